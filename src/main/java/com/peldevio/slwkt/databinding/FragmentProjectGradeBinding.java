/*
 * Holds five views of one fragment layout as final non-null fields set once by a subclass
 * constructor: a frame, a linear layout and three text views.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentProjectGradeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flExam;
    @NonNull
    public final LinearLayout llExercise;
    @NonNull
    public final TextView tvExerciseRate;
    @NonNull
    public final TextView tvExerciseResult;
    @NonNull
    public final TextView tvExerciseTotal;

    /**
     * The subclass passes the views in this parameter order, which need not match their slot order
     * in its id map. Swapping two of the TextView arguments would still compile but would wire the
     * wrong text views.
     */
    protected FragmentProjectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flExam, LinearLayout llExercise, TextView tvExerciseRate, TextView tvExerciseResult,
            TextView tvExerciseTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flExam = flExam;
        this.llExercise = llExercise;
        this.tvExerciseRate = tvExerciseRate;
        this.tvExerciseResult = tvExerciseResult;
        this.tvExerciseTotal = tvExerciseTotal;
    }
}
