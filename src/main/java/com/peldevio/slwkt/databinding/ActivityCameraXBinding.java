/*
 * Abstract binding for the camera screen. It exposes the capture button and the CameraX
 * PreviewView, plus a click variable whose getter is here and whose setter lives in the generated
 * subclass.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ActivityCameraXBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCapture;
    @NonNull
    public final PreviewView cameraPreview;

    /**
     * Holds the last listener passed to setClick; null until one is set.
     */
    protected OnClickListener mClick;

    protected ActivityCameraXBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCapture,
            PreviewView cameraPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCapture = btnCapture;
        this.cameraPreview = cameraPreview;
    }

    @Nullable
    public OnClickListener getClick() {
        return mClick;
    }

    /**
     * An implementation must store the listener and request a rebind so that the listener reaches
     * the button.
     */
    public abstract void setClick(@Nullable OnClickListener click);
}
