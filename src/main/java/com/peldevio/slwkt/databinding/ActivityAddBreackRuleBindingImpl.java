/*
 * Generated binding for the add-rule layout, which has no variables. sViewsWithIds maps each view
 * id to a slot in the array that mapBindings fills by walking the view tree, and the constructor
 * casts those slots into the typed fields. With no expressions to evaluate, the dirty flag only
 * marks whether a rebind is pending.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.SinglelineItem;

public class ActivityAddBreackRuleBindingImpl extends ActivityAddBreackRuleBinding {

    /**
     * Slot 0 is reserved for the root view, so the ids start at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_people, 1);
        sViewsWithIds.put(R.id.item_time, 2);
        sViewsWithIds.put(R.id.et_address, 3);
        sViewsWithIds.put(R.id.item_rule, 4);
        sViewsWithIds.put(R.id.ll_rules, 5);
        sViewsWithIds.put(R.id.et_describe, 6);
        sViewsWithIds.put(R.id.item_scope, 7);
        sViewsWithIds.put(R.id.picture, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    /**
     * -1 marks everything dirty until the first executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityAddBreackRuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus nine id'd views. The count must exceed the largest slot number
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAddBreackRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order; for example, etAddress comes from
        // slot 3 (R.id.et_address) and itemPeople from slot 1.
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[6], (SinglelineItem) bindings[1],
            (SinglelineItem) bindings[4], (SinglelineItem) bindings[7], (SinglelineItem) bindings[2],
            (LinearLayout) bindings[5], (CommonPictureChooseView) bindings[8], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so this binding can later be looked up from the view.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
