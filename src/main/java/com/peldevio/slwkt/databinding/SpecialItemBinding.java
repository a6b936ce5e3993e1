/*
 * Holds two TextViews, tvCount and tvName, of one inflated layout as final fields supplied once
 * through the constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class SpecialItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    /**
     * tvCount comes first, and both views must already be found by the caller.
     */
    protected SpecialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
}
