/*
 * Holds the single name TextView of a title row as a final field that the subclass constructor
 * supplies; no variables are declared.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ItemMyManageTitleListBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    protected ItemMyManageTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
}
