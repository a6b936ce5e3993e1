/*
 * Generated binding for the camera layout with one variable, click. setClick stores the listener,
 * marks the binding dirty, notifies observers and requests a rebind. On the next pass,
 * executeBindings clears the flag and attaches the stored listener to the capture button, so the
 * button receives the listener only after the bindings execute.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class ActivityCameraXBindingImpl extends ActivityCameraXBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.btn_capture, 2);
    }
    private long mDirtyFlags = -1;

    public ActivityCameraXBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the preview at slot 1 and the button at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityCameraXBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (PreviewView) bindings[1]);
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
        // 2 is the generated id for click; any other id returns false. A value that is not an
        // OnClickListener throws ClassCastException.
        if (2 == variableId) {
            setClick((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable OnClickListener click) {
        mClick = click;
        synchronized (this) {
            // Bit 0 marks click as dirty; the OR keeps any bits already set.
            mDirtyFlags |= 1;
        }
        // Notifies property-change listeners registered for id 2.
        notifyPropertyChanged(2);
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
        OnClickListener click = mClick;
        // A null click removes any listener from the button.
        btnCapture.setOnClickListener(click);
    }
}
