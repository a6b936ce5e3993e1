/*
 * Holds four views of one fragment layout, the PullToRefreshListView lv, the TabLayout tabTitle
 * and the TextViews tvNameHead and tvOrder, as public final fields. A subclass passes them in
 * once, together with the root view and the count of observed local fields given to
 * ViewDataBinding.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public abstract class FragmentAdminRankListBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final TextView tvNameHead;
    @NonNull
    public final TextView tvOrder;

    protected FragmentAdminRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PullToRefreshListView lv, TabLayout tabTitle, TextView tvNameHead, TextView tvOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
        this.tabTitle = tabTitle;
        this.tvNameHead = tvNameHead;
        this.tvOrder = tvOrder;
    }
}
