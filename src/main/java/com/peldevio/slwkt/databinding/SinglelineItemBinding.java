/*
 * Exposes an ImageView and three TextViews of one inflated layout as final fields, filled once by
 * a concrete subclass for direct use by callers.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class SinglelineItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final TextView redFlag;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    /**
     * The parameter order is imgRight, redFlag, tvLeft, tvRight, and the subclass picks its slots
     * to match.
     */
    protected SinglelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgRight,
            TextView redFlag, TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRight = imgRight;
        this.redFlag = redFlag;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
