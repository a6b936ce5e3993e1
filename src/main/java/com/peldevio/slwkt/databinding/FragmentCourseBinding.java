/*
 * Holds final, non-null references to two LinearLayouts, a PullToRefreshRecyclerView and two
 * TextViews of one layout. All of them are assigned once in the protected constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.PullToRefreshRecyclerView;

public abstract class FragmentCourseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSelf;
    @NonNull
    public final LinearLayout llSystem;
    @NonNull
    public final PullToRefreshRecyclerView rcCourse;
    @NonNull
    public final TextView selfCount;
    @NonNull
    public final TextView systemCount;

    /**
     * Views arrive in alphabetical field order: llSelf, llSystem, rcCourse, selfCount,
     * systemCount. A subclass must map its slots onto this order.
     */
    protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSelf,
            LinearLayout llSystem, PullToRefreshRecyclerView rcCourse, TextView selfCount, TextView systemCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSelf = llSelf;
        this.llSystem = llSystem;
        this.rcCourse = rcCourse;
        this.selfCount = selfCount;
        this.systemCount = systemCount;
    }
}
