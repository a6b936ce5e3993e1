/*
 * Binds an AdminProjectCourseEntity to a name and a time TextView. Calling setCourse, or
 * setVariable with id 3, stores the entity, marks it dirty and requests a rebind. executeBindings
 * then copies the course name and time into the two views.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.model.entity.AdminProjectCourseEntity;

public class CourseItemViewBindingImpl extends CourseItemViewBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_name takes slot 1 and tv_time slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
    }
    private long mDirtyFlags = -1;

    public CourseItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CourseItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so the first pass writes the texts, even if setCourse has not been
        // called.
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
        // Only id 3 is accepted; any other id returns false so the caller knows the variable was
        // not applied.
        if (3 == variableId) {
            setCourse((AdminProjectCourseEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCourse(@Nullable AdminProjectCourseEntity course) {
        // The entity is assigned before the flag is set, so the rebind triggered below reads the
        // new value.
        mCourse = course;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers of property 3, the same id that setVariable matches.
        notifyPropertyChanged(3);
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
        // Reads the field after the flag is cleared; a setCourse call made during this pass sets
        // the flag again and queues another rebind.
        AdminProjectCourseEntity course = mCourse;
        // A null course passes null text, so the views are cleared rather than keeping the
        // previous row's values.
        TextViewBindingAdapter.setText(tvName, course == null ? null : course.getCourseName());
        TextViewBindingAdapter.setText(tvTime, course == null ? null : course.getCourseTime());
    }
}
