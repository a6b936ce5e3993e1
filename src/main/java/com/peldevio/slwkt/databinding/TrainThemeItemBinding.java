/*
 * Keeps typed references to an image view and three text views from one inflated layout, set once
 * by a subclass and exposed as final non-null fields.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class TrainThemeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemark;

    /**
     * Parameter order is alphabetical by field name, so tvCount precedes tvName.
     */
    protected TrainThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo,
            TextView tvCount, TextView tvName, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
    }
}
