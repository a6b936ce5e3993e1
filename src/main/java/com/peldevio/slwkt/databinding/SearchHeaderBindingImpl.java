/*
 * Locates a search field, the serach container and four tab text views in the inflated root and
 * passes them to SearchHeaderBinding in its constructor order. It declares no variables, so
 * rebinding only clears a dirty flag that invalidateAll sets.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class SearchHeaderBindingImpl extends SearchHeaderBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // et_search takes slot 1 and serach slot 2, and tabs one to four take slots 3 to 6.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.serach, 2);
        sViewsWithIds.put(R.id.tv_tab_one, 3);
        sViewsWithIds.put(R.id.tv_tab_two, 4);
        sViewsWithIds.put(R.id.tv_tab_three, 5);
        sViewsWithIds.put(R.id.tv_tab_four, 6);
    }
    private long mDirtyFlags = -1;

    public SearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 is the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the tabs in the order four, one, three, two, so the slots are
        // passed as 6, 3, 5, 4; slot 2 (serach) is cast to LinearLayout.
        super(bindingComponent, root, 0, (EditText) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[6],
            (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks the base class to schedule a pass that runs executeBindings.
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
