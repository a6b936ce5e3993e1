/*
 * Turns the inflated grade-history root into the binding above. Thirteen view ids map to slots 1
 * to 13, mapBindings fills a 14-slot array with the root in slot 0, and the private constructor
 * casts each slot to its field type. Creation ends with invalidateAll, which sets the dirty flag
 * and requests a rebind. executeBindings then only clears the flag, since the layout binds no
 * variables.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.GradeRingView;
import com.peldevio.slwkt.widget.NoScrollListView;

public class FragmentGradehistoryBindingImpl extends FragmentGradehistoryBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The GradeRingView under R.id.progress_bar takes slot 1, and the ProgressBar under
        // R.id.pb takes slot 12. So the constructor passes bindings[1] as progressBar and
        // bindings[12] as pb.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.total, 2);
        sViewsWithIds.put(R.id.right_num, 3);
        sViewsWithIds.put(R.id.right_percent, 4);
        sViewsWithIds.put(R.id.worng_num, 5);
        sViewsWithIds.put(R.id.worng_percent, 6);
        sViewsWithIds.put(R.id.nodone_num, 7);
        sViewsWithIds.put(R.id.nodone_percent, 8);
        sViewsWithIds.put(R.id.best_point, 9);
        sViewsWithIds.put(R.id.lv, 10);
        sViewsWithIds.put(R.id.load, 11);
        sViewsWithIds.put(R.id.pb, 12);
        sViewsWithIds.put(R.id.reload, 13);
    }
    private long mDirtyFlags = -1;

    public FragmentGradehistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentGradehistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found for that slot has another type in
        // the layout. For example, slot 10 must hold a NoScrollListView.
        super(bindingComponent, root, 0, (TextView) bindings[9], (LinearLayout) bindings[11],
            (NoScrollListView) bindings[10], (TextView) bindings[7], (TextView) bindings[8],
            (ProgressBar) bindings[12], (GradeRingView) bindings[1], (TextView) bindings[13], (TextView) bindings[3],
            (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
