/*
 * Resolves the nineteen views of the task detail layout by ID and hands them to
 * StudyTaskDetailFragmentBinding. The static table fixes each view's array slot in layout order,
 * and mapBindings fills a 20-element array once. The private constructor then casts the entries
 * and reorders them into the base's alphabetical parameters. Nothing is data-bound, so the dirty
 * flag only records whether a requested rebind has happened.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class StudyTaskDetailFragmentBindingImpl extends StudyTaskDetailFragmentBinding {

    /**
     * Slot numbers 1 to 19 must be unique and below the array length of 20 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_period, 4);
        sViewsWithIds.put(R.id.ll_practice, 5);
        sViewsWithIds.put(R.id.tv_practice, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
        sViewsWithIds.put(R.id.tv_collect, 8);
        sViewsWithIds.put(R.id.ll_exam, 9);
        sViewsWithIds.put(R.id.tv_mock_exam, 10);
        sViewsWithIds.put(R.id.tv_exam, 11);
        sViewsWithIds.put(R.id.tv_grade, 12);
        sViewsWithIds.put(R.id.tv_evaluate, 13);
        sViewsWithIds.put(R.id.tv_certificate, 14);
        sViewsWithIds.put(R.id.tv_course_title, 15);
        sViewsWithIds.put(R.id.ll_courses, 16);
        sViewsWithIds.put(R.id.fl_rank, 17);
        sViewsWithIds.put(R.id.tv_sign, 18);
        sViewsWithIds.put(R.id.tv_special, 19);
    }
    private long mDirtyFlags = -1;

    public StudyTaskDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the 19 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private StudyTaskDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the reorder: flRank is first in the base signature, so slot 17 comes first,
        // then llCourses from 16, llExam from 9 and llPractice from 5. The text views follow by
        // name, ending with tvStatus from slot 3 and tvTime from slot 2.
        super(bindingComponent, root, 0, (FrameLayout) bindings[17], (LinearLayout) bindings[16],
            (LinearLayout) bindings[9], (LinearLayout) bindings[5], (TextView) bindings[14], (TextView) bindings[8],
            (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[11],
            (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[4],
            (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first, empty rebind.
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
