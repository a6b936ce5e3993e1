/*
 * Collects six views by id from an inflated tree and passes them to ErrorFeedbackFragmentBinding;
 * setVariable and onFieldChange turn everything down, so executeBindings only clears the dirty
 * flag and never writes to a view.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.CommonTitleContentView;
import com.peldevio.slwkt.widget.NoScrollGridView;

public class ErrorFeedbackFragmentBindingImpl extends ErrorFeedbackFragmentBinding {

    /**
     * Ids map to slots 1 to 6 in put order; the array size of 7 below adds slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lv, 1);
        sViewsWithIds.put(R.id.question, 2);
        sViewsWithIds.put(R.id.tel, 3);
        sViewsWithIds.put(R.id.remark, 4);
        sViewsWithIds.put(R.id.problem_picture_choose, 5);
        sViewsWithIds.put(R.id.commit, 6);
    }
    private long mDirtyFlags = -1;

    public ErrorFeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ErrorFeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the superclass wants question, remark, tel, which map to slots 2, 4, 3 rather
        // than 2, 3, 4, because tel was put before remark.
        super(bindingComponent, root, 0, (TextView) bindings[6], (NoScrollGridView) bindings[1],
            (CommonPictureChooseView) bindings[5], (CommonTitleContentView) bindings[2],
            (CommonTitleContentView) bindings[4], (CommonTitleContentView) bindings[3]);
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
