/*
 * Holds typed, final references to the views of the fragment_platform_imitate_question layout:
 * three WebViews, list and grid views that do not scroll, a picture chooser, a title/content view,
 * text labels and a progress bar. Every static inflate and bind method passes this layout's
 * resource id to the data binding library. The concrete subclass locates the views and passes them
 * to the protected constructor, which sets every field exactly once.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.CommonTitleContentView;
import com.peldevio.slwkt.widget.NoScrollGridView;
import com.peldevio.slwkt.widget.NoScrollListView;

public abstract class FragmentPlatformImitateQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLl;

  @NonNull
  public final NoScrollListView answerLv;

  @NonNull
  public final NoScrollListView gapLv;

  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llSubjective;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final ProgressBar pb;

  /**
   * Its type comes from the photoselectmoudle package, so that module must be on this module's
   * classpath.
   */
  @NonNull
  public final CommonPictureChooseView problemPictureChoose;

  /**
   * Its type is the app's own CommonTitleContentView, not a platform TextView.
   */
  @NonNull
  public final CommonTitleContentView question;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView reload;

  @NonNull
  public final TextView rightAnswer;

  @NonNull
  public final NoScrollGridView rightGridview;

  @NonNull
  public final WebView rightWebview;

  @NonNull
  public final NoScrollGridView subjectiveGridview;

  @NonNull
  public final WebView subjectiveWebview;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WebView webview;

  /**
   * Parameters come in alphabetical field order, and the subclass must supply its views in that
   * same order. _localFieldCount is the number of observable fields the superclass tracks, and the
   * concrete subclass passes 0.
   */
  protected FragmentPlatformImitateQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerLl, NoScrollListView answerLv,
      NoScrollListView gapLv, NoScrollGridView gridview, LinearLayout llProgress,
      LinearLayout llSubjective, LinearLayout lyRoot, ProgressBar pb,
      CommonPictureChooseView problemPictureChoose, CommonTitleContentView question,
      TextView questionTitle, TextView reload, TextView rightAnswer, NoScrollGridView rightGridview,
      WebView rightWebview, NoScrollGridView subjectiveGridview, WebView subjectiveWebview,
      TextView tvSure, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLl = answerLl;
    this.answerLv = answerLv;
    this.gapLv = gapLv;
    this.gridview = gridview;
    this.llProgress = llProgress;
    this.llSubjective = llSubjective;
    this.lyRoot = lyRoot;
    this.pb = pb;
    this.problemPictureChoose = problemPictureChoose;
    this.question = question;
    this.questionTitle = questionTitle;
    this.reload = reload;
    this.rightAnswer = rightAnswer;
    this.rightGridview = rightGridview;
    this.rightWebview = rightWebview;
    this.subjectiveGridview = subjectiveGridview;
    this.subjectiveWebview = subjectiveWebview;
    this.tvSure = tvSure;
    this.webview = webview;
  }

  @NonNull
  public static FragmentPlatformImitateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformImitateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentPlatformImitateQuestionBinding>inflateInternal(inflater, R.layout.fragment_platform_imitate_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlatformImitateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatformImitateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached and the XML root's layout_
    // attributes are not resolved.
    return ViewDataBinding.<FragmentPlatformImitateQuestionBinding>inflateInternal(inflater, R.layout.fragment_platform_imitate_question, null, false, component);
  }

  public static FragmentPlatformImitateQuestionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, such as a fragment's existing view, instead of
    // creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlatformImitateQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding for fragment_platform_imitate_question
    // when the view comes from that layout.
    return (FragmentPlatformImitateQuestionBinding)bind(component, view, R.layout.fragment_platform_imitate_question);
  }
}
