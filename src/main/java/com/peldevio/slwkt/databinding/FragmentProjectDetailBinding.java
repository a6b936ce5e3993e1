/*
 * Holds the tab strip and view pager of one fragment layout as final typed fields that a subclass
 * fills once at construction.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldevio.slwkt.R;

public abstract class FragmentProjectDetailBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final ViewPager vpFragment;

    /**
     * Subclasses pass views they have already found in the inflated tree; the base class receives
     * the root and the local field count.
     */
    protected FragmentProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabTitle, ViewPager vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
        this.vpFragment = vpFragment;
    }
}
