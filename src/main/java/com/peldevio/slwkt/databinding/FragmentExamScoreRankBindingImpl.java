/*
 * Wraps a layout whose root is itself the PullToRefreshListView. mapBindings is given one slot and
 * no id table, so bindings[0] is both the root view and the lv field. Construction clears the
 * root's layout tag, registers the binding on the root and marks it dirty. Because there are no
 * variables, the rebind pass only resets the dirty flag.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FragmentExamScoreRankBindingImpl extends FragmentExamScoreRankBinding {
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings sets the flag to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentExamScoreRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentExamScoreRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PullToRefreshListView) bindings[0]);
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
