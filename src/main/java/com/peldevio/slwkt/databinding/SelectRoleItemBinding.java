/*
 * Typed handle on a layout holding one RadioButton, roleName, which a subclass hands in with the
 * root view.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class SelectRoleItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton roleName;

    protected SelectRoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton roleName) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the binding keeps the same button for its whole life.
        this.roleName = roleName;
    }
}
