package com.peldevio.slwkt.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Image loading helpers (over Universal Image Loader).
 */
public class GlideUtils {

    /** Loads url into the view with rounded corners; the placeholder shows while loading, on failure and for no url. */
    public static void loadRoundedCorners(Context context, String url, ImageView view, int radiusPx, int placeholderRes) {
        if (TextUtils.isEmpty(url) || !ImageLoader.getInstance().isInited()) {
            view.setImageResource(placeholderRes);
            return;
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderRes)
                .showImageOnFail(placeholderRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(radiusPx))
                .build();
        ImageLoader.getInstance().displayImage(url, view, options);
    }
}
