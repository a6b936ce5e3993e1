/*
 * Maps a seven-view search screen into an eight-slot array and passes the views to
 * PeopleManagerFragmentBinding in its field order. The binding declares no variables and observes
 * no fields, so invalidateAll only sets mDirtyFlags and schedules a rebind, and executeBindings
 * only clears it.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.slwkt.R;

public class PeopleManagerFragmentBindingImpl extends PeopleManagerFragmentBinding {

    /**
     * Slots run from ll_left at 1 to rc at 7 in this listed order; slot 0 is the root, hence the
     * size 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.iv_scan, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.hg, 6);
        sViewsWithIds.put(R.id.rc, 7);
    }
    private long mDirtyFlags = -1;

    public PeopleManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PeopleManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: etSearch gets slot 5, hg 6, ivAdd 3, ivScan 2, llLeft 1, llSearch 4 and rc 7;
        // swapping two same-typed slots would still compile and run but wire the wrong view.
        super(bindingComponent, root, 0, (EditText) bindings[5], (RecyclerView) bindings[6], (ImageView) bindings[3],
            (ImageView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[4],
            (RecyclerView) bindings[7]);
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
        // No binding expressions exist, so clearing the flag is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
