/*
 * Locates the search row, the filter label and the pull-to-refresh list of a fragment layout by ID
 * and feeds them to StudyListFragmentBinding. Because setVariable and onFieldChange both return
 * false, nothing is ever bound. The dirty flag just tracks whether a scheduled executeBindings has
 * run.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public class StudyListFragmentBindingImpl extends StudyListFragmentBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.tv_filter, 4);
        sViewsWithIds.put(R.id.lv, 5);
    }
    private long mDirtyFlags = -1;

    public StudyListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 6 is the root at slot 0 plus the five IDs mapped to slots 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private StudyListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base parameter order. For example, tv_filter sits in slot 4
        // and is passed as tvFilter, ahead of tv_search from slot 3.
        super(bindingComponent, root, 0, (EditText) bindings[2], (LinearLayout) bindings[1],
            (PullToRefreshListView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
