/*
 * Finds the five views of a fragment layout through an id-to-slot map and hands them, typed, to
 * the base class. A single long flag tracks whether a binding pass is due. With no variables or
 * observed fields, invalidateAll only schedules a pass and executeBindings only clears the flag.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentProjectGradeBindingImpl extends FragmentProjectGradeBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_exercise, 1);
        sViewsWithIds.put(R.id.tv_exercise_total, 2);
        sViewsWithIds.put(R.id.tv_exercise_result, 3);
        sViewsWithIds.put(R.id.tv_exercise_rate, 4);
        sViewsWithIds.put(R.id.fl_exam, 5);
    }
    private long mDirtyFlags = -1;

    public FragmentProjectGradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root in slot 0 plus the five mapped ids. The count must exceed the
        // highest slot number, which is 5 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentProjectGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: flExam comes first but is
        // read from bindings[5], and tvExerciseTotal comes last from bindings[2].
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[4],
            (TextView) bindings[3], (TextView) bindings[2]);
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
