/*
 * Holds two fixed widgets: a NoScrollListView (lvCourse) and the PullToRefreshScrollView
 * (scrollView) around it. It also holds one layout variable, mFragment, typed as ElectricPullView,
 * which a subclass stores through setFragment.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.widget.NoScrollListView;

public abstract class FragmentProjectCourseBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollListView lvCourse;
    @NonNull
    public final PullToRefreshScrollView scrollView;

    /**
     * Null until setFragment stores it; protected for subclass access.
     */
    protected ElectricPullView mFragment;

    /**
     * Views follow field-name order: lvCourse, then scrollView.
     */
    protected FragmentProjectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NoScrollListView lvCourse, PullToRefreshScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvCourse = lvCourse;
        this.scrollView = scrollView;
    }

    public abstract void setFragment(@Nullable ElectricPullView fragment);
}
