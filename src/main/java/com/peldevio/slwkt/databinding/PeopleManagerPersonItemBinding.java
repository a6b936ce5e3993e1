/*
 * Exposes the account, divider and name views of a person row as public final fields annotated
 * non-null, assigned once by a subclass constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class PeopleManagerPersonItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView account;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView name;

    protected PeopleManagerPersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView account, View divider, TextView name) {
        // _localFieldCount sizes the base class's observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.divider = divider;
        this.name = name;
    }
}
