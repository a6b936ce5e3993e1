/*
 * Binds a layout with eleven id-tagged views. mapBindings walks the root and returns a 12-slot
 * array with the root in slot 0; the private constructor casts each slot to its view type, passes
 * them in the parent's alphabetical order, clears the root's tag, registers the binding on the
 * root and calls invalidateAll. No variables are declared, so every rebind only clears the dirty
 * flag.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public class FragmentSuperviseTaskDetailBindingImpl extends FragmentSuperviseTaskDetailBinding {

    /**
     * Table order differs from parameter order: lv is slot 11 yet the first argument, and tv_name
     * is slot 1 yet the sixth.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.rg, 4);
        sViewsWithIds.put(R.id.rb_dept, 5);
        sViewsWithIds.put(R.id.rb_person, 6);
        sViewsWithIds.put(R.id.tv_one, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.tv_three, 9);
        sViewsWithIds.put(R.id.tv_four, 10);
        sViewsWithIds.put(R.id.lv, 11);
    }
    private long mDirtyFlags = -1;

    public FragmentSuperviseTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: one for the root plus one for each of the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentSuperviseTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PullToRefreshListView) bindings[11], (RadioButton) bindings[5],
            (RadioButton) bindings[6], (RadioGroup) bindings[4], (TextView) bindings[10], (TextView) bindings[1],
            (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[2],
            (TextView) bindings[8]);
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

    /**
     * No variable ids are accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false since no observable is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
