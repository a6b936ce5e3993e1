/*
 * Gives typed access to four views of the frgament_notice layout: an ImageView, a LinearLayout, a
 * TabLayout and a ViewPager. The protected constructor keeps them in final fields after a concrete
 * binding has found them. The static inflate and bind methods create or attach the binding. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with the frgament_notice layout
 * id.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FrgamentNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView change;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final ViewPager vpFragment;

    /**
     * Views arrive in the order change, llBack, tabTitle, vpFragment, and a concrete binding must
     * supply its array slots in that same order.
     */
    protected FrgamentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView change
        , LinearLayout llBack
        , TabLayout tabTitle
        , ViewPager vpFragment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // All four references are final and set once, so they stay fixed for the life of the
        // binding.
        this.change = change;
        this.llBack = llBack;
        this.tabTitle = tabTitle;
        this.vpFragment = vpFragment;
    }
    @NonNull
    public static FrgamentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here, so callers provide only the inflater, parent
        // and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgamentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. With attachToRoot true, the inflated layout is added to root.
        return ViewDataBinding.<FrgamentNoticeBinding>inflateInternal(inflater, com.peldevio.slwkt.R.layout.frgament_notice, root, attachToRoot, component);
    }
    @NonNull
    public static FrgamentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgamentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the layout without attaching it anywhere.
        return ViewDataBinding.<FrgamentNoticeBinding>inflateInternal(inflater, com.peldevio.slwkt.R.layout.frgament_notice, null, false, component);
    }
    @NonNull
    public static FrgamentNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgamentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from frgament_notice, because bind chooses
        // the binding by that layout id.
        return (FrgamentNoticeBinding)bind(component, view, com.peldevio.slwkt.R.layout.frgament_notice);
    }
}
