/*
 * Holds non-null references to 55 views of the fragment_integral layout, together with the static
 * entry points that create or attach such a binding. inflate builds a new view tree from
 * R.layout.fragment_integral, while bind wraps a tree that already exists. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to a deprecated form that does
 * the work. The protected constructor only stores the views a subclass hands it, and nothing here
 * writes to a field afterwards.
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

import com.peldevio.slwkt.R;

public abstract class FragmentIntegralBinding extends ViewDataBinding {

    /**
     * btnChallengeStudy, btnEveryStudy, btnSelfStudy and btnSpecialStudy are plain TextViews for
     * the btn_ IDs. The binding attaches no click handling to them, so any reaction to taps must
     * be wired by the code that holds the binding.
     */
    @NonNull
    public final TextView btnChallengeStudy;

    @NonNull
    public final TextView btnEveryStudy;

    @NonNull
    public final TextView btnSelfStudy;

    @NonNull
    public final TextView btnSpecialStudy;

    @NonNull
    public final TextView challengeStudy;

    @NonNull
    public final TextView everyStudy;

    @NonNull
    public final TextView examScore;

    @NonNull
    public final TextView examTitle;

    @NonNull
    public final TextView history;

    @NonNull
    public final ImageView ivRight;

    /**
     * Each ll...Progress container has a ProgressBar and a TextView with the same stem further
     * down, for example llLoginProgress, pbLoginProgress and tvLoginProgress. Keep the three in
     * step when adding or renaming a row.
     */
    @NonNull
    public final LinearLayout llChallengeStudyProgress;

    @NonNull
    public final LinearLayout llEveryStudyProgress;

    @NonNull
    public final LinearLayout llExamProgress;

    /**
     * llHeader is typed RelativeLayout even though it shares the ll prefix of the LinearLayout
     * fields. If the view's class changes in the layout, this type and the matching cast in
     * FragmentIntegralBindingImpl must change together.
     */
    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llLoginProgress;

    @NonNull
    public final LinearLayout llRealAuthenticationProgress;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llSelfProgress;

    @NonNull
    public final LinearLayout llSelfStudyProgress;

    @NonNull
    public final LinearLayout llSpecialStudyProgress;

    @NonNull
    public final LinearLayout llStudyProgress;

    @NonNull
    public final TextView loginScore;

    @NonNull
    public final TextView loginTitle;

    /**
     * The nine ProgressBar fields, from pbChallengeStudyProgress to pbStudyProgress, are only held
     * here. Neither this class nor its subclass sets a maximum or a progress value on them.
     */
    @NonNull
    public final ProgressBar pbChallengeStudyProgress;

    @NonNull
    public final ProgressBar pbEveryStudyProgress;

    @NonNull
    public final ProgressBar pbExamProgress;

    @NonNull
    public final ProgressBar pbLoginProgress;

    @NonNull
    public final ProgressBar pbRealAuthenticationProgress;

    @NonNull
    public final ProgressBar pbSelfProgress;

    @NonNull
    public final ProgressBar pbSelfStudyProgress;

    @NonNull
    public final ProgressBar pbSpecialStudyProgress;

    @NonNull
    public final ProgressBar pbStudyProgress;

    @NonNull
    public final TextView rank;

    @NonNull
    public final TextView realAuthentication;

    @NonNull
    public final TextView realAuthenticationScore;

    @NonNull
    public final TextView selfStudy;

    @NonNull
    public final TextView selfStudyScore;

    @NonNull
    public final TextView selfTitle;

    @NonNull
    public final TextView specialStudy;

    @NonNull
    public final TextView studyScore;

    @NonNull
    public final TextView studyTitle;

    @NonNull
    public final TextView todayScore;

    @NonNull
    public final TextView totalScore;

    @NonNull
    public final TextView tvChallengeStudyProgress;

    @NonNull
    public final TextView tvEveryStudyProgress;

    @NonNull
    public final TextView tvExamProgress;

    @NonNull
    public final TextView tvLoginProgress;

    @NonNull
    public final TextView tvRealAuthenticationProgress;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSelfProgress;

    @NonNull
    public final TextView tvSelfStudyProgress;

    @NonNull
    public final TextView tvSpecialStudyProgress;

    @NonNull
    public final TextView tvStudyProgress;

    @NonNull
    public final TextView tvTitle;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Each view
     * argument is then stored in the field with the same name. Swapping two arguments of the same
     * type, such as two TextViews, still compiles and silently swaps the fields, so callers must
     * follow this parameter order exactly.
     */
    protected FragmentIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnChallengeStudy
        , TextView btnEveryStudy
        , TextView btnSelfStudy
        , TextView btnSpecialStudy
        , TextView challengeStudy
        , TextView everyStudy
        , TextView examScore
        , TextView examTitle
        , TextView history
        , ImageView ivRight
        , LinearLayout llChallengeStudyProgress
        , LinearLayout llEveryStudyProgress
        , LinearLayout llExamProgress
        , RelativeLayout llHeader
        , LinearLayout llLeft
        , LinearLayout llLoginProgress
        , LinearLayout llRealAuthenticationProgress
        , LinearLayout llRight
        , LinearLayout llSelfProgress
        , LinearLayout llSelfStudyProgress
        , LinearLayout llSpecialStudyProgress
        , LinearLayout llStudyProgress
        , TextView loginScore
        , TextView loginTitle
        , ProgressBar pbChallengeStudyProgress
        , ProgressBar pbEveryStudyProgress
        , ProgressBar pbExamProgress
        , ProgressBar pbLoginProgress
        , ProgressBar pbRealAuthenticationProgress
        , ProgressBar pbSelfProgress
        , ProgressBar pbSelfStudyProgress
        , ProgressBar pbSpecialStudyProgress
        , ProgressBar pbStudyProgress
        , TextView rank
        , TextView realAuthentication
        , TextView realAuthenticationScore
        , TextView selfStudy
        , TextView selfStudyScore
        , TextView selfTitle
        , TextView specialStudy
        , TextView studyScore
        , TextView studyTitle
        , TextView todayScore
        , TextView totalScore
        , TextView tvChallengeStudyProgress
        , TextView tvEveryStudyProgress
        , TextView tvExamProgress
        , TextView tvLoginProgress
        , TextView tvRealAuthenticationProgress
        , TextView tvRight
        , TextView tvSelfProgress
        , TextView tvSelfStudyProgress
        , TextView tvSpecialStudyProgress
        , TextView tvStudyProgress
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChallengeStudy = btnChallengeStudy;
        this.btnEveryStudy = btnEveryStudy;
        this.btnSelfStudy = btnSelfStudy;
        this.btnSpecialStudy = btnSpecialStudy;
        this.challengeStudy = challengeStudy;
        this.everyStudy = everyStudy;
        this.examScore = examScore;
        this.examTitle = examTitle;
        this.history = history;
        this.ivRight = ivRight;
        this.llChallengeStudyProgress = llChallengeStudyProgress;
        this.llEveryStudyProgress = llEveryStudyProgress;
        this.llExamProgress = llExamProgress;
        this.llHeader = llHeader;
        this.llLeft = llLeft;
        this.llLoginProgress = llLoginProgress;
        this.llRealAuthenticationProgress = llRealAuthenticationProgress;
        this.llRight = llRight;
        this.llSelfProgress = llSelfProgress;
        this.llSelfStudyProgress = llSelfStudyProgress;
        this.llSpecialStudyProgress = llSpecialStudyProgress;
        this.llStudyProgress = llStudyProgress;
        this.loginScore = loginScore;
        this.loginTitle = loginTitle;
        this.pbChallengeStudyProgress = pbChallengeStudyProgress;
        this.pbEveryStudyProgress = pbEveryStudyProgress;
        this.pbExamProgress = pbExamProgress;
        this.pbLoginProgress = pbLoginProgress;
        this.pbRealAuthenticationProgress = pbRealAuthenticationProgress;
        this.pbSelfProgress = pbSelfProgress;
        this.pbSelfStudyProgress = pbSelfStudyProgress;
        this.pbSpecialStudyProgress = pbSpecialStudyProgress;
        this.pbStudyProgress = pbStudyProgress;
        this.rank = rank;
        this.realAuthentication = realAuthentication;
        this.realAuthenticationScore = realAuthenticationScore;
        this.selfStudy = selfStudy;
        this.selfStudyScore = selfStudyScore;
        this.selfTitle = selfTitle;
        this.specialStudy = specialStudy;
        this.studyScore = studyScore;
        this.studyTitle = studyTitle;
        this.todayScore = todayScore;
        this.totalScore = totalScore;
        this.tvChallengeStudyProgress = tvChallengeStudyProgress;
        this.tvEveryStudyProgress = tvEveryStudyProgress;
        this.tvExamProgress = tvExamProgress;
        this.tvLoginProgress = tvLoginProgress;
        this.tvRealAuthenticationProgress = tvRealAuthenticationProgress;
        this.tvRight = tvRight;
        this.tvSelfProgress = tvSelfProgress;
        this.tvSelfStudyProgress = tvSelfStudyProgress;
        this.tvSpecialStudyProgress = tvSpecialStudyProgress;
        this.tvStudyProgress = tvStudyProgress;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is true, the new tree is added to root. When it is false, root only
     * supplies layout parameters to the tree's top view. root may also be null.
     */
    @NonNull
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates through DataBindingUtil using the given component. The cast
        // relies on that layout resource producing a FragmentIntegralBinding subclass.
        return (FragmentIntegralBinding)inflateInternal(inflater, R.layout.fragment_integral, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment. The new root therefore gets no layout parameters
     * from a parent until it is added to one.
     */
    @NonNull
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentIntegralBinding)inflateInternal(inflater, R.layout.fragment_integral, null, false, bindingComponent);
    }

    /**
     * Use this for a tree already inflated from fragment_integral, for example by a fragment's own
     * inflater call, instead of inflating a second copy.
     */
    @NonNull
    public static FragmentIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIntegralBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind passes the view and the layout id to DataBindingUtil's mapper. The
        // cast assumes view is the root of a fragment_integral tree.
        return (FragmentIntegralBinding)bind(bindingComponent, view, R.layout.fragment_integral);
    }
}
