/*
 * Binds the course layout. Its only table entry gives lv_course slot 1, so the scroll view passed
 * to the superclass is the root view itself, taken from slot 0. setVariable routes id 4 to
 * setFragment, which stores the value, marks the flag dirty, notifies listeners and requests a
 * pass. executeBindings only resets the flag, so binding passes leave both views unchanged.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.widget.NoScrollListView;

public class FragmentProjectCourseBindingImpl extends FragmentProjectCourseBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // One id only; the scroll view is not listed because it is the root in slot 0.
        sViewsWithIds.put(R.id.lv_course, 1);
    }
    private long mDirtyFlags = -1;

    public FragmentProjectCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and lv_course.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentProjectCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is used twice: cast to PullToRefreshScrollView as the scrollView field, and again
        // on the next line to clear its tag. The root view must therefore be that scroll view
        // type.
        super(bindingComponent, root, 0, (NoScrollListView) bindings[1], (PullToRefreshScrollView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock matches the synchronized flag readers.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // True until executeBindings clears the flag.
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4 is accepted; its value is cast to ElectricPullView, so another type throws
        // ClassCastException.
        if (4 == variableId) {
            setFragment((ElectricPullView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ElectricPullView fragment) {
        mFragment = fragment;
        synchronized (this) {
            // Sets bit 1 without clearing any other bit.
            mDirtyFlags |= 1;
        }
        // Notifies property listeners of variable 4 before the rebind is queued.
        notifyPropertyChanged(4);
        // Queues a pass, which here only clears the dirty flag.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all a pass does; mFragment is not read here.
            mDirtyFlags = 0;
        }
    }
}
