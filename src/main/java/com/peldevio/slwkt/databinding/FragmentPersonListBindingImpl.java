/*
 * Maps the list layout's four ids to array slots so mapBindings can collect the views. The private
 * constructor then passes them to the superclass in its parameter order. The state is a single
 * dirty flag, raised by invalidateAll and cleared by executeBindings; there are no variables or
 * observed fields, so a pass binds nothing.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public class FragmentPersonListBindingImpl extends FragmentPersonListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are in layout order, with tv_dept first; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_dept, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.lv, 4);
    }
    /**
     * All bits start set, so a pass is reported pending even before the constructor finishes.
     */
    private long mDirtyFlags = -1;

    public FragmentPersonListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPersonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDept comes from slot 1 but is the last argument, because the superclass wants
        // field-name order.
        super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[3],
            (PullToRefreshListView) bindings[4], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs with the synchronized hasPendingBindings and executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // True from construction until the first executeBindings.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
