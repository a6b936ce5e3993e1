/*
 * Gives typed access to the PullToRefreshRecyclerView with id rc in the fragment_wait_done layout.
 * It also offers static entry points that inflate that layout or bind a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the
 * fragment_wait_done layout id, and the library returns the binding object registered for that id.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.widget.PullToRefreshRecyclerView;

public abstract class FragmentWaitDoneBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshRecyclerView rc;

    protected FragmentWaitDoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullToRefreshRecyclerView rc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rc is final and set once here, so it refers to the same view for the whole life of the
        // binding.
        this.rc = rc;
    }
    @NonNull
    public static FragmentWaitDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component, so callers never need to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWaitDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. root may also be null,
        // as the no-parent overload below passes.
        return ViewDataBinding.<FragmentWaitDoneBinding>inflateInternal(inflater, com.peldevio.slwkt.R.layout.fragment_wait_done, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWaitDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWaitDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the layout without attaching it anywhere.
        return ViewDataBinding.<FragmentWaitDoneBinding>inflateInternal(inflater, com.peldevio.slwkt.R.layout.fragment_wait_done, null, false, component);
    }
    @NonNull
    public static FragmentWaitDoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWaitDoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from fragment_wait_done, since bind resolves the binding
        // by that layout id.
        return (FragmentWaitDoneBinding)bind(component, view, com.peldevio.slwkt.R.layout.fragment_wait_done);
    }
}
