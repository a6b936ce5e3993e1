/*
 * Finds three id-bearing views of a fragment layout through a static id-to-slot map and passes
 * them to the base class. Rebinding only resets a dirty flag because the layout declares no
 * variables or observed fields.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.PullToRefreshRecyclerView;

public class FragmentRegisterDeptBindingImpl extends FragmentRegisterDeptBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.rc, 3);
    }
    private long mDirtyFlags = -1;

    public FragmentRegisterDeptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in 0 and the three mapped ids in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentRegisterDeptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view, the second parameter, is read from bindings[3], and the search text
        // view, the third, from bindings[2].
        super(bindingComponent, root, 0, (EditText) bindings[1], (PullToRefreshRecyclerView) bindings[3],
            (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after setRootTag, so the first scheduled pass sees a fully built binding.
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
