/*
 * Builds the binding with one mapBindings pass over the root into five slots, slot 0 being the
 * root and slots 1 to 4 the ids listed in sViewsWithIds. The private constructor casts them into
 * the base fields, clears the root's tag, stores this binding on the root and marks it dirty,
 * which requests a rebind. mDirtyFlags is read and written under this object's lock, and
 * executeBindings only resets it to 0.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public class FragmentAdminRankListBindingImpl extends FragmentAdminRankListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_title, 1);
        sViewsWithIds.put(R.id.tv_order, 2);
        sViewsWithIds.put(R.id.tv_name_head, 3);
        sViewsWithIds.put(R.id.lv, 4);
    }
    private long mDirtyFlags = -1;

    public FragmentAdminRankListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentAdminRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: lv is slot 4, tabTitle slot 1, tvNameHead slot 3
        // and tvOrder slot 2.
        super(bindingComponent, root, 0, (PullToRefreshListView) bindings[4], (TabLayout) bindings[1],
            (TextView) bindings[3], (TextView) bindings[2]);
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
