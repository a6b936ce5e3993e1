/*
 * Connects a practice-test layout of 25 identified views to its superclass fields. The static
 * table numbers ids 1 to 25 in layout order, and mapBindings fills a 26-slot array with the
 * matching views plus the root in slot 0. The private constructor casts each slot to the type the
 * superclass expects and passes them in the superclass's parameter order. Binding state is one
 * dirty flag set by invalidateAll and cleared by executeBindings; since no variables or observed
 * fields exist, a pass changes no view and only empties the flag.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.slwkt.R;

public class FragmentPracticeTestBindingImpl extends FragmentPracticeTestBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here are the indexes the constructor reads; an inserted id would shift
        // every later slot and every cast that depends on it.
        sViewsWithIds.put(R.id.vp_question_text, 1);
        sViewsWithIds.put(R.id.shadowView, 2);
        sViewsWithIds.put(R.id.v_bottom, 3);
        sViewsWithIds.put(R.id.ly_bottom_sheet, 4);
        sViewsWithIds.put(R.id.ly_open_bottom, 5);
        sViewsWithIds.put(R.id.btn_finish_test, 6);
        sViewsWithIds.put(R.id.left_image, 7);
        sViewsWithIds.put(R.id.left_text, 8);
        sViewsWithIds.put(R.id.ll_left, 9);
        sViewsWithIds.put(R.id.iv_left, 10);
        sViewsWithIds.put(R.id.ll_right_tips, 11);
        sViewsWithIds.put(R.id.iv_right_icon, 12);
        sViewsWithIds.put(R.id.tv_right_num, 13);
        sViewsWithIds.put(R.id.ll_wrong_tips, 14);
        sViewsWithIds.put(R.id.iv_wrong_icon, 15);
        sViewsWithIds.put(R.id.tv_wrong_num, 16);
        sViewsWithIds.put(R.id.ll_sum_tips, 17);
        sViewsWithIds.put(R.id.iv_sum_icon, 18);
        sViewsWithIds.put(R.id.tv_sum_num, 19);
        sViewsWithIds.put(R.id.ll_right, 20);
        sViewsWithIds.put(R.id.iv_right, 21);
        sViewsWithIds.put(R.id.recycle_view, 22);
        sViewsWithIds.put(R.id.ll_progress, 23);
        sViewsWithIds.put(R.id.pb, 24);
        sViewsWithIds.put(R.id.reload, 25);
    }
    /**
     * Every bit set means pending, which invalidateAll then narrows to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentPracticeTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 slots: 25 ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentPracticeTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is slot 6
        // (btn_finish_test) cast to LinearLayout, and the last is slot 1 (vp_question_text) cast
        // to ViewPager. Slot 2 (shadowView) is cast to ImageView and slot 3 (v_bottom) stays a
        // plain View. A mismatch between these casts and the layout's widget types throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (ImageView) bindings[10],
            (ImageView) bindings[21], (ImageView) bindings[12], (ImageView) bindings[18], (ImageView) bindings[15],
            (ImageView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[23],
            (LinearLayout) bindings[20], (LinearLayout) bindings[11], (LinearLayout) bindings[17],
            (LinearLayout) bindings[14], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
            (ProgressBar) bindings[24], (RecyclerView) bindings[22], (TextView) bindings[25], (ImageView) bindings[2],
            (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[16], (View) bindings[3],
            (ViewPager) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps the flag consistent with the synchronized readers.
            mDirtyFlags = 1;
        }
        // Queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Nonzero means a pass is still owed.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After the reset, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
