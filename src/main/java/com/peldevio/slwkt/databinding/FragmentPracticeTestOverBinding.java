/*
 * Holds fixed references to the 27 widgets of a test summary screen: 20 TextViews, six
 * LinearLayout containers and one ImageView (userIcon). A subclass finds each widget in the
 * inflated layout and hands all of them to the protected constructor in one call. Because every
 * field is final and @NonNull, screen code can fill in titles, times, counts and rates without
 * null checks. It can also show or hide whole rows through the LinearLayout fields.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

/**
 * Declares no layout variables, only view references, so all content is set directly on the views.
 */
public abstract class FragmentPracticeTestOverBinding extends ViewDataBinding {
    @NonNull
    public final TextView answerRightRate;
    @NonNull
    public final TextView btnStartTest;
    @NonNull
    public final TextView examEndTime;
    @NonNull
    public final TextView examTotalNum;
    @NonNull
    public final TextView examtitle;
    /**
     * The LinearLayout fields are containers, separate from the TextViews that hold their values,
     * so a row can be hidden as a whole.
     */
    @NonNull
    public final LinearLayout llAnswerRightRate;
    @NonNull
    public final LinearLayout llExamNum;
    @NonNull
    public final LinearLayout llTestPassScore;
    @NonNull
    public final LinearLayout llTotalExamNum;
    @NonNull
    public final LinearLayout llTrainComRate;
    @NonNull
    public final LinearLayout llTrainTime;
    @NonNull
    public final TextView trainComRate;
    @NonNull
    public final TextView trainTime;
    @NonNull
    public final TextView tvCountLeaveTitle;
    @NonNull
    public final TextView tvEndTimeTitle;
    @NonNull
    public final TextView tvExamNum;
    @NonNull
    public final TextView tvExamTimeTitle;
    @NonNull
    public final TextView tvLastTestScore;
    @NonNull
    public final TextView tvLastTestTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTestPassScore;
    @NonNull
    public final TextView tvTestQuestionNum;
    @NonNull
    public final TextView tvTestRules;
    @NonNull
    public final TextView tvTestTime;
    @NonNull
    public final TextView tvTestType;
    @NonNull
    public final TextView tvTotalNumTitle;
    /**
     * The only ImageView; every other widget here is a TextView or a LinearLayout.
     */
    @NonNull
    public final ImageView userIcon;

    /**
     * Parameters are in character-code order of field name, which is why examTotalNum (capital T)
     * comes before examtitle. A subclass must pass its 27 views in exactly this order.
     */
    protected FragmentPracticeTestOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView answerRightRate, TextView btnStartTest, TextView examEndTime, TextView examTotalNum,
            TextView examtitle, LinearLayout llAnswerRightRate, LinearLayout llExamNum, LinearLayout llTestPassScore,
            LinearLayout llTotalExamNum, LinearLayout llTrainComRate, LinearLayout llTrainTime, TextView trainComRate,
            TextView trainTime, TextView tvCountLeaveTitle, TextView tvEndTimeTitle, TextView tvExamNum,
            TextView tvExamTimeTitle, TextView tvLastTestScore, TextView tvLastTestTime, TextView tvName,
            TextView tvTestPassScore, TextView tvTestQuestionNum, TextView tvTestRules, TextView tvTestTime,
            TextView tvTestType, TextView tvTotalNumTitle, ImageView userIcon) {
        // Passes the binding component, root and observed-field count to the base class before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.answerRightRate = answerRightRate;
        this.btnStartTest = btnStartTest;
        this.examEndTime = examEndTime;
        this.examTotalNum = examTotalNum;
        this.examtitle = examtitle;
        this.llAnswerRightRate = llAnswerRightRate;
        this.llExamNum = llExamNum;
        this.llTestPassScore = llTestPassScore;
        this.llTotalExamNum = llTotalExamNum;
        this.llTrainComRate = llTrainComRate;
        this.llTrainTime = llTrainTime;
        this.trainComRate = trainComRate;
        this.trainTime = trainTime;
        this.tvCountLeaveTitle = tvCountLeaveTitle;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvExamNum = tvExamNum;
        this.tvExamTimeTitle = tvExamTimeTitle;
        this.tvLastTestScore = tvLastTestScore;
        this.tvLastTestTime = tvLastTestTime;
        this.tvName = tvName;
        this.tvTestPassScore = tvTestPassScore;
        this.tvTestQuestionNum = tvTestQuestionNum;
        this.tvTestRules = tvTestRules;
        this.tvTestTime = tvTestTime;
        this.tvTestType = tvTestType;
        this.tvTotalNumTitle = tvTotalNumTitle;
        // After this assignment all 27 references are set and never change.
        this.userIcon = userIcon;
    }
}
