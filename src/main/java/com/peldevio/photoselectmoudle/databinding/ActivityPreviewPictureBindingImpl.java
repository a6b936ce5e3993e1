/*
 * Binds the preview layout, which has views with ids but no variables or expressions, so each
 * binding pass only clears the dirty flag. The constructor finds the five views through the
 * indices in sViewsWithIds and hands them to the base class.
 */
package com.peldevio.photoselectmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.photoselectmoudle.R;

public class ActivityPreviewPictureBindingImpl extends ActivityPreviewPictureBinding {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_right, 3);
        sViewsWithIds.put(R.id.preview_picture_viewpager, 4);
        sViewsWithIds.put(R.id.index_tip, 5);
    }
    /**
     * All bits are set until the first invalidateAll; any non-zero value means a pass is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityPreviewPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPreviewPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slots must follow sViewsWithIds: 5 is index_tip, 1 ll_left, 3 ll_right, 4 the
        // pager and 2 tv_title.
        super(bindingComponent, root, 0, (TextView) bindings[5], (LinearLayout) bindings[1],
            (LinearLayout) bindings[3], (ViewPager) bindings[4], (TextView) bindings[2]);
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
        // The layout has no variables, so every id is rejected.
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
