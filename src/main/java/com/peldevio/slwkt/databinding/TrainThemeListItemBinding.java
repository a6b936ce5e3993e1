/*
 * Holds a linear layout, a PullToRefreshListView and two text views from one inflated layout as
 * final fields, so callers reach them without id lookups.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public abstract class TrainThemeListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRole;
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvSwitch;

    /**
     * The list view is typed as the pull-to-refresh library's widget, so callers get its refresh
     * API directly.
     */
    protected TrainThemeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llRole, PullToRefreshListView lv, TextView tvRole, TextView tvSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRole = llRole;
        this.lv = lv;
        this.tvRole = tvRole;
        this.tvSwitch = tvSwitch;
    }
}
