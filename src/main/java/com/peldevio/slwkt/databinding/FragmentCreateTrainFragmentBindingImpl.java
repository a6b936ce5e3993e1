/*
 * Locates seventeen child views by ID, casts each to its type and passes them to
 * FragmentCreateTrainFragmentBinding. It then tags the root with this binding and schedules a
 * first rebind. Rebinding only toggles a dirty flag, because there are no variables. setVariable
 * and onFieldChange always return false.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentCreateTrainFragmentBindingImpl extends FragmentCreateTrainFragmentBinding {

    /**
     * Slots 1 to 17 follow layout order. The constructor below reads them in a different,
     * alphabetical order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.rg_type, 2);
        sViewsWithIds.put(R.id.rb_train, 3);
        sViewsWithIds.put(R.id.rb_exam, 4);
        sViewsWithIds.put(R.id.tv_train_type, 5);
        sViewsWithIds.put(R.id.tv_course, 6);
        sViewsWithIds.put(R.id.ll_exam, 7);
        sViewsWithIds.put(R.id.et_exam_time, 8);
        sViewsWithIds.put(R.id.et_pass_score, 9);
        sViewsWithIds.put(R.id.et_single_count, 10);
        sViewsWithIds.put(R.id.et_single_score, 11);
        sViewsWithIds.put(R.id.et_multiple_count, 12);
        sViewsWithIds.put(R.id.et_multiple_score, 13);
        sViewsWithIds.put(R.id.et_judge_count, 14);
        sViewsWithIds.put(R.id.et_judge_score, 15);
        sViewsWithIds.put(R.id.tv_total, 16);
        sViewsWithIds.put(R.id.btn_commit, 17);
    }
    private long mDirtyFlags = -1;

    public FragmentCreateTrainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 18 is slot 0 for the root plus slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentCreateTrainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: btn_commit is slot 17 and goes first, et_exam_time is slot 8,
        // et_judge_count is slot 14, and so on. The last argument is tv_train_type from slot 5. A
        // cast that does not match the view at its slot throws a ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (Button) bindings[17], (EditText) bindings[8], (EditText) bindings[14],
            (EditText) bindings[15], (EditText) bindings[12], (EditText) bindings[13], (EditText) bindings[1],
            (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (LinearLayout) bindings[7],
            (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioGroup) bindings[2], (TextView) bindings[6],
            (TextView) bindings[16], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes the first scheduled rebind happen only after every
        // field and the root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses, so any non-zero value means a rebind is
            // pending.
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
            // Clearing the flag under the lock means a hasPendingBindings call made during this
            // step waits and then sees 0.
            mDirtyFlags = 0;
        }
    }
}
