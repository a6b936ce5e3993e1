/*
 * Holds typed references to the preview screen's views: the pager, the page index text, the title
 * and the two side bars. Each field is set once by the constructor.
 */
package com.peldevio.photoselectmoudle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.photoselectmoudle.R;

public abstract class ActivityPreviewPictureBinding extends ViewDataBinding {
    @NonNull
    public final TextView indexTip;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final ViewPager previewPictureViewpager;
    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order matters: the implementation passes views found by index, so swapping two
     * views of the same type compiles but binds the wrong one.
     */
    protected ActivityPreviewPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView indexTip, LinearLayout llLeft, LinearLayout llRight, ViewPager previewPictureViewpager,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexTip = indexTip;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.previewPictureViewpager = previewPictureViewpager;
        this.tvTitle = tvTitle;
    }
}
