/*
 * Turns text into a square QR code bitmap with ZXing. The encoding runs on a new thread, and the
 * result reaches the listener on the main thread through a Handler. syncEncodeQRCode does the
 * work: it encodes with UTF-8, the highest error correction level and a one-module margin, then
 * copies the BitMatrix into a black-and-white pixel array. Bad input or an encoding failure yields
 * a null bitmap rather than an exception.
 */
package com.peldevio.slwkt.qrscan;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps, made on a background thread.
 */
public class QRCodeGenerator {

    public interface GenerateResultListener {
        /** On the main thread; null when the content can't be encoded. */
        void onFinish(Bitmap bitmap);
    }

    /**
     * Returns at once. Each call starts its own thread, so several calls run side by side and
     * their callbacks may arrive in any order.
     */
    public static void encodeQRCode(final String content, final int size, final GenerateResultListener listener) {
        // Bound to the main looper, so onFinish runs on the UI thread whichever thread called
        // encodeQRCode.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = syncEncodeQRCode(content, size);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // listener is called without a null check, so callers must pass one.
                        listener.onFinish(bitmap);
                    }
                });
            }
        }, "QRCodeGenerator").start();
    }

    private static Bitmap syncEncodeQRCode(String content, int size) {
        // Null or empty text, or a non-positive size, gives null without calling ZXing.
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-Latin text encode correctly. Level H keeps the code readable with part of
        // it covered, at the cost of capacity.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Margin 1 keeps a one-module quiet zone instead of ZXing's wider default.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // One int per pixel in row-major order at index y*size+x; for size 300, the pixel at
            // x=10, y=2 lands at 610.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // BitMatrix.get takes x first, then y, matching the loop variables.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // ARGB_8888 uses 4 bytes per pixel, so a 500-pixel code takes 1,000,000 bytes.
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
