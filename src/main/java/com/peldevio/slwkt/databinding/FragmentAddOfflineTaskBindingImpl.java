/*
 * Walks an inflated tree once to find eleven views by id, hands them to
 * FragmentAddOfflineTaskBinding, and runs a rebind cycle that never writes to a view because the
 * layout has no variables.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentAddOfflineTaskBindingImpl extends FragmentAddOfflineTaskBinding {

    /**
     * Ids take slots 1 to 11 in put order, from et_name to btn_commit; slot 0 is the root, so the
     * array size below is 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.rg_type, 2);
        sViewsWithIds.put(R.id.rb_train, 3);
        sViewsWithIds.put(R.id.rb_exam, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
        sViewsWithIds.put(R.id.tv_end, 6);
        sViewsWithIds.put(R.id.et_hours, 7);
        sViewsWithIds.put(R.id.et_teacher, 8);
        sViewsWithIds.put(R.id.et_address, 9);
        sViewsWithIds.put(R.id.et_remark, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
    }
    /**
     * Any nonzero value means pending work; -1 keeps that true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentAddOfflineTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentAddOfflineTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the alphabetical argument list: btnCommit reads slot 11, etAddress 9, etHours
        // 7, etName 1, etRemark 10, etTeacher 8, then rbExam 4, rbTrain 3, rgType 2, tvEnd 6,
        // tvStart 5.
        super(bindingComponent, root, 0, (Button) bindings[11], (EditText) bindings[9], (EditText) bindings[7],
            (EditText) bindings[1], (EditText) bindings[10], (EditText) bindings[8], (RadioButton) bindings[4],
            (RadioButton) bindings[3], (RadioGroup) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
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
            // Reset under the lock so a concurrent hasPendingBindings sees either the old value or
            // the cleared one.
            mDirtyFlags = 0;
        }
    }
}
