/*
 * Abstract binding that exposes the video-playing screen's views: the llLeft and title header
 * views, the VideoView with its cover ImageView, a controller FrameLayout, a study-time TextView
 * and a tab FrameLayout. The generated subclass looks up each view and passes it to the
 * constructor, which stores it in a final field.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ActivityAdvancedVideoPlayingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flController;
    @NonNull
    public final FrameLayout flTab;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final TextView tvStudyTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final VideoView videoView;

    /**
     * Parameters are ordered by field name, not by position in the layout.
     */
    protected ActivityAdvancedVideoPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flController, FrameLayout flTab, ImageView ivCover, LinearLayout llLeft, TextView tvStudyTime,
            TextView tvTitle, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flController = flController;
        this.flTab = flTab;
        this.ivCover = ivCover;
        this.llLeft = llLeft;
        this.tvStudyTime = tvStudyTime;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }
}
