/*
 * Locates the person form's eleven views and hands them to the base binding. mapBindings fills a
 * twelve-slot array using the id table. The private constructor casts the slots into the base
 * constructor's alphabetical order, clears the root's tag, attaches this binding to the root and
 * schedules a rebind. With no variables or observed fields, executeBindings only clears
 * mDirtyFlags.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class AddPersonFragmentBindingImpl extends AddPersonFragmentBinding {

    /**
     * Static, so every instance shares one lookup table built once for the class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.ll_account, 2);
        sViewsWithIds.put(R.id.et_account, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.ll_id, 6);
        sViewsWithIds.put(R.id.et_sex, 7);
        sViewsWithIds.put(R.id.et_nation, 8);
        sViewsWithIds.put(R.id.et_id_number, 9);
        sViewsWithIds.put(R.id.et_address, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
    }
    private long mDirtyFlags = -1;

    public AddPersonFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus ids 1 to 11 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AddPersonFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, etAccount, the second parameter, takes slot 3 because et_account maps to 3,
        // while etName takes slot 1.
        super(bindingComponent, root, 0, (Button) bindings[11], (EditText) bindings[3], (EditText) bindings[10],
            (EditText) bindings[9], (EditText) bindings[1], (EditText) bindings[8], (EditText) bindings[5],
            (EditText) bindings[4], (EditText) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
