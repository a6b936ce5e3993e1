/*
 * Binds a layout whose six id-tagged views include a RadioGroup and three RadioButtons.
 * mapBindings walks the root and returns 7 slots, root first; the private constructor casts slots
 * 1 to 6 into the parent's fields in its parameter order, clears the root's tag, registers the
 * binding on the root and queues a rebind.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.SinglelineItem;

public class FragmentSelectLookScopeBindingImpl extends FragmentSelectLookScopeBinding {

    /**
     * Slot order follows this table, not field order: rb_open is slot 2 yet becomes the parent's
     * fourth view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rg, 1);
        sViewsWithIds.put(R.id.rb_open, 2);
        sViewsWithIds.put(R.id.rb_close, 3);
        sViewsWithIds.put(R.id.rb_dept, 4);
        sViewsWithIds.put(R.id.item_dept, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
    }
    private long mDirtyFlags = -1;

    public FragmentSelectLookScopeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSelectLookScopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SinglelineItem) bindings[5], (RadioButton) bindings[3],
            (RadioButton) bindings[4], (RadioButton) bindings[2], (RadioGroup) bindings[1], (TextView) bindings[6]);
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

    /**
     * Returns false for any id because the layout declares no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observables are watched, so no field change triggers a rebind.
     */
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
