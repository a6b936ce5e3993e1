/*
 * Binds the project info layout and wires its layout variable. Ten ids take slots 1 to 10,
 * mapBindings gathers the views, and the constructor passes them in the superclass's order.
 * setVariable routes id 4 to setFragment, which stores the fragment, sets the dirty flag, notifies
 * listeners and requests a pass. executeBindings then clears the flag and installs the fragment as
 * the click listener of ivNoData. The stored fragment must be set before that pass runs, or the
 * listener it installs is null.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;

public class FragmentProjectBaseInfoBindingImpl extends FragmentProjectBaseInfoBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow layout order; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_depart, 4);
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.exercise_time, 6);
        sViewsWithIds.put(R.id.ll_examtime, 7);
        sViewsWithIds.put(R.id.examtime, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.iv_no_data, 10);
    }
    /**
     * -1 marks everything pending before the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentProjectBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 = ten id slots + root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentProjectBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // examtime comes from slot 8 and scrollView from slot 1, so the arguments are in
        // field-name order, not slot order.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[6], (ImageView) bindings[9],
            (ImageView) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (ScrollView) bindings[1],
            (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules an initial pass. If setFragment has not been called by then, that pass sets a
        // null listener on ivNoData.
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
        // Only variable id 4 is recognised. Its value is cast to ElectricBaseFragment, so a value
        // of another type throws ClassCastException.
        if (4 == variableId) {
            setFragment((ElectricBaseFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ElectricBaseFragment fragment) {
        mFragment = fragment;
        synchronized (this) {
            // ORs in bit 1 rather than assigning, so other pending bits survive; here only bit 1
            // is ever used.
            mDirtyFlags |= 1;
        }
        // Tells property listeners that variable 4 changed before the rebind is queued.
        notifyPropertyChanged(4);
        // Queues executeBindings, which applies the new fragment.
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
        // The field is copied to a local so the listener comes from a single read of mFragment.
        ElectricBaseFragment fragment = mFragment;
        // Compiling this call requires ElectricBaseFragment to be a View.OnClickListener, so taps
        // on ivNoData go to the fragment's onClick; a null fragment clears the listener.
        ivNoData.setOnClickListener(fragment);
    }
}
