/*
 * Generated binding for the video-playing layout, which has no variables. mapBindings fills an
 * 8-slot array using the id-to-slot table, and the constructor casts each slot into its typed
 * field. The dirty flag is set by invalidateAll and cleared by executeBindings, which binds
 * nothing else.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class ActivityAdvancedVideoPlayingBindingImpl extends ActivityAdvancedVideoPlayingBinding {

    /**
     * Ids map to slots 1 to 7; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.fl_controller, 5);
        sViewsWithIds.put(R.id.tv_study_time, 6);
        sViewsWithIds.put(R.id.fl_tab, 7);
    }
    /**
     * -1 means every bit is dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityAdvancedVideoPlayingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityAdvancedVideoPlayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order; for example, flController is slot 5
        // (R.id.fl_controller) and videoView is slot 3.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (FrameLayout) bindings[7], (ImageView) bindings[4],
            (LinearLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (VideoView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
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
