/*
 * Maps a grading screen's nine id views into a ten-slot array and hands them to
 * OneselfGradeFragmentBinding in its parameter order. No variables or observed fields exist, so
 * the only state is mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it and hasPendingBindings reads it, all under this object's lock.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class OneselfGradeFragmentBindingImpl extends OneselfGradeFragmentBinding {

    /**
     * Slot numbers follow this list, from score at 1 to btn_again at 9; slot 0 is the root, hence
     * the size 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.score, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.tv_wrong, 4);
        sViewsWithIds.put(R.id.accuracy, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.btn_wrong, 7);
        sViewsWithIds.put(R.id.btn_right, 8);
        sViewsWithIds.put(R.id.btn_again, 9);
    }
    private long mDirtyFlags = -1;

    public OneselfGradeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OneselfGradeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter trace: accuracy gets 5, btnAgain 9, btnRight 8, btnWrong 7, message 2,
        // score 1, time 6, tvRight 3 and tvWrong 4.
        super(bindingComponent, root, 0, (TextView) bindings[5], (Button) bindings[9], (Button) bindings[8],
            (Button) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6],
            (TextView) bindings[3], (TextView) bindings[4]);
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
