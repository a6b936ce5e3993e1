/*
 * Keeps final references to an image view and two text views from one inflated layout; ivChoiceId
 * is typed as a TextView.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ViewChoiceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView ivChoiceId;
    @NonNull
    public final TextView tvChoiceText;

    /**
     * image comes first only because parameters follow alphabetical field order.
     */
    protected ViewChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
            TextView ivChoiceId, TextView tvChoiceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivChoiceId = ivChoiceId;
        this.tvChoiceText = tvChoiceText;
    }
}
