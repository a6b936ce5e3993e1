/*
 * Holds an image view and a name text view from one inflated layout, plus the VideoInfo last
 * passed to setVideoInfo, which the subclass reads when it rebinds.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.model.entity.VideoInfo;

public abstract class VideoInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFrontIcon;
    @NonNull
    public final TextView tvName;

    /**
     * May be null, since setVideoInfo accepts null.
     */
    protected VideoInfo mVideoInfo;

    protected VideoInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFrontIcon,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFrontIcon = ivFrontIcon;
        this.tvName = tvName;
    }

    /**
     * Accepts null; the subclass then sets the name text to null on rebind.
     */
    public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);
}
