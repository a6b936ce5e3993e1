/*
 * Binds a layout whose root is itself the ImageView. mapBindings fills one slot with the root,
 * which is cast to ImageView for the superclass and also stripped of its layout tag. Rebinding
 * only clears the dirty flag.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class CertificateImageItemBindingImpl extends CertificateImageItemBinding {
    private long mDirtyFlags = -1;

    public CertificateImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, because the only view needed is the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CertificateImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the root view must be an ImageView or this cast throws.
        super(bindingComponent, root, 0, (ImageView) bindings[0]);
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
