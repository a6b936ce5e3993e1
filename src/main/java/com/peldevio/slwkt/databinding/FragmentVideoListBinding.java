/*
 * Gives typed, final access to three views of a video list layout: an image view, a linear layout
 * and a list view.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    public final ListView lvVideo;

    /**
     * Parameters come in field-name order, not layout order, and the subclass maps its slots to
     * match.
     */
    protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNoData,
            LinearLayout llVideo, ListView lvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.llVideo = llVideo;
        this.lvVideo = lvVideo;
    }
}
