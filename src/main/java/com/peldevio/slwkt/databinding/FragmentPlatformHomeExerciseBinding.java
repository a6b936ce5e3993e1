/*
 * Holds typed, final references to the views of the fragment_platform_home_exercise layout,
 * including a ViewPager, a RecyclerView, count labels, icons and a progress bar. Every static
 * inflate and bind method passes this layout's resource id to the data binding library. The
 * concrete subclass then receives each located view and hands it to the protected constructor,
 * which sets every field once. Callers read these fields after inflation instead of looking views
 * up by id.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.slwkt.R;

public abstract class FragmentPlatformHomeExerciseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFinishTest;

  @NonNull
  public final TextView end;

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
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout lyBottomSheet;

  @NonNull
  public final RelativeLayout lyOpenBottom;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView reload;

  @NonNull
  public final ImageView shadowView;

  @NonNull
  public final TextView tvRight;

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
   * Parameters come in alphabetical field order. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the concrete subclass passes 0.
   */
  protected FragmentPlatformHomeExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFinishTest, TextView end, ImageView ivRightIcon,
      ImageView ivSumIcon, ImageView ivWrongIcon, ImageView leftImage, TextView leftText,
      LinearLayout llEnd, LinearLayout llProgress, LinearLayout lyBottomSheet,
      RelativeLayout lyOpenBottom, ProgressBar pb, RecyclerView recycleView, TextView reload,
      ImageView shadowView, TextView tvRight, TextView tvRightNum, TextView tvSumNum,
      TextView tvWrongNum, View vBottom, ViewPager vpQuestionText) {
    // The superclass must be set up before the fields are assigned, because Java requires super to
    // be the first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishTest = btnFinishTest;
    this.end = end;
    this.ivRightIcon = ivRightIcon;
    this.ivSumIcon = ivSumIcon;
    this.ivWrongIcon = ivWrongIcon;
    this.leftImage = leftImage;
    this.leftText = leftText;
    this.llEnd = llEnd;
    this.llProgress = llProgress;
    this.lyBottomSheet = lyBottomSheet;
    this.lyOpenBottom = lyOpenBottom;
    this.pb = pb;
    this.recycleView = recycleView;
    this.reload = reload;
    this.shadowView = shadowView;
    this.tvRight = tvRight;
    this.tvRightNum = tvRightNum;
    this.tvSumNum = tvSumNum;
    this.tvWrongNum = tvWrongNum;
    this.vBottom = vBottom;
    this.vpQuestionText = vpQuestionText;
  }

  @NonNull
  public static FragmentPlatformHomeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformHomeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with a non-null root and true, the inflated tree is
    // added to root and root's layout params are applied.
    return ViewDataBinding.<FragmentPlatformHomeExerciseBinding>inflateInternal(inflater, R.layout.fragment_platform_home_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlatformHomeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformHomeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout_ attributes have nothing to resolve against, and the
    // returned tree is not attached anywhere.
    return ViewDataBinding.<FragmentPlatformHomeExerciseBinding>inflateInternal(inflater, R.layout.fragment_platform_home_exercise, null, false, component);
  }

  public static FragmentPlatformHomeExerciseBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, such as a fragment's existing root, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlatformHomeExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // fragment_platform_home_exercise for this view.
    return (FragmentPlatformHomeExerciseBinding)bind(component, view, R.layout.fragment_platform_home_exercise);
  }
}
