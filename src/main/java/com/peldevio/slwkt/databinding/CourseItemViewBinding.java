/*
 * Declares the typed holder for a course row that shows name and time TextViews, and keeps the
 * AdminProjectCourseEntity it displays in mCourse. The subclass fills mCourse through setCourse
 * and copies its fields into the two TextViews when it rebinds.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.model.entity.AdminProjectCourseEntity;

public abstract class CourseItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Holds the entity last set through setCourse; it is null until then.
     */
    protected AdminProjectCourseEntity mCourse;

    protected CourseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the course and schedule a rebind; null is allowed and leaves both
     * texts empty.
     */
    public abstract void setCourse(@Nullable AdminProjectCourseEntity course);
}
