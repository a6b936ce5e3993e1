/*
 * Compresses each picked image in turn, synchronously. File URIs are read directly; other URIs are
 * first copied to a temporary file through the content resolver. compress reads the bounds,
 * decodes with a power-of-two sample size, scales the bitmap down to a 1280 long side if it is
 * still larger, and writes JPEG. A file that does not decode is copied unchanged.
 */
package com.peldevio.peldevio_lib.utils.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 图片压缩：长边缩到1280以内、JPEG质量80，写入缓存目录；每张图回调一次（源，压缩后路径），失败时压缩后路径为null
 */
public class LuBanCompressFileEngine implements CompressFileEngine {

    private static final int MAX_SIDE = 1280;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        File dir = new File(context.getCacheDir(), "luban");
        dir.mkdirs();
        for (int i = 0; i < source.size(); i++) {
            Uri uri = source.get(i);
            // The index keeps names distinct within one call even when the milliseconds match.
            File out = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
            boolean ok = "file".equals(uri.getScheme()) ? compress(new File(uri.getPath()), out) : copyThenCompress(context, uri, out);
            if (call != null) {
                // Keyed by the source URI string; null marks failure for that image.
                call.onCallback(uri.toString(), ok ? out.getAbsolutePath() : null);
            }
        }
    }

    private static boolean copyThenCompress(Context context, Uri uri, File out) {
        // Temporary copy beside the output; finally deletes it on every path, success or not.
        File tmp = new File(out.getPath() + ".src");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null || !copy(in, tmp)) {
                return false;
            }
            return compress(tmp, out);
        } catch (Exception e) {
            return false;
        } finally {
            tmp.delete();
        }
    }

    /**
     * 压缩src到out；不是图片时原样复制
     */
    public static boolean compress(File src, File out) {
        // A missing source or a directory fails at once.
        if (!src.isFile()) {
            return false;
        }
        File parent = out.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the size. A file that is not a decodable image leaves side at 0 or
        // below, so no bitmap is decoded and the bytes are copied instead.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getAbsolutePath(), options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size while the halved side still reaches 1280. Example: side 4000
        // gives 4000/2=2000, so the size becomes 2; then 4000/4=1000 stops the loop, and the image
        // decodes at about 2000.
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = side > 0 ? BitmapFactory.decodeFile(src.getAbsolutePath(), options) : null;
        if (bitmap != null && Math.max(bitmap.getWidth(), bitmap.getHeight()) > MAX_SIDE) {
            // Example: a 2000x1500 decode gives scale 0.64 and 1280x960. max(1, ...) keeps a very
            // thin side from rounding to 0.
            float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same bitmap; recycling it in that case would
            // destroy the one still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        try (OutputStream os = new FileOutputStream(out)) {
            // Not an image: copy the bytes unchanged into out.
            if (bitmap == null) {
                try (InputStream in = new FileInputStream(src)) {
                    return copy(in, os);
                }
            }
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } catch (Exception e) {
            return false;
        } finally {
            // Recycled after writing on every path.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    private static boolean copy(InputStream in, File out) {
        try (OutputStream os = new FileOutputStream(out)) {
            return copy(in, os);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads until -1. I/O errors propagate, and both callers turn them into false.
     */
    private static boolean copy(InputStream in, OutputStream os) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
        return true;
    }
}
