/*
 * Keeps the single PullToRefreshRecyclerView rcCourse of one fragment layout as a public final
 * field, assigned once by a subclass constructor along with the root handed to ViewDataBinding.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.PullToRefreshRecyclerView;

public abstract class FragmentCategoryCourseBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshRecyclerView rcCourse;

    protected FragmentCategoryCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PullToRefreshRecyclerView rcCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcCourse = rcCourse;
    }
}
