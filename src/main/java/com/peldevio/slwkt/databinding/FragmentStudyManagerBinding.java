/*
 * Keeps final references to a PullToRefreshListView and a TabLayout from one layout, set once by
 * the subclass constructor so callers need no lookups by id.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public abstract class FragmentStudyManagerBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final TabLayout tabTitle;

    /**
     * Stores both views after ViewDataBinding has been initialised.
     */
    protected FragmentStudyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PullToRefreshListView lv, TabLayout tabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
        this.tabTitle = tabTitle;
    }
}
