package com.peldevio.photoselectmoudle.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture files: compression for upload, and showing a photo (local file or url).
 */
public class ImageUtils {
    private static final int MAX_SIDE = 1280;

    /** Writes srcPath to destPath as a JPEG no larger than 1280 px a side. */
    public static void compressImgFile(String srcPath, String destPath) throws IOException {
        Bitmap bitmap = decode(srcPath, MAX_SIDE);
        if (bitmap == null) {
            throw new IOException("not a picture: " + srcPath);
        }
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        File dest = new File(destPath);
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(dest)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }

    /** The file sampled down to at least maxSide a side; null when it is not a picture. */
    private static Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return decodeFile(path, options);
    }

    private static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** Shows the photo's local file, else its url; without an image loader only local files show. */
    public static void display(ImageView view, Photo photo) {
        boolean local = !TextUtils.isEmpty(photo.getLocalUrl());
        if (ImageLoader.getInstance().isInited()) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(!local).considerExifParams(true).build();
            ImageLoader.getInstance().displayImage(local ? "file://" + photo.getLocalUrl() : photo.getUrl(), view, options);
        } else if (local) {
            view.setImageBitmap(decode(photo.getLocalUrl(), 256));
        }
    }
}
