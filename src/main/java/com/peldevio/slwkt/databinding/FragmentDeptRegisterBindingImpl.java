/*
 * Locates ten child views by ID, casts and passes them to FragmentDeptRegisterBinding, and tags
 * the root with this binding. invalidateAll sets a dirty flag and schedules a rebind, and
 * executeBindings clears the flag without updating any view. setVariable and onFieldChange always
 * return false.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentDeptRegisterBindingImpl extends FragmentDeptRegisterBinding {

    /**
     * Slots 1 to 10 follow layout order, with commit last at slot 10. The array size of 11 follows
     * from this.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_company_name, 1);
        sViewsWithIds.put(R.id.et_company_code, 2);
        sViewsWithIds.put(R.id.tv_business, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.et_sms, 6);
        sViewsWithIds.put(R.id.tv_sms, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.et_sure_password, 9);
        sViewsWithIds.put(R.id.commit, 10);
    }
    private long mDirtyFlags = -1;

    public FragmentDeptRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentDeptRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: commit comes from slot 10, etCompanyCode from slot 2, etCompanyName from
        // slot 1, and so on, ending with tvSms from slot 7. Swapping two EditText slots would
        // compile and silently bind the wrong fields.
        super(bindingComponent, root, 0, (Button) bindings[10], (EditText) bindings[2], (EditText) bindings[1],
            (EditText) bindings[4], (EditText) bindings[8], (EditText) bindings[6], (EditText) bindings[9],
            (EditText) bindings[5], (TextView) bindings[3], (TextView) bindings[7]);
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
        // No variable IDs are accepted, so setting a variable leaves the binding unchanged.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flag is the whole rebind. After this,
            // hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
