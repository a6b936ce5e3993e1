/*
 * Gives direct, final references to the nineteen views of a task detail screen: one FrameLayout,
 * three LinearLayouts and fifteen TextViews. The fields are declared and assigned in alphabetical
 * order of their names, not in the layout order used by the subclass's ID table. A subclass must
 * therefore pass its views in this constructor's parameter sequence. A wrong position still
 * compiles when both sides are TextViews, and the field then points at another label.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class StudyTaskDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRank;
    @NonNull
    public final LinearLayout llCourses;
    @NonNull
    public final LinearLayout llExam;
    @NonNull
    public final LinearLayout llPractice;
    @NonNull
    public final TextView tvCertificate;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvCourseTitle;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvEvaluate;
    @NonNull
    public final TextView tvExam;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvMockExam;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvPractice;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvSpecial;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    /**
     * Each argument is stored as given. _localFieldCount goes to ViewDataBinding, which sizes its
     * observable-field tracking from it; the subclass passes 0.
     */
    protected StudyTaskDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flRank, LinearLayout llCourses, LinearLayout llExam, LinearLayout llPractice,
            TextView tvCertificate, TextView tvCollect, TextView tvCourseTitle, TextView tvError, TextView tvEvaluate,
            TextView tvExam, TextView tvGrade, TextView tvMockExam, TextView tvName, TextView tvPeriod,
            TextView tvPractice, TextView tvSign, TextView tvSpecial, TextView tvStatus, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRank = flRank;
        this.llCourses = llCourses;
        this.llExam = llExam;
        this.llPractice = llPractice;
        this.tvCertificate = tvCertificate;
        this.tvCollect = tvCollect;
        this.tvCourseTitle = tvCourseTitle;
        this.tvError = tvError;
        this.tvEvaluate = tvEvaluate;
        this.tvExam = tvExam;
        this.tvGrade = tvGrade;
        this.tvMockExam = tvMockExam;
        // tvName is assigned from the thirteenth parameter, which the subclass fills from slot 1
        // of its bindings array.
        this.tvName = tvName;
        this.tvPeriod = tvPeriod;
        this.tvPractice = tvPractice;
        this.tvSign = tvSign;
        this.tvSpecial = tvSpecial;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
}
