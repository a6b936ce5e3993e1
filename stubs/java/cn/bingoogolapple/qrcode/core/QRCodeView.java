// Stand-in for BGA QRCode's QRCodeView, written for this app: there is no camera, so nothing is scanned
// from a preview; decodeQRCode(Bitmap) reads a code from a picture and reports it like a scan.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final View scanBox;
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int side = (int) (220 * getResources().getDisplayMetrics().density);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(side / 80 + 1, Color.GREEN);
        scanBox = new View(context);
        scanBox.setBackground(frame);
        scanBox.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(side, side);
        lp.addRule(CENTER_IN_PARENT);
        addView(scanBox, lp);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The stand-in has no camera: the delegate hears that it could not be opened. */
    public void startCamera() {
        if (delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
    }

    public void startSpot() {
    }

    public void showScanRect() {
        scanBox.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        delegate = null;
    }

    /** Decodes the picture and hands the text (null when there is no code) to onScanQRCodeSuccess. */
    public void decodeQRCode(Bitmap bitmap) {
        String result = processBitmapData(bitmap);
        if (delegate != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }

    protected abstract String processBitmapData(Bitmap bitmap);
}
