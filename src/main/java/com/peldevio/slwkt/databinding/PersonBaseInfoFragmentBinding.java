/*
 * Exposes the pull-to-refresh scroll view of a person info screen and declares an abstract setInfo
 * for a nullable PersonBaseInfo. Storing the value and triggering a rebind are left to the
 * implementing subclass.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshNestedScrollView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.model.entity.PersonBaseInfo;

public abstract class PersonBaseInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshNestedScrollView nc;

    /**
     * Visible to subclasses; nothing in this class assigns it.
     */
    protected PersonBaseInfo mInfo;

    protected PersonBaseInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PullToRefreshNestedScrollView nc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nc = nc;
    }

    public abstract void setInfo(@Nullable PersonBaseInfo info);
}
