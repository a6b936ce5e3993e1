/*
 * Exposes the fragment_person_record_detail layout as a binding holding twelve SinglelineItem view
 * fields. inflate builds the view tree from the layout, and bind attaches to a tree that already
 * exists. The overloads without a component pass DataBindingUtil's default and forward to the
 * deprecated ones. A subclass supplies the rows through the protected constructor, and each field
 * is assigned there once.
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
import com.peldevio.slwkt.widget.SinglelineItem;

public abstract class FragmentPersonRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final SinglelineItem examGrad;

  @NonNull
  public final SinglelineItem examState;

  @NonNull
  public final SinglelineItem examUp;

  @NonNull
  public final SinglelineItem projectEndDate;

  @NonNull
  public final SinglelineItem projectName;

  @NonNull
  public final SinglelineItem projectStartDate;

  @NonNull
  public final SinglelineItem projectType;

  @NonNull
  public final SinglelineItem requireTime;

  @NonNull
  public final SinglelineItem studyProcess;

  @NonNull
  public final SinglelineItem studyTime;

  @NonNull
  public final SinglelineItem topicNum;

  @NonNull
  public final SinglelineItem topicNumProcess;

  /**
   * All twelve view parameters share one type, so the compiler cannot catch arguments passed in
   * the wrong order; callers must follow the alphabetical order of the fields.
   */
  protected FragmentPersonRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SinglelineItem examGrad, SinglelineItem examState,
      SinglelineItem examUp, SinglelineItem projectEndDate, SinglelineItem projectName,
      SinglelineItem projectStartDate, SinglelineItem projectType, SinglelineItem requireTime,
      SinglelineItem studyProcess, SinglelineItem studyTime, SinglelineItem topicNum,
      SinglelineItem topicNumProcess) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.examGrad = examGrad;
    this.examState = examState;
    this.examUp = examUp;
    this.projectEndDate = projectEndDate;
    this.projectName = projectName;
    this.projectStartDate = projectStartDate;
    this.projectType = projectType;
    this.requireTime = requireTime;
    this.studyProcess = studyProcess;
    this.studyTime = studyTime;
    this.topicNum = topicNum;
    this.topicNumProcess = topicNumProcess;
  }

  @NonNull
  public static FragmentPersonRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, is used only for layout parameters, and the
    // returned binding's root is left detached.
    return ViewDataBinding.<FragmentPersonRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_person_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentPersonRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_person_record_detail, null, false, component);
  }

  public static FragmentPersonRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to look up for this view, so a view built from
    // another layout does not yield this binding.
    return (FragmentPersonRecordDetailBinding)bind(component, view, R.layout.fragment_person_record_detail);
  }
}
