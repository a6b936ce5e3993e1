/*
 * Binds a VideoInfo to the name text view: setVideoInfo or setVariable stores the model and marks
 * the binding dirty, and executeBindings later writes its file name; the image view is only
 * located, never filled here.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.model.entity.VideoInfo;

public class VideoInfoItemBindingImpl extends VideoInfoItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so two ids need an array of 3.
        sViewsWithIds.put(R.id.iv_front_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public VideoInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 12 is handled; any other id returns false, telling the caller the
        // variable was not taken.
        if (12 == variableId) {
            setVideoInfo((VideoInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVideoInfo(@Nullable VideoInfo videoInfo) {
        // Stored before the flag is set, so the scheduled rebind reads this value.
        mVideoInfo = videoInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies listeners of id 12, the same id setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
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
        // Reads the field once into a local so the null check and getFileName use the same object;
        // a null model sets the text to null.
        VideoInfo videoInfo = mVideoInfo;
        TextViewBindingAdapter.setText(tvName, videoInfo == null ? null : videoInfo.getFileName());
    }
}
