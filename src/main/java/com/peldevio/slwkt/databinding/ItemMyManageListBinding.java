/*
 * Holds the icon ImageView and name TextView of a list row as final fields, set once by the
 * subclass constructor and left for callers to fill in.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ItemMyManageListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;

    protected ItemMyManageListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
            TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
    }
}
