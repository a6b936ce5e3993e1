/*
 * Binds the test summary layout to its superclass fields. The static table gives 27 ids slots 1 to
 * 27 in layout order, and mapBindings fills a 28-slot array with those views plus the root in slot
 * 0. The private constructor casts each slot and passes them in the superclass's field-name order,
 * so slot order and argument order differ throughout. A single dirty flag tracks pending work:
 * invalidateAll sets it and requests a pass, and executeBindings clears it. No variables or
 * observed fields exist, so no view is written during a pass.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentPracticeTestOverBindingImpl extends FragmentPracticeTestOverBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering follows the layout from top to bottom, starting with user_icon; inserting an
        // id would shift the slots the constructor reads.
        sViewsWithIds.put(R.id.user_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.examtitle, 3);
        sViewsWithIds.put(R.id.tv_test_type, 4);
        sViewsWithIds.put(R.id.tv_exam_time_title, 5);
        sViewsWithIds.put(R.id.tv_test_time, 6);
        sViewsWithIds.put(R.id.ll_test_pass_score, 7);
        sViewsWithIds.put(R.id.tv_test_pass_score, 8);
        sViewsWithIds.put(R.id.tv_test_question_num, 9);
        sViewsWithIds.put(R.id.tv_end_time_title, 10);
        sViewsWithIds.put(R.id.exam_end_time, 11);
        sViewsWithIds.put(R.id.ll_exam_num, 12);
        sViewsWithIds.put(R.id.tv_count_leave_title, 13);
        sViewsWithIds.put(R.id.tv_exam_num, 14);
        sViewsWithIds.put(R.id.ll_total_exam_num, 15);
        sViewsWithIds.put(R.id.tv_total_num_title, 16);
        sViewsWithIds.put(R.id.exam_total_num, 17);
        sViewsWithIds.put(R.id.tv_last_test_score, 18);
        sViewsWithIds.put(R.id.tv_last_test_time, 19);
        sViewsWithIds.put(R.id.ll_train_time, 20);
        sViewsWithIds.put(R.id.train_time, 21);
        sViewsWithIds.put(R.id.ll_train_com_rate, 22);
        sViewsWithIds.put(R.id.train_com_rate, 23);
        sViewsWithIds.put(R.id.ll_answer_right_rate, 24);
        sViewsWithIds.put(R.id.answer_right_rate, 25);
        sViewsWithIds.put(R.id.tv_test_rules, 26);
        sViewsWithIds.put(R.id.btn_start_test, 27);
    }
    /**
     * Starts fully set so a pass counts as pending from creation.
     */
    private long mDirtyFlags = -1;

    public FragmentPracticeTestOverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 = 27 id slots + root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private FragmentPracticeTestOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 25 (answer_right_rate) and the last is slot 1 (user_icon),
        // because the superclass orders its parameters by field name. The LinearLayout casts hit
        // slots 7, 12, 15, 20, 22 and 24, matching the ll_ ids in the table.
        super(bindingComponent, root, 0, (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[11],
            (TextView) bindings[17], (TextView) bindings[3], (LinearLayout) bindings[24], (LinearLayout) bindings[12],
            (LinearLayout) bindings[7], (LinearLayout) bindings[15], (LinearLayout) bindings[22],
            (LinearLayout) bindings[20], (TextView) bindings[23], (TextView) bindings[21], (TextView) bindings[13],
            (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[18],
            (TextView) bindings[19], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[9],
            (TextView) bindings[26], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[16],
            (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view for later retrieval.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps the write consistent with the synchronized readers.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Stays true from construction until executeBindings runs.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is refused, because none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
