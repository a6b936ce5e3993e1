/*
 * Fills the form binding's nineteen fields from the inflated layout. The public constructor has
 * mapBindings walk the root and place each view whose id appears in sViewsWithIds into that slot
 * of a twenty-element array. The private constructor casts the slots into the base constructor's
 * alphabetical order, clears the root's tag, registers this binding on the root and requests a
 * first rebind. No variables or observable fields are bound, so executeBindings only resets
 * mDirtyFlags.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class AddOnlineTrainFragmentBindingImpl extends AddOnlineTrainFragmentBinding {

    /**
     * Slot numbers run from 1 to 19 with no gaps, and slot 0 holds the root view. Sharing the
     * table statically means it is built once for the class, not once per instance.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.tv_subject, 2);
        sViewsWithIds.put(R.id.rg_type, 3);
        sViewsWithIds.put(R.id.rb_train, 4);
        sViewsWithIds.put(R.id.rb_exam, 5);
        sViewsWithIds.put(R.id.tv_train_type, 6);
        sViewsWithIds.put(R.id.tv_start, 7);
        sViewsWithIds.put(R.id.tv_end, 8);
        sViewsWithIds.put(R.id.ll_exam, 9);
        sViewsWithIds.put(R.id.tv_exam_start, 10);
        sViewsWithIds.put(R.id.tv_exam_end, 11);
        sViewsWithIds.put(R.id.et_retest, 12);
        sViewsWithIds.put(R.id.cb_make_up, 13);
        sViewsWithIds.put(R.id.cb_simulated, 14);
        sViewsWithIds.put(R.id.cb_registration, 15);
        sViewsWithIds.put(R.id.tv_depts, 16);
        sViewsWithIds.put(R.id.et_content, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
        sViewsWithIds.put(R.id.btn_publish, 19);
    }
    private long mDirtyFlags = -1;

    public AddOnlineTrainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 20 is the root plus the nineteen ids above. Adding an id to the table needs this
        // size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private AddOnlineTrainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: btnPublish, the first parameter, comes from slot 19 (btn_publish),
        // btnSave comes from slot 18, and etName, the seventh parameter, comes from slot 1
        // (et_name).
        super(bindingComponent, root, 0, (Button) bindings[19], (Button) bindings[18], (CheckBox) bindings[13],
            (CheckBox) bindings[15], (CheckBox) bindings[14], (EditText) bindings[17], (EditText) bindings[1],
            (EditText) bindings[12], (LinearLayout) bindings[9], (RadioButton) bindings[5], (RadioButton) bindings[4],
            (RadioGroup) bindings[3], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[11],
            (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings stays true until that
        // pass reaches executeBindings.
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
        // Returning false tells callers that this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
