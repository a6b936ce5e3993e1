/*
 * Binds a subject row to one TrainTheme variable. setVariable routes variable id 6 to setItem,
 * which stores the item, marks bit 1 dirty, notifies listeners and schedules a rebind;
 * executeBindings then copies the item's name into the name TextView. The image view is mapped but
 * not written here, and all dirty-flag access is guarded by this object's lock.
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
import com.peldevio.slwkt.model.entity.TrainTheme;

public class ItemSpecialSubjectListBindingImpl extends ItemSpecialSubjectListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subject_img, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    private long mDirtyFlags = -1;

    public ItemSpecialSubjectListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSpecialSubjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1]);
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
        // Any other id returns false; a null value passes the cast, while a non-null value of
        // another type throws ClassCastException.
        if (6 == variableId) {
            setItem((TrainTheme) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TrainTheme item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before mItem is read, so a setItem arriving afterward sets the bit
        // again and gets its own rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TrainTheme item = mItem;
        // Runs on every rebind whatever bits were set; a null item gives null text, leaving the
        // TextView empty.
        TextViewBindingAdapter.setText(name, item == null ? null : item.getName());
    }
}
