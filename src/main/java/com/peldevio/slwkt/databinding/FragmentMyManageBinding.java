/*
 * Exposes the fragment_my_manage layout as a binding object whose one view field is the
 * RecyclerView rvList. Callers get an instance in one of two ways: inflate builds the layout, and
 * bind attaches to a view that was already built from it. The overloads without a component
 * argument pass DataBindingUtil's default component and forward to the deprecated variants, which
 * do the work. The constructor is protected, so a subclass must find the views and supply rvList.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.slwkt.R;

public abstract class FragmentMyManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass passes rvList already cast from its mapped views. It is stored once in a final
   * field and is annotated as never null for the life of the binding.
   */
  protected FragmentMyManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMyManageBinding>inflateInternal(inflater, R.layout.fragment_my_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyManageBinding>inflateInternal(inflater, R.layout.fragment_my_manage, null, false, component);
  }

  public static FragmentMyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding tied to this view under the fragment_my_manage layout id,
    // then casts it, so the view must come from that layout.
    return (FragmentMyManageBinding)bind(component, view, R.layout.fragment_my_manage);
  }
}
