/*
 * Abstract binding for the real_authentication_fragment layout that exposes twelve views as public
 * final fields, set once by the protected constructor: six TextViews, five LinearLayouts and one
 * ImageView. Static factories either inflate the layout or attach to a view already inflated from
 * it. Each overload without a component falls back to DataBindingUtil's default component and
 * delegates to ViewDataBinding.inflateInternal or bind with R.layout.real_authentication_fragment.
 * The concrete subclass chooses which inflated view fills each field.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class RealAuthenticationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView againIdReal;

  @NonNull
  public final TextView faceReal;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView idReal;

  @NonNull
  public final LinearLayout llFaceReal;

  @NonNull
  public final LinearLayout llIdReal;

  @NonNull
  public final LinearLayout llUnFaceReal;

  @NonNull
  public final LinearLayout llUnIdReal;

  @NonNull
  public final ImageView showIv;

  @NonNull
  public final LinearLayout showLl;

  @NonNull
  public final TextView showTv;

  @NonNull
  public final TextView userName;

  /**
   * Parameters are in alphabetical order, and the subclass passes views by position. Swapping two
   * parameters of the same type, such as llIdReal and llUnIdReal, would still compile but bind the
   * wrong view to the field.
   */
  protected RealAuthenticationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView againIdReal, TextView faceReal, TextView idNumber,
      TextView idReal, LinearLayout llFaceReal, LinearLayout llIdReal, LinearLayout llUnFaceReal,
      LinearLayout llUnIdReal, ImageView showIv, LinearLayout showLl, TextView showTv,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againIdReal = againIdReal;
    this.faceReal = faceReal;
    this.idNumber = idNumber;
    this.idReal = idReal;
    this.llFaceReal = llFaceReal;
    this.llIdReal = llIdReal;
    this.llUnFaceReal = llUnFaceReal;
    this.llUnIdReal = llUnIdReal;
    this.showIv = showIv;
    this.showLl = showLl;
    this.showTv = showTv;
    this.userName = userName;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root. root, when given, supplies
   * layout params for the top view.
   */
  @NonNull
  public static RealAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The untyped component is handed straight to inflateInternal; the typed overloads pass the
   * default component here.
   */
  @NonNull
  @Deprecated
  public static RealAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RealAuthenticationFragmentBinding>inflateInternal(inflater, R.layout.real_authentication_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's declared layout params are not applied against a
   * container.
   */
  @NonNull
  public static RealAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RealAuthenticationFragmentBinding>inflateInternal(inflater, R.layout.real_authentication_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from real_authentication_fragment for the cast in the
   * overload below to succeed.
   */
  public static RealAuthenticationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealAuthenticationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RealAuthenticationFragmentBinding)bind(component, view, R.layout.real_authentication_fragment);
  }
}
