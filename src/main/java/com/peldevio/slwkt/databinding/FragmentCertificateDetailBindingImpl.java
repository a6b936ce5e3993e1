/*
 * Connects a layout's root view and nine child views to the typed fields of
 * FragmentCertificateDetailBinding. There are no variables or expressions to bind. The constructor
 * locates the views by ID, passes them to the parent, tags the root with this binding and marks
 * the binding dirty. executeBindings then only clears that dirty state.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentCertificateDetailBindingImpl extends FragmentCertificateDetailBinding {

    /**
     * Maps each view ID to the slot it gets in the array that mapBindings fills. Slot 0 is
     * reserved for the root, so the slots here run from 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.ll_cert, 3);
        sViewsWithIds.put(R.id.tv_cert_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_project, 6);
        sViewsWithIds.put(R.id.iv_seal, 7);
        sViewsWithIds.put(R.id.tv_sign_name, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
    }
    /**
     * Starting at -1 (all bits set) makes hasPendingBindings report true even before invalidateAll
     * sets the flag to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentCertificateDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 is the highest slot, 9, plus one. A slot added to the map above needs this
        // number raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentCertificateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so iv_seal from slot 7 is
        // passed first. Each cast must match the view type at that slot, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (TextView) bindings[1], (LinearLayout) bindings[3],
            (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9],
            (TextView) bindings[6], (TextView) bindings[8]);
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
