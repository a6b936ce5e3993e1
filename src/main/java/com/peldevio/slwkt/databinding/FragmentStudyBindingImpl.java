/*
 * Binds a six-view layout: mapBindings returns a 7-slot array with the root in slot 0, the private
 * constructor reorders slots 1 to 6 into the parent's alphabetical parameters, and invalidateAll
 * queues the first rebind. No variables are declared, so each rebind only clears the dirty flag.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentStudyBindingImpl extends FragmentStudyBinding {

    /**
     * Slots follow this table, not field order: count is slot 5 but the second view argument, and
     * fm is slot 6 but the third.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_logo, 1);
        sViewsWithIds.put(R.id.iv_tj, 2);
        sViewsWithIds.put(R.id.scan, 3);
        sViewsWithIds.put(R.id.notice, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.fm, 6);
    }
    private long mDirtyFlags = -1;

    public FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[5], (FrameLayout) bindings[6],
            (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3]);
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
     * Rejects every variable id with false, since none is declared.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing observable is bound, so changes never cause a rebind.
     */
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
