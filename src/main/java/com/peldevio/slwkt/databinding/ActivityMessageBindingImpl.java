/*
 * Generated binding for the message layout, which has no variables. mapBindings finds the root and
 * the lv list through a one-entry id table, and the constructor casts slot 1 into the lv field.
 * The dirty flag is set by invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list uses slot 1, because slot 0 is the root.
        sViewsWithIds.put(R.id.lv, 1);
    }
    private long mDirtyFlags = -1;

    public ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PullToRefreshListView) bindings[1]);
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
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
