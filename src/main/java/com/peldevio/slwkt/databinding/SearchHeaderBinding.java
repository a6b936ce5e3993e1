/*
 * Abstract binding for the search_header layout that exposes an EditText, a LinearLayout named
 * serach and four TextViews named tvTabOne to tvTabFour as public final fields, set once by the
 * protected constructor. Static factories inflate the layout or attach to a view already inflated
 * from it. Overloads without a component fall back to DataBindingUtil's default component and
 * delegate to ViewDataBinding.inflateInternal or bind with R.layout.search_header.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class SearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout serach;

  @NonNull
  public final TextView tvTabFour;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabThree;

  @NonNull
  public final TextView tvTabTwo;

  /**
   * Parameters are alphabetical, not in tab order: tvTabFour comes before tvTabOne and tvTabThree
   * before tvTabTwo. Any caller passing views by position must keep this order, or the tab fields
   * receive the wrong TextViews without any compile error.
   */
  protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout serach, TextView tvTabFour, TextView tvTabOne,
      TextView tvTabThree, TextView tvTabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.serach = serach;
    this.tvTabFour = tvTabFour;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
  }

  /**
   * attachToRoot true adds the inflated header to root. root, when given, supplies layout params
   * for its top view.
   */
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The untyped component goes straight to inflateInternal; the typed overloads pass the default
   * component here.
   */
  @NonNull
  @Deprecated
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.search_header, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the header's top-view layout params are not resolved against a
   * container.
   */
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.search_header, null, false, component);
  }

  /**
   * The view must come from search_header, or the cast in the overload below fails.
   */
  public static SearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component-taking overloads. The component is passed unchanged to the
   * base bind.
   */
  @Deprecated
  public static SearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHeaderBinding)bind(component, view, R.layout.search_header);
  }
}
