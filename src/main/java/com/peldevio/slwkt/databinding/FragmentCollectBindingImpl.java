/*
 * Locates thirteen child views by ID and hands them to FragmentCollectBinding, then registers
 * itself on the root view. A single dirty flag drives the rebind cycle. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view, since the layout has no variables. Both setVariable and onFieldChange always answer
 * false.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.slwkt.R;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    /**
     * Slots 1 to 13 are assigned in layout order. The order of the constructor's arguments below
     * is unrelated to these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.title_left, 2);
        sViewsWithIds.put(R.id.title_right, 3);
        sViewsWithIds.put(R.id.vp_question_text, 4);
        sViewsWithIds.put(R.id.shadowView, 5);
        sViewsWithIds.put(R.id.ly_bottom_sheet, 6);
        sViewsWithIds.put(R.id.ly_open_bottom, 7);
        sViewsWithIds.put(R.id.btn_finish_test, 8);
        sViewsWithIds.put(R.id.tv_right_num, 9);
        sViewsWithIds.put(R.id.tv_wrong_num, 10);
        sViewsWithIds.put(R.id.tv_sum_num, 11);
        sViewsWithIds.put(R.id.recycle_view, 12);
        sViewsWithIds.put(R.id.ll_progress, 13);
    }
    private long mDirtyFlags = -1;

    public FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 14 covers slot 0 for the root plus the thirteen mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are pulled out of order to fit the parent's alphabetical parameters. For example,
        // btn_finish_test in slot 8 is passed first and ll_left in slot 1 second.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (LinearLayout) bindings[1],
            (LinearLayout) bindings[13], (LinearLayout) bindings[6], (LinearLayout) bindings[7],
            (RecyclerView) bindings[12], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3],
            (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (ViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Calling invalidateAll last means one rebind is scheduled only after every field and the
        // root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the same lock that hasPendingBindings holds, so both
            // always see one consistent value. requestRebind is called after the lock is released.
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
