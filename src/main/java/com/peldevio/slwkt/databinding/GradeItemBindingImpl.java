/*
 * Builds the grade row binding. Seven views are found by id in one scan of the row, the row root
 * is tagged with the binding, and a dirty flag tracks pending binds with no values behind them.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class GradeItemBindingImpl extends GradeItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow layout order, so useTime sits in slot 4, between llExam and pointNum.
        sViewsWithIds.put(R.id.examtype, 1);
        sViewsWithIds.put(R.id.grad_time, 2);
        sViewsWithIds.put(R.id.ll_exam, 3);
        sViewsWithIds.put(R.id.use_time, 4);
        sViewsWithIds.put(R.id.point_num, 5);
        sViewsWithIds.put(R.id.point_title, 6);
        sViewsWithIds.put(R.id.result, 7);
    }
    private long mDirtyFlags = -1;

    public GradeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the seven views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private GradeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: examtype 1, gradTime 2, llExam 3, pointNum 5, pointTitle 6, result 7, useTime 4.
        // Slot 4 comes last because useTime is the last base parameter.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3],
            (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4]);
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
        // True from creation until executeBindings writes 0.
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
