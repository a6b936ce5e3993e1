/*
 * Fills the DeptItemBinding fields by walking an inflated view tree once, and runs the base
 * class's rebind cycle with no variables or observed fields, so each rebind only clears its dirty
 * flag.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.NoScrollListView;

public class DeptItemBindingImpl extends DeptItemBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so the five ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_row, 1);
        sViewsWithIds.put(R.id.row, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_lv, 4);
        sViewsWithIds.put(R.id.lv, 5);
    }
    private long mDirtyFlags = -1;

    public DeptItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeptItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by parameter order: llLv is slot 4 because R.id.ll_lv was
        // put with 4.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[1],
            (NoScrollListView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3]);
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
