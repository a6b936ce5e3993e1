/*
 * Builds the binding for an inflated root with one mapBindings scan into thirteen slots: slot 0 is
 * the root and slots 1 to 12 hold the ids in sViewsWithIds. The private constructor casts each
 * slot into the base field it matches, stores the binding on the root and calls invalidateAll.
 * mDirtyFlags is guarded by this object's lock, and since there are no variables or observed
 * fields, executeBindings only resets it.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.SinglelineItem;

public class FragmentBreakDetailBindingImpl extends FragmentBreakDetailBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_number, 1);
        sViewsWithIds.put(R.id.item_people, 2);
        sViewsWithIds.put(R.id.item_dept, 3);
        sViewsWithIds.put(R.id.item_time, 4);
        sViewsWithIds.put(R.id.item_address, 5);
        sViewsWithIds.put(R.id.item_score, 6);
        sViewsWithIds.put(R.id.item_scope, 7);
        sViewsWithIds.put(R.id.item_recorder, 8);
        sViewsWithIds.put(R.id.tv_rules, 9);
        sViewsWithIds.put(R.id.tv_describe, 10);
        sViewsWithIds.put(R.id.picture, 11);
        sViewsWithIds.put(R.id.tv_train, 12);
    }
    private long mDirtyFlags = -1;

    public FragmentBreakDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 13 is one root slot plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentBreakDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's argument order, so the numbers jump: itemAddress is slot
        // 5, itemDept 3, itemNumber 1, itemPeople 2, itemRecorder 8, itemScope 7, itemScore 6,
        // itemTime 4, picture 11, tvDescribe 10, tvRules 9 and tvTrain 12.
        super(bindingComponent, root, 0, (SinglelineItem) bindings[5], (SinglelineItem) bindings[3],
            (SinglelineItem) bindings[1], (SinglelineItem) bindings[2], (SinglelineItem) bindings[8],
            (SinglelineItem) bindings[7], (SinglelineItem) bindings[6], (SinglelineItem) bindings[4],
            (CommonPictureChooseView) bindings[11], (TextView) bindings[10], (TextView) bindings[9],
            (TextView) bindings[12]);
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
