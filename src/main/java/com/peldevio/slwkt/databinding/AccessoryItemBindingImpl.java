/*
 * Binding for a layout with no variables. The only view, the root TextView, comes from the mapped
 * bindings array, and the dirty flag just records whether a rebind is pending, because
 * executeBindings has nothing to set.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class AccessoryItemBindingImpl extends AccessoryItemBinding {
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public AccessoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot for the root at index 0; the null tables mean no includes and no id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AccessoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the TextView itself, so slot 0 is both the root and tvName; its layout tag
        // is cleared before the root is re-tagged.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
