/*
 * Resolves four id-bearing views of a fragment layout into typed base fields, using a static
 * id-to-slot map and the array that mapBindings fills. A lock-guarded dirty flag is set by
 * invalidateAll and cleared by executeBindings. No data is bound because the layout has no
 * variables.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentSelectBreakPeopleBindingImpl extends FragmentSelectBreakPeopleBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_key, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.lv, 3);
        sViewsWithIds.put(R.id.iv_scan, 4);
    }
    private long mDirtyFlags = -1;

    public FragmentSelectBreakPeopleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in 0 and slots 1 to 4 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSelectBreakPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivScan, the second argument, comes from bindings[4], and the list, the third, from
        // bindings[3], so argument order and slot order differ.
        super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[4], (ListView) bindings[3], (TextView) bindings[2]);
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
     * Rejects every variable id by returning false, since this binding has no variables to set.
     */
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
