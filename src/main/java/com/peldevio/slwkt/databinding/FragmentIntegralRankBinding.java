/*
 * Exposes the fragment_integral_rank layout through a single field, lv, which is the layout's root
 * PullToRefreshListView. inflate builds a new tree from R.layout.fragment_integral_rank, and bind
 * wraps a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that do the work.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class FragmentIntegralRankBinding extends ViewDataBinding {

    @NonNull
    public final PullToRefreshListView lv;

    /**
     * lv is the only view argument, and the subclass passes the layout's root for it.
     */
    protected FragmentIntegralRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshListView lv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
    }

    @NonNull
    public static FragmentIntegralRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntegralRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the inflated list is added to root. If it is false, root only
        // lends layout parameters to the list.
        return (FragmentIntegralRankBinding)inflateInternal(inflater, R.layout.fragment_integral_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIntegralRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntegralRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentIntegralRankBinding)inflateInternal(inflater, R.layout.fragment_integral_rank, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentIntegralRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntegralRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a fragment_integral_rank tree.
        return (FragmentIntegralRankBinding)bind(bindingComponent, view, R.layout.fragment_integral_rank);
    }
}
