/*
 * Gives typed, final access to seven views of a grade row layout: six text views and one linear
 * layout, each set once.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class GradeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView examtype;
    @NonNull
    public final TextView gradTime;
    @NonNull
    public final LinearLayout llExam;
    @NonNull
    public final TextView pointNum;
    @NonNull
    public final TextView pointTitle;
    @NonNull
    public final TextView result;
    @NonNull
    public final TextView useTime;

    /**
     * The seven views come in field-name order, which differs from their order in the layout. The
     * subclass reorders its slots to match, so adding a view means updating both constructors.
     */
    protected GradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView examtype,
            TextView gradTime, LinearLayout llExam, TextView pointNum, TextView pointTitle, TextView result,
            TextView useTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examtype = examtype;
        this.gradTime = gradTime;
        this.llExam = llExam;
        this.pointNum = pointNum;
        this.pointTitle = pointTitle;
        this.result = result;
        this.useTime = useTime;
    }
}
