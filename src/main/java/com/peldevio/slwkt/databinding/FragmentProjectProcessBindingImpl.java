/*
 * Wires a fragment layout's eight id-bearing views into the typed base fields, using a static map
 * from view id to a slot in the array that mapBindings fills. The dirty flag is the only mutable
 * state. It is guarded by this object's monitor, set by invalidateAll and cleared by
 * executeBindings, which binds no data.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public class FragmentProjectProcessBindingImpl extends FragmentProjectProcessBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.tv_summary, 3);
        sViewsWithIds.put(R.id.h_one, 4);
        sViewsWithIds.put(R.id.h_two, 5);
        sViewsWithIds.put(R.id.h_three, 6);
        sViewsWithIds.put(R.id.h_four, 7);
        sViewsWithIds.put(R.id.lv, 8);
    }
    /**
     * Starts at -1, with all 64 bits set, so hasPendingBindings is true from the moment the object
     * exists, before invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentProjectProcessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentProjectProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order: for example hFour, the second argument, comes
        // from bindings[7], and hOne from bindings[4].
        super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[7], (TextView) bindings[4],
            (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[2],
            (PullToRefreshListView) bindings[8], (TextView) bindings[3]);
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
