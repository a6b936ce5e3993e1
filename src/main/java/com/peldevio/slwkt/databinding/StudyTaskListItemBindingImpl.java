/*
 * Finds the twelve views of a study task list row by ID and passes them to
 * StudyTaskListItemBinding. mapBindings builds a 13-slot array once per inflated row. After that
 * the class only manages an empty rebind cycle, because no variables or observable fields are
 * declared.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class StudyTaskListItemBindingImpl extends StudyTaskListItemBinding {

    /**
     * Slot numbers follow the order the views are registered here, with image first and tv_already
     * last at 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_tab_one, 5);
        sViewsWithIds.put(R.id.tv_tab_two, 6);
        sViewsWithIds.put(R.id.tv_tab_three, 7);
        sViewsWithIds.put(R.id.tv_tab_four, 8);
        sViewsWithIds.put(R.id.start_time, 9);
        sViewsWithIds.put(R.id.end_time, 10);
        sViewsWithIds.put(R.id.tv_period, 11);
        sViewsWithIds.put(R.id.tv_already, 12);
    }
    private long mDirtyFlags = -1;

    public StudyTaskListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private StudyTaskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the base signature: endTime comes from slot 10, image from 1, start from 3
        // and startTime from 9. The four tab labels are passed as four, one, three, two, from
        // slots 8, 5, 7 and 6, matching their alphabetical parameter names.
        super(bindingComponent, root, 0, (TextView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[3],
            (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[11],
            (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6],
            (TextView) bindings[4]);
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
        // True from construction until the scheduled executeBindings sets the flag to 0.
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
