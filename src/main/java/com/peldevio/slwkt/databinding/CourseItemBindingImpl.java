/*
 * Builds the course item binding by mapping six view ids into a seven-slot array and passing them
 * in field-name order. There are no variables or observed fields, so rebinding only clears the
 * dirty flag and never writes the views.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.CourseProgressBar;

public class CourseItemBindingImpl extends CourseItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots: image 1, name 2, state 3, course_info 4, pb_cus 5, process 6; slot 0 is the root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.state, 3);
        sViewsWithIds.put(R.id.course_info, 4);
        sViewsWithIds.put(R.id.pb_cus, 5);
        sViewsWithIds.put(R.id.process, 6);
    }
    private long mDirtyFlags = -1;

    public CourseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in field order: courseInfo from slot 4, image 1, name 2, pbCus 5, process
        // 6, state 3. Four of the six are TextViews, so a wrong index would not fail to compile.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2],
            (CourseProgressBar) bindings[5], (TextView) bindings[6], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules the rebind rather than running it inline.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // True from construction until executeBindings first runs.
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
