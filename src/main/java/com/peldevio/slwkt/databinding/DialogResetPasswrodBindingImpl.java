/*
 * Walks the inflated tree once to collect eight views by id, passes them to
 * DialogResetPasswrodBinding, and keeps a rebind cycle that sets and clears a dirty flag without
 * touching any view.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class DialogResetPasswrodBindingImpl extends DialogResetPasswrodBinding {

    /**
     * Each id gets a slot from 1 to 8 in the array mapBindings returns; slot 0 is the root, which
     * is why the array size below is 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.password, 1);
        sViewsWithIds.put(R.id.password_small, 2);
        sViewsWithIds.put(R.id.password_middle, 3);
        sViewsWithIds.put(R.id.password_big, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.password_two, 6);
        sViewsWithIds.put(R.id.msg_two, 7);
        sViewsWithIds.put(R.id.sure, 8);
    }
    private long mDirtyFlags = -1;

    public DialogResetPasswrodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogResetPasswrodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: passwordSmall is the sixth superclass argument and reads slot 2, since
        // R.id.password_small was put with 2; the three size views are passed big, middle, small,
        // from slots 4, 3, 2.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[7], (EditText) bindings[1],
            (View) bindings[4], (View) bindings[3], (View) bindings[2], (EditText) bindings[6], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Links the root view to this binding so the library can find the binding from that view
        // later.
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
