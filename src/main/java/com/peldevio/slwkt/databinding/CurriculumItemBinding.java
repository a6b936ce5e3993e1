/*
 * Declares the typed holder for a curriculum item with a CircleColorView icon, a number TextView
 * and left and right TextViews, each stored once at construction.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.CircleColorView;

public abstract class CurriculumItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleColorView icon;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    /**
     * The arguments must arrive as icon, number, tvLeft, tvRight; the Impl passes slots 1 to 4 in
     * that order.
     */
    protected CurriculumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleColorView icon,
            TextView number, TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.number = number;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
