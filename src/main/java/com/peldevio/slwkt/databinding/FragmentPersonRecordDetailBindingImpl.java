/*
 * Binds the person-record detail layout by giving twelve view ids slots 1 to 12 of a 13-entry
 * array, which the data binding library fills from the inflated tree; slot 0 holds the root
 * ScrollView. The private constructor passes those slots, cast to SinglelineItem, to the
 * superclass, then tags the root and schedules a first rebind. The binding keeps no variables or
 * observable fields, so a rebind only clears the dirty flag.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.slwkt.R;

public class FragmentPersonRecordDetailBindingImpl extends FragmentPersonRecordDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must stay below the 13 given to mapBindings, so a new view needs
        // both a new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.project_name, 1);
        sViewsWithIds.put(R.id.project_type, 2);
        sViewsWithIds.put(R.id.project_start_date, 3);
        sViewsWithIds.put(R.id.project_end_date, 4);
        sViewsWithIds.put(R.id.require_time, 5);
        sViewsWithIds.put(R.id.study_time, 6);
        sViewsWithIds.put(R.id.study_process, 7);
        sViewsWithIds.put(R.id.topic_num, 8);
        sViewsWithIds.put(R.id.topic_num_process, 9);
        sViewsWithIds.put(R.id.exam_grad, 10);
        sViewsWithIds.put(R.id.exam_up, 11);
        sViewsWithIds.put(R.id.exam_state, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPersonRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the slot array that this table
        // numbers; a null sIncludes means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPersonRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 10,
        // filled from exam_grad, and the second is slot 12, from exam_state. Any view that is not
        // a SinglelineItem makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[10]
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[12]
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[11]
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[4]
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[1]
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[3]
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[2]
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[5]
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[7]
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[6]
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[8]
            , (com.peldevio.slwkt.widget.SinglelineItem) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapping used to find the root, and setRootTag then stores this
        // binding on the root so it can be looked up again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough for hasPendingBindings to report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written to, so clearing the flag under the same lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
