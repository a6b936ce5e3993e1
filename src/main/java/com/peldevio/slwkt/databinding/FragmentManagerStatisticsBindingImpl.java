/*
 * Builds the statistics binding from an inflated root by mapping ten item ids to slots 1 to 10, in
 * the order the table lists them. The array has eleven slots, and slot 0 holds the root. The
 * private constructor casts each slot to SinglelineItem and passes the items in the parent's
 * alphabetical order. Creation then clears the root's tag, tags the root with this binding and
 * calls invalidateAll; the rebind only resets the dirty flag.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.SinglelineItem;

public class FragmentManagerStatisticsBindingImpl extends FragmentManagerStatisticsBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_area, 1);
        sViewsWithIds.put(R.id.item_company, 2);
        sViewsWithIds.put(R.id.item_company_count, 3);
        sViewsWithIds.put(R.id.item_user_count, 4);
        sViewsWithIds.put(R.id.item_project_count, 5);
        sViewsWithIds.put(R.id.item_study_time, 6);
        sViewsWithIds.put(R.id.item_exam_count, 7);
        sViewsWithIds.put(R.id.item_pass_rate, 8);
        sViewsWithIds.put(R.id.item_violate_count, 9);
        sViewsWithIds.put(R.id.item_detail, 10);
    }
    private long mDirtyFlags = -1;

    public FragmentManagerStatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentManagerStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: itemDetail is the fourth item argument and R.id.item_detail is slot 10, so
        // bindings[10] comes right after bindings[3]. In the same way, itemUserCount comes from
        // slot 4, near the end of the argument list.
        super(bindingComponent, root, 0, (SinglelineItem) bindings[1], (SinglelineItem) bindings[2],
            (SinglelineItem) bindings[3], (SinglelineItem) bindings[10], (SinglelineItem) bindings[7],
            (SinglelineItem) bindings[8], (SinglelineItem) bindings[5], (SinglelineItem) bindings[6],
            (SinglelineItem) bindings[4], (SinglelineItem) bindings[9]);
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
