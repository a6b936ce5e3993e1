/*
 * Gives typed access to the RecyclerView with id rc_work in the fragment_work layout. It also
 * provides static methods that inflate that layout or bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or bind with the fragment_work layout id, and the
 * library returns the binding object for that id.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWorkBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcWork;

    protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcWork
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rcWork is final and assigned once, so the field keeps pointing at the same list view for
        // the whole life of the binding.
        this.rcWork = rcWork;
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here, so callers need only the inflater, parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, com.peldevio.slwkt.R.layout.fragment_work, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the layout without attaching it.
        return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, com.peldevio.slwkt.R.layout.fragment_work, null, false, component);
    }
    @NonNull
    public static FragmentWorkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from fragment_work, because bind selects
        // the binding by that layout id.
        return (FragmentWorkBinding)bind(component, view, com.peldevio.slwkt.R.layout.fragment_work);
    }
}
