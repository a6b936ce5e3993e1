/*
 * Abstract data binding for a title item layout with one TextView named name, which the generated
 * subclass supplies after mapping the layout.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class WorkTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    protected WorkTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
}
