/*
 * Resolves a Uri to a local file path, copying the content into the cache directory when no usable
 * path is found.
 */
package com.peldevio.slwkt.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Uri对应的文件路径：file直接取路径，content先查_data列，查不到时把内容复制到缓存目录；失败返回""
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return "";
        }
        ContentResolver resolver = context.getContentResolver();
        // A provider may throw here or return a null or stale path; each case falls through to the
        // copy.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The path must exist on disk, otherwise the content is copied instead.
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
            // 没有_data列时复制内容
        }
        String name = uri.getLastPathSegment();
        // The timestamp prefix keeps copies from overwriting each other, and getName strips any
        // directory part of the last segment.
        File out = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + (name == null ? "file" : new File(name).getName()));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            // Removes the partial copy after a failed read or write.
            out.delete();
            return "";
        }
    }
}
