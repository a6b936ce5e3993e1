/*
 * Holds typed references to the views of an exam-result screen, so callers can reach them without
 * findViewById lookups. A subclass supplies each view through the protected constructor. That
 * constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then stores the views in public final fields. The fields are set once and cannot be reassigned,
 * so code reads them directly, for example to set the score text or to attach click listeners to
 * the close icon and the three LinearLayout actions.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentExamGradeBinding extends ViewDataBinding {
    @NonNull
    public final TextView againTitle;
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivScoreBk;
    @NonNull
    public final LinearLayout llAgain;
    @NonNull
    public final LinearLayout llLookError;
    @NonNull
    public final LinearLayout llLookPaper;
    @NonNull
    public final TextView message;
    @NonNull
    public final RelativeLayout rlTopScore;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvExamScore;
    @NonNull
    public final TextView tvExamTime;
    @NonNull
    public final TextView tvUserName;

    /**
     * The view parameters come in the same alphabetical order as the fields, and a subclass must
     * pass them in exactly that order. Swapping two TextViews would still compile but would put
     * each view in the wrong field.
     */
    protected FragmentExamGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView againTitle,
            TextView btnShare, ImageView ivClose, ImageView ivScoreBk, LinearLayout llAgain, LinearLayout llLookError,
            LinearLayout llLookPaper, TextView message, RelativeLayout rlTopScore, TextView tvCompanyName,
            TextView tvExamScore, TextView tvExamTime, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.againTitle = againTitle;
        this.btnShare = btnShare;
        this.ivClose = ivClose;
        this.ivScoreBk = ivScoreBk;
        this.llAgain = llAgain;
        this.llLookError = llLookError;
        this.llLookPaper = llLookPaper;
        this.message = message;
        this.rlTopScore = rlTopScore;
        this.tvCompanyName = tvCompanyName;
        this.tvExamScore = tvExamScore;
        this.tvExamTime = tvExamTime;
        this.tvUserName = tvUserName;
    }
}
