/*
 * Abstract binding holding direct references to a checkbox, an image and two text views of its
 * layout. The subclass fills them in from its mapped view array.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class BoxCourseItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvName;

    /**
     * Parameters come in the order cb, ivCover, tvHour, tvName. Callers must pass views in this
     * order, not in slot order.
     */
    protected BoxCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cb,
            ImageView ivCover, TextView tvHour, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.ivCover = ivCover;
        this.tvHour = tvHour;
        this.tvName = tvName;
    }
}
