/*
 * Holds typed, final references to the views of the fragment_practice_test layout: a question
 * ViewPager, a RecyclerView, left and right controls, three tip rows with count labels and icons,
 * a bottom sheet and a progress bar. Every static inflate and bind method passes this layout's
 * resource id to the data binding library. The library returns a concrete subclass, whose
 * constructor fills every field once. The fields stay valid for as long as the view tree exists.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.slwkt.R;

public abstract class FragmentPracticeTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFinishTest;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivSumIcon;

  @NonNull
  public final ImageView ivWrongIcon;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRightTips;

  @NonNull
  public final LinearLayout llSumTips;

  @NonNull
  public final LinearLayout llWrongTips;

  @NonNull
  public final LinearLayout lyBottomSheet;

  @NonNull
  public final LinearLayout lyOpenBottom;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView reload;

  @NonNull
  public final ImageView shadowView;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvSumNum;

  @NonNull
  public final TextView tvWrongNum;

  @NonNull
  public final View vBottom;

  @NonNull
  public final ViewPager vpQuestionText;

  /**
   * Parameters come in alphabetical field order, and a subclass must supply its views in that
   * order. _localFieldCount is passed to ViewDataBinding to size its observable-field tracking.
   */
  protected FragmentPracticeTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFinishTest, ImageView ivLeft, ImageView ivRight,
      ImageView ivRightIcon, ImageView ivSumIcon, ImageView ivWrongIcon, ImageView leftImage,
      TextView leftText, LinearLayout llLeft, LinearLayout llProgress, LinearLayout llRight,
      LinearLayout llRightTips, LinearLayout llSumTips, LinearLayout llWrongTips,
      LinearLayout lyBottomSheet, LinearLayout lyOpenBottom, ProgressBar pb,
      RecyclerView recycleView, TextView reload, ImageView shadowView, TextView tvRightNum,
      TextView tvSumNum, TextView tvWrongNum, View vBottom, ViewPager vpQuestionText) {
    // Java requires the superclass to be set up first, before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishTest = btnFinishTest;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRightIcon = ivRightIcon;
    this.ivSumIcon = ivSumIcon;
    this.ivWrongIcon = ivWrongIcon;
    this.leftImage = leftImage;
    this.leftText = leftText;
    this.llLeft = llLeft;
    this.llProgress = llProgress;
    this.llRight = llRight;
    this.llRightTips = llRightTips;
    this.llSumTips = llSumTips;
    this.llWrongTips = llWrongTips;
    this.lyBottomSheet = lyBottomSheet;
    this.lyOpenBottom = lyOpenBottom;
    this.pb = pb;
    this.recycleView = recycleView;
    this.reload = reload;
    this.shadowView = shadowView;
    this.tvRightNum = tvRightNum;
    this.tvSumNum = tvSumNum;
    this.tvWrongNum = tvWrongNum;
    this.vBottom = vBottom;
    this.vpQuestionText = vpQuestionText;
  }

  @NonNull
  public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root; with false, root only
    // supplies layout params for the XML root.
    return ViewDataBinding.<FragmentPracticeTestBinding>inflateInternal(inflater, R.layout.fragment_practice_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached, and the XML root's layout_
    // attributes go unresolved.
    return ViewDataBinding.<FragmentPracticeTestBinding>inflateInternal(inflater, R.layout.fragment_practice_test, null, false, component);
  }

  public static FragmentPracticeTestBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticeTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for fragment_practice_test when the
    // view was inflated from that layout.
    return (FragmentPracticeTestBinding)bind(component, view, R.layout.fragment_practice_test);
  }
}
