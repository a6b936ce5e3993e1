/*
 * Builds the exam-result binding from an inflated root view. A static table maps thirteen view ids
 * to slots 1 to 13, and ViewDataBinding.mapBindings fills a 14-slot array with the root in slot 0.
 * The private constructor then casts those slots into the parent's fields. With no layout
 * variables or observed fields, the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentExamGradeBindingImpl extends FragmentExamGradeBinding {

    /**
     * Slot numbers, not field declaration order, decide where each view lands. R.id.again_title
     * maps to 11, so againTitle is read from bindings[11].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top_score, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_score_bk, 3);
        sViewsWithIds.put(R.id.tv_exam_score, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_company_name, 6);
        sViewsWithIds.put(R.id.tv_exam_time, 7);
        sViewsWithIds.put(R.id.ll_look_paper, 8);
        sViewsWithIds.put(R.id.ll_look_error, 9);
        sViewsWithIds.put(R.id.ll_again, 10);
        sViewsWithIds.put(R.id.again_title, 11);
        sViewsWithIds.put(R.id.message, 12);
        sViewsWithIds.put(R.id.btn_share, 13);
    }
    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs. Afterwards 1 means a rebind is pending and 0 means the views are bound.
     */
    private long mDirtyFlags = -1;

    public FragmentExamGradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 14 is one more than the highest slot in sViewsWithIds, 13, so every mapped view
        // and the root in slot 0 have a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentExamGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[11], (TextView) bindings[13], (ImageView) bindings[2],
            (ImageView) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[9],
            (LinearLayout) bindings[8], (TextView) bindings[12], (RelativeLayout) bindings[1], (TextView) bindings[6],
            (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so the data binding library can look it up again
        // from that view. This follows clearing the root's own layout tag.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass for the new binding.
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
