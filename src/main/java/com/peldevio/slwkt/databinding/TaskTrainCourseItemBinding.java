/*
 * Keeps typed references to an image view and three text views from one inflated layout, so code
 * filling this layout uses fields rather than id lookups.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class TaskTrainCourseItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvState;

    /**
     * The image view comes first only because parameters follow alphabetical field order.
     */
    protected TaskTrainCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover,
            TextView tvName, TextView tvPeriod, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvPeriod = tvPeriod;
        this.tvState = tvState;
    }
}
