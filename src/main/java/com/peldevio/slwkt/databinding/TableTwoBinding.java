/*
 * Exposes the two text views of one inflated layout as final non-null fields, set once by a
 * subclass constructor after the base ViewDataBinding setup.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class TableTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;

    protected TableTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOne,
            TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }
}
