/*
 * Exposes one ListView from an inflated layout as a final field that a concrete subclass sets
 * once.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class SelectRoleDialogBinding extends ViewDataBinding {
    @NonNull
    public final ListView lv;

    /**
     * lv must be resolved by the caller before this runs.
     */
    protected SelectRoleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
    }
}
