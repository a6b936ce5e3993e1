/*
 * Declares the typed holder for a course item with an image, name, state, info and progress texts,
 * and a CourseProgressBar. All six are set once, in alphabetical field order.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.CourseProgressBar;

public abstract class CourseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView courseInfo;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final CourseProgressBar pbCus;
    @NonNull
    public final TextView process;
    @NonNull
    public final TextView state;

    /**
     * The order courseInfo, image, name, pbCus, process, state must match the Impl's casts
     * exactly; swapping two TextView arguments compiles but binds the wrong views.
     */
    protected CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView courseInfo,
            ImageView image, TextView name, CourseProgressBar pbCus, TextView process, TextView state) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseInfo = courseInfo;
        this.image = image;
        this.name = name;
        this.pbCus = pbCus;
        this.process = process;
        this.state = state;
    }
}
