/*
 * Holds final references to a row's content TextView, icon ImageView and title TextView, supplied
 * by the subclass in that constructor order; no item variable is declared, so callers fill the
 * views themselves.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ItemWaitDoneNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    protected ItemWaitDoneNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content,
            ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.title = title;
    }
}
