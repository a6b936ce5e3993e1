/*
 * Gives typed access to three views of the frgament_new_home_manager layout: an ImageView, a
 * TabLayout and a ViewPager. The protected constructor stores them in final fields once a concrete
 * binding has located them. The static inflate and bind methods are entry points. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with this layout id and return the binding object
 * the library maps to that id.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FrgamentNewHomeManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView change;
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final ViewPager vpFragment;

    /**
     * Views arrive in the order change, tabTitle, vpFragment, and a concrete binding must pass its
     * array slots in exactly this order.
     */
    protected FrgamentNewHomeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView change
        , TabLayout tabTitle
        , ViewPager vpFragment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is final and set once, so the fields stay fixed for the whole life
        // of the binding.
        this.change = change;
        this.tabTitle = tabTitle;
        this.vpFragment = vpFragment;
    }
    @NonNull
    public static FrgamentNewHomeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied here, so callers need only the inflater, parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgamentNewHomeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<FrgamentNewHomeManagerBinding>inflateInternal(inflater, com.peldevio.slwkt.R.layout.frgament_new_home_manager, root, attachToRoot, component);
    }
    @NonNull
    public static FrgamentNewHomeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgamentNewHomeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the layout without attaching it to any view.
        return ViewDataBinding.<FrgamentNewHomeManagerBinding>inflateInternal(inflater, com.peldevio.slwkt.R.layout.frgament_new_home_manager, null, false, component);
    }
    @NonNull
    public static FrgamentNewHomeManagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgamentNewHomeManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from frgament_new_home_manager, since bind resolves the
        // binding by that layout id.
        return (FrgamentNewHomeManagerBinding)bind(component, view, com.peldevio.slwkt.R.layout.frgament_new_home_manager);
    }
}
