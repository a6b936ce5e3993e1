/*
 * Connects the task detail binding to its inflated layout. The static table assigns nine ids to
 * slots 1 to 9, mapBindings gathers the matching views, and the private constructor casts each
 * slot to the widget type the superclass expects. The only state is a dirty flag: invalidateAll
 * sets it and requests a pass, and executeBindings clears it. No variables or observed fields
 * exist, so the binding never writes to a view.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.CommonTitleContentView;
import com.peldevio.slwkt.widget.SinglelineItem;

public class FragmentOfflineTaskDetailBindingImpl extends FragmentOfflineTaskDetailBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow layout order; slot 0 stays free for the root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.task_name, 2);
        sViewsWithIds.put(R.id.tv_tab_two, 3);
        sViewsWithIds.put(R.id.period, 4);
        sViewsWithIds.put(R.id.train_person, 5);
        sViewsWithIds.put(R.id.start_time, 6);
        sViewsWithIds.put(R.id.end_time, 7);
        sViewsWithIds.put(R.id.train_adress, 8);
        sViewsWithIds.put(R.id.score, 9);
    }
    /**
     * -1 sets every bit, so a pass counts as pending before invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentOfflineTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 10 = nine id slots + root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentOfflineTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view actually in that slot. For example, slot 8 (train_adress)
        // is cast to CommonTitleContentView and slot 1 (image) to ImageView; a layout change of
        // widget type would fail here with ClassCastException.
        super(bindingComponent, root, 0, (SinglelineItem) bindings[7], (ImageView) bindings[1],
            (SinglelineItem) bindings[4], (SinglelineItem) bindings[9], (SinglelineItem) bindings[6],
            (TextView) bindings[2], (CommonTitleContentView) bindings[8], (SinglelineItem) bindings[5],
            (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so the flag stays consistent with hasPendingBindings on other
            // threads.
            mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the call is always refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
