/*
 * Data-binding class for the picker screen layout. It maps six view ids to binding slots and
 * passes the matching views to the superclass constructor. The layout has no variables or observed
 * fields, so the dirty flag only tracks whether a rebind is pending: construction sets it through
 * invalidateAll, and executeBindings clears it.
 */
package com.peldevio.photoselectmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.photoselectmoudle.R;

public class ActivitySelectorBindingImpl extends ActivitySelectorBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is the root
     * view, so the ids take 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.go_back, 1);
        sViewsWithIds.put(R.id.finishBtn, 2);
        sViewsWithIds.put(R.id.picture_gridview, 3);
        sViewsWithIds.put(R.id.no_picture_tip, 4);
        sViewsWithIds.put(R.id.floder_tip, 5);
        sViewsWithIds.put(R.id.preview_btn, 6);
    }
    /**
     * Nonzero means a rebind is pending. Starting at -1 makes hasPendingBindings true even before
     * the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivitySelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index comes from the id table above, e.g. slot 3 is picture_gridview, the only
        // GridView.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1],
            (TextView) bindings[4], (GridView) bindings[3], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough with no variables. The same lock guards
            // hasPendingBindings and executeBindings.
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
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag is what makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
