/*
 * Connects seventeen id-bearing views of a fragment layout to the typed base fields. A static map
 * turns each view id into a slot, and mapBindings fills an eighteen-slot array with the root in
 * slot 0. The private constructor then casts each slot into its base parameter position. With no
 * variables, a binding pass merely clears the dirty flag.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * Slots run from 1 to 17, and each id needs its own slot because the array holds one view per
     * slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.phone, 1);
        sViewsWithIds.put(R.id.et_sms, 2);
        sViewsWithIds.put(R.id.tv_sms, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.password_small, 5);
        sViewsWithIds.put(R.id.password_middle, 6);
        sViewsWithIds.put(R.id.password_big, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.et_sure_password, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.person_type, 11);
        sViewsWithIds.put(R.id.et_dept_code, 12);
        sViewsWithIds.put(R.id.tv_dept, 13);
        sViewsWithIds.put(R.id.scan, 14);
        sViewsWithIds.put(R.id.commit, 15);
        sViewsWithIds.put(R.id.user_agreement, 16);
        sViewsWithIds.put(R.id.privacy_agreement, 17);
    }
    private long mDirtyFlags = -1;

    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order: commit, the first argument, is
        // bindings[15], while phone, the twelfth, is bindings[1]. The three password views come
        // from slots 7, 6 and 5, in that order.
        super(bindingComponent, root, 0, (Button) bindings[15], (EditText) bindings[12], (EditText) bindings[10],
            (EditText) bindings[4], (EditText) bindings[2], (EditText) bindings[9], (TextView) bindings[8],
            (View) bindings[7], (View) bindings[6], (View) bindings[5], (TextView) bindings[11],
            (EditText) bindings[1], (TextView) bindings[17], (ImageView) bindings[14], (TextView) bindings[13],
            (TextView) bindings[3], (TextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Clearing the root's tag just above and then calling setRootTag replaces the layout's tag
        // with a link to this binding, so the root view can later be mapped back to it.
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
