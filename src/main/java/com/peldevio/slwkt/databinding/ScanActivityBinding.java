/*
 * Abstract binding for the scan_activity layout that exposes an ImageView, a TextView and a
 * ZXingView from the bingoogolapple QR code library as public final fields, set once by the
 * protected constructor. Its static factories inflate the layout or attach to a view already
 * inflated from it. Overloads without a component fall back to DataBindingUtil's default component
 * and delegate to ViewDataBinding.inflateInternal or bind with R.layout.scan_activity.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.peldevio.slwkt.R;

public abstract class ScanActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final ZXingView zxingview;

  /**
   * Parameters are in alphabetical order. The subclass passes views positionally, so changing this
   * order means changing its super call too.
   */
  protected ScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scan, TextView tabTitle, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scan = scan;
    this.tabTitle = tabTitle;
    this.zxingview = zxingview;
  }

  /**
   * attachToRoot true adds the inflated layout to root. root also supplies layout params for its
   * top view.
   */
  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanActivityBinding>inflateInternal(inflater, R.layout.scan_activity, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the top view's declared layout params are not applied against a
   * container.
   */
  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanActivityBinding>inflateInternal(inflater, R.layout.scan_activity, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from scan_activity.
   */
  public static ScanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScanActivityBinding)bind(component, view, R.layout.scan_activity);
  }
}
