/*
 * Rewrites a JPEG file in place so its pixels stand upright according to its EXIF orientation tag.
 * repairImg reads the tag, decodes the whole image, rotates it with a Matrix and writes the result
 * back over the same path.
 */
package com.peldevio.slwkt.activity.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a camera JPEG upright as its EXIF orientation says.
 */
public class ExifUtils {

    public static void repairImg(String path) {
        try {
            int degrees;
            ExifInterface exif;
            // This stream is closed once the tag is read, so the file is opened again below for
            // decoding.
            try (FileInputStream in = new FileInputStream(path)) {
                exif = new ExifInterface(in);
            }
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                // A normal or missing tag, or any other orientation value including mirrored ones,
                // leaves the file untouched.
                default:
                    return;
            }
            Bitmap source;
            try (FileInputStream in = new FileInputStream(path)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            try (FileOutputStream out = new FileOutputStream(path)) {
                // Example: a 4000 by 3000 image tagged ROTATE_90 is written back as 3000 by 4000,
                // re-encoded as JPEG at quality 95.
                rotated.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
