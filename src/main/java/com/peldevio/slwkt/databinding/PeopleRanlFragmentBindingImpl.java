/*
 * Locates the four rank text views in the inflated root and hands them to the superclass in its
 * parameter order. A single dirty flag starts at -1, is set to 1 by invalidateAll and is cleared
 * to 0 by executeBindings, which binds nothing else.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class PeopleRanlFragmentBindingImpl extends PeopleRanlFragmentBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_rank, 1);
        sViewsWithIds.put(R.id.tv_rank_total, 2);
        sViewsWithIds.put(R.id.tv_dept_rank, 3);
        sViewsWithIds.put(R.id.tv_study_time, 4);
    }
    private long mDirtyFlags = -1;

    public PeopleRanlFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers the root at slot 0 plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PeopleRanlFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is dept rank, rank, total, study time, so the slots go 3, 1, 2, 4.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2],
            (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Keeps hasPendingBindings true until the first executeBindings.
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
