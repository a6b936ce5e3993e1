/*
 * Generated binding for the login layout, which has no variables. A 13-slot id table lets
 * mapBindings collect twelve views plus the root, and the constructor casts each slot into the
 * matching typed field. The dirty flag only records whether a rebind is pending, because
 * executeBindings sets nothing.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Slots follow layout order starting at 1, because slot 0 is the root; for example, popwindow
     * is 1 and privacy_agreement is 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popwindow, 1);
        sViewsWithIds.put(R.id.et_username, 2);
        sViewsWithIds.put(R.id.user_delete, 3);
        sViewsWithIds.put(R.id.select, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.ll_remember, 6);
        sViewsWithIds.put(R.id.cb_autologin, 7);
        sViewsWithIds.put(R.id.forget_password, 8);
        sViewsWithIds.put(R.id.bt_login, 9);
        sViewsWithIds.put(R.id.register, 10);
        sViewsWithIds.put(R.id.user_agreement, 11);
        sViewsWithIds.put(R.id.privacy_agreement, 12);
    }
    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus twelve id'd views. The count must exceed the largest slot
        // number, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameters; for example, btLogin comes from
        // slot 9 and etUsername from slot 2. A wrong slot here would throw ClassCastException or
        // bind the wrong view.
        super(bindingComponent, root, 0, (Button) bindings[9], (CheckBox) bindings[7], (EditText) bindings[5],
            (EditText) bindings[2], (TextView) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[1],
            (TextView) bindings[12], (TextView) bindings[10], (ImageView) bindings[4], (TextView) bindings[11],
            (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so this binding can later be recovered from the view.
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
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
