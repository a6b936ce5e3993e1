/*
 * Declares the typed holder for a video course item with an ImageView and three TextViews. The
 * constructor stores each view once, taking them in alphabetical field order.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class CommonVideoCourseItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView tvAlready;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPeriod;

    /**
     * The order image, tvAlready, tvName, tvPeriod must match the arguments in the Impl's super
     * call.
     */
    protected CommonVideoCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
            TextView tvAlready, TextView tvName, TextView tvPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvAlready = tvAlready;
        this.tvName = tvName;
        this.tvPeriod = tvPeriod;
    }
}
