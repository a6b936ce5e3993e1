/*
 * Gives typed access to the views of the fragment_people layout: SinglelineItem rows, TextViews,
 * LinearLayout containers, two ImageViews and a PullToRefreshScrollView. Instances come from the
 * inflate overloads, which build the layout, or from bind, which attaches to a view already built
 * from it. The overloads without a component pass DataBindingUtil's default and delegate to the
 * deprecated ones. Every view field is final and assigned once in the protected constructor, which
 * a subclass calls after finding the views by id.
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
import com.peldevio.slwkt.widget.SinglelineItem;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class FragmentPeopleBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, and the constructor takes its view
   * parameters in that same order.
   */
  @NonNull
  public final SinglelineItem about;

  @NonNull
  public final SinglelineItem certificate;

  @NonNull
  public final SinglelineItem changeDept;

  @NonNull
  public final SinglelineItem dept;

  @NonNull
  public final TextView deptname;

  @NonNull
  public final TextView exit;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llModifyPassword;

  @NonNull
  public final LinearLayout llMyScore;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llSignUpProject;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llUserType;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final SinglelineItem message;

  @NonNull
  public final SinglelineItem modifyPassword;

  @NonNull
  public final SinglelineItem real;

  @NonNull
  public final SinglelineItem role;

  /**
   * The subclass passes the layout's root view here (slot 0 of its bindings array), so sc is also
   * the root of the whole tree.
   */
  @NonNull
  public final PullToRefreshScrollView sc;

  @NonNull
  public final SinglelineItem score;

  @NonNull
  public final SinglelineItem tel;

  @NonNull
  public final SinglelineItem titleUpdate;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvSignupCount;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvYearTime;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userScan;

  @NonNull
  public final SinglelineItem userSign;

  @NonNull
  public final SinglelineItem userType;

  @NonNull
  public final TextView username;

  /**
   * The 16 LinearLayout parameters share one type, as do the 13 SinglelineItem and 7 TextView
   * parameters. Passing two of the same type in swapped order still compiles but ties each field
   * to the wrong view, so callers must keep the declared order exactly.
   */
  protected FragmentPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SinglelineItem about, SinglelineItem certificate, SinglelineItem changeDept,
      SinglelineItem dept, TextView deptname, TextView exit, LinearLayout llCertificate,
      LinearLayout llCollect, LinearLayout llDept, LinearLayout llImage,
      LinearLayout llModifyPassword, LinearLayout llMyScore, LinearLayout llReal,
      LinearLayout llScore, LinearLayout llService, LinearLayout llSign,
      LinearLayout llSignUpProject, LinearLayout llStudy, LinearLayout llTel, LinearLayout llTotal,
      LinearLayout llUserType, LinearLayout llYear, SinglelineItem message,
      SinglelineItem modifyPassword, SinglelineItem real, SinglelineItem role,
      PullToRefreshScrollView sc, SinglelineItem score, SinglelineItem tel,
      SinglelineItem titleUpdate, TextView tvMyScore, TextView tvSignupCount, TextView tvTotalTime,
      TextView tvYearTime, ImageView userIcon, ImageView userScan, SinglelineItem userSign,
      SinglelineItem userType, TextView username) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // subclass shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.certificate = certificate;
    this.changeDept = changeDept;
    this.dept = dept;
    this.deptname = deptname;
    this.exit = exit;
    this.llCertificate = llCertificate;
    this.llCollect = llCollect;
    this.llDept = llDept;
    this.llImage = llImage;
    this.llModifyPassword = llModifyPassword;
    this.llMyScore = llMyScore;
    this.llReal = llReal;
    this.llScore = llScore;
    this.llService = llService;
    this.llSign = llSign;
    this.llSignUpProject = llSignUpProject;
    this.llStudy = llStudy;
    this.llTel = llTel;
    this.llTotal = llTotal;
    this.llUserType = llUserType;
    this.llYear = llYear;
    this.message = message;
    this.modifyPassword = modifyPassword;
    this.real = real;
    this.role = role;
    this.sc = sc;
    this.score = score;
    this.tel = tel;
    this.titleUpdate = titleUpdate;
    this.tvMyScore = tvMyScore;
    this.tvSignupCount = tvSignupCount;
    this.tvTotalTime = tvTotalTime;
    this.tvYearTime = tvYearTime;
    this.userIcon = userIcon;
    this.userScan = userScan;
    this.userSign = userSign;
    this.userType = userType;
    this.username = username;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_people and returns the binding for the new tree. When
    // attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached and its root gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, null, false, component);
  }

  public static FragmentPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under the fragment_people layout id and casts it, so
    // the view must come from that layout.
    return (FragmentPeopleBinding)bind(component, view, R.layout.fragment_people);
  }
}
