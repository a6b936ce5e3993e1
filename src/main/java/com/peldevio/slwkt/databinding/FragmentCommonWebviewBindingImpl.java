/*
 * Binds a layout to FragmentCommonWebviewBinding. Here the root view is itself one of the fields:
 * slot 0 is cast to FrameLayout and stored as fl, while three children are found by ID. The dirty
 * flag is set by invalidateAll and cleared by executeBindings. There is nothing else to bind,
 * since setVariable and onFieldChange always return false.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.lib.jsbridge.BridgeWebView;
import com.peldevio.slwkt.R;

public class FragmentCommonWebviewBindingImpl extends FragmentCommonWebviewBinding {

    /**
     * Only three children are mapped, in slots 1 to 3. The root needs no entry because it always
     * occupies slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.ll_reload, 2);
        sViewsWithIds.put(R.id.reload, 3);
    }
    private long mDirtyFlags = -1;

    public FragmentCommonWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCommonWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so fl and the root are the same view. If the layout's root is
        // not a FrameLayout, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[3],
            (BridgeWebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Storing this binding as the root's tag is what lets the library's lookup from a view
        // find this binding again.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
