/*
 * Abstract binding for the accessory item layout that exposes its single name TextView; the
 * generated subclass supplies that view to the constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class AccessoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected AccessoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
}
