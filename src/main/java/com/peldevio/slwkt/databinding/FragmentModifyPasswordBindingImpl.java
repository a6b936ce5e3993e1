/*
 * Builds the form binding from an already-inflated view tree. A static table gives each widget id
 * a slot, mapBindings fills an array of views by slot, and the private constructor passes those
 * views to the superclass. Binding state is a single dirty flag that invalidateAll raises and
 * executeBindings clears. There are no layout variables and no observed fields, so a binding pass
 * changes no view.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentModifyPasswordBindingImpl extends FragmentModifyPasswordBinding {

    /**
     * Ids take slots 1 to 6, leaving slot 0 for the root view that mapBindings records itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.phone, 1);
        sViewsWithIds.put(R.id.et_sms, 2);
        sViewsWithIds.put(R.id.tv_sms, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.et_sure_password, 5);
        sViewsWithIds.put(R.id.commit, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start; the
     * constructor then narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 7 is the six id slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order. For example, commit
        // comes from slot 6 and etPassword from slot 4, as the table assigns.
        super(bindingComponent, root, 0, (Button) bindings[6], (EditText) bindings[4], (EditText) bindings[2],
            (EditText) bindings[5], (EditText) bindings[1], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag because invalidateAll may run on any thread while
            // executeBindings runs on the UI thread.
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
        // No observable fields are registered (field count 0), so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
