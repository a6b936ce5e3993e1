package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class PromptDialogExShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvScoreShare;

  /**
   * Parameters come in alphabetical order (grade, sure, title, tvScoreShare), and the subclass
   * passes views by position. Reordering two of them would compile but put the wrong view in a
   * field.
   */
  protected PromptDialogExShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView grade, TextView sure, TextView title, TextView tvScoreShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grade = grade;
    this.sure = sure;
    this.title = title;
    this.tvScoreShare = tvScoreShare;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. Either way, root supplies the
   * layout params for the layout's top view.
   */
  @NonNull
  public static PromptDialogExShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromptDialogExShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromptDialogExShareBinding>inflateInternal(inflater, R.layout.prompt_dialog_ex_share, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so layout params declared on the layout's top view are not resolved
   * against any container.
   */
  @NonNull
  public static PromptDialogExShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromptDialogExShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromptDialogExShareBinding>inflateInternal(inflater, R.layout.prompt_dialog_ex_share, null, false, component);
  }

  /**
   * The view must come from prompt_dialog_ex_share; the cast to this type depends on it.
   */
  public static PromptDialogExShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromptDialogExShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromptDialogExShareBinding)bind(component, view, R.layout.prompt_dialog_ex_share);
  }
}
