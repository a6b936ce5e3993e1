/*
 * Builds the video list binding. Three views are found by id in one pass over the layout, the root
 * is tagged with this binding, and a dirty flag tracks pending binds even though nothing is bound.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class FragmentVideoListBindingImpl extends FragmentVideoListBinding {

    /**
     * Slots 1 to 3 follow layout order and slot 0 is the root, which is why four slots are
     * requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_video, 1);
        sViewsWithIds.put(R.id.lv_video, 2);
        sViewsWithIds.put(R.id.iv_no_data, 3);
    }
    private long mDirtyFlags = -1;

    public FragmentVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the base takes ivNoData first, then llVideo from slot 1, then
        // lvVideo from slot 2.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[1], (ListView) bindings[2]);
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
