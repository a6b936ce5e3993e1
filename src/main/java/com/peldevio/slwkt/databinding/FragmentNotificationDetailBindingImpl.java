/*
 * Wires the detail binding to an inflated layout. Static id-to-slot entries let mapBindings
 * collect the five widgets into an array, and the private constructor reorders them into the
 * superclass fields. A single dirty flag tracks pending work: invalidateAll sets it and schedules
 * a pass, and executeBindings clears it without touching any view, since nothing is bound.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow layout order; slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_files, 4);
        sViewsWithIds.put(R.id.ll_files, 5);
    }
    private long mDirtyFlags = -1;

    public FragmentNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 = five id slots + root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llFiles is read from slot 5 and tvTitle from slot 1, so the argument order is reversed
        // from the table's order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
            (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the lock because hasPendingBindings and executeBindings read and write
            // the same flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Nonzero means a pass is still owed, for example 1 right after construction.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variableId returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
}
