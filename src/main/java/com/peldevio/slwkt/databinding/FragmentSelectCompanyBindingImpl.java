/*
 * Finds four id-bearing views of a fragment layout through a static id-to-slot map and casts them
 * into the base fields. Its dirty flag starts with all bits set, is set to 1 by invalidateAll and
 * is reset to 0 by executeBindings, which binds nothing else.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.slwkt.R;

public class FragmentSelectCompanyBindingImpl extends FragmentSelectCompanyBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rc, 4);
    }
    private long mDirtyFlags = -1;

    public FragmentSelectCompanyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in 0 and the four mapped ids in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSelectCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler rc is bindings[4] and title is bindings[3]. Since both are RecyclerView,
        // the cast would not catch a mix-up of these slots.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[4],
            (TextView) bindings[2], (RecyclerView) bindings[3]);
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
