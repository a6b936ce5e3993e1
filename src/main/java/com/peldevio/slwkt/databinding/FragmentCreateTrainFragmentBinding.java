/*
 * Holds final, non-null references to seventeen views of one layout. These are a button, nine
 * EditTexts, a LinearLayout, two RadioButtons, a RadioGroup and three TextViews. Each reference is
 * assigned exactly once in the protected constructor, and the class has no other state.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentCreateTrainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etExamTime;
    @NonNull
    public final EditText etJudgeCount;
    @NonNull
    public final EditText etJudgeScore;
    @NonNull
    public final EditText etMultipleCount;
    @NonNull
    public final EditText etMultipleScore;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPassScore;
    @NonNull
    public final EditText etSingleCount;
    @NonNull
    public final EditText etSingleScore;
    @NonNull
    public final LinearLayout llExam;
    @NonNull
    public final RadioButton rbExam;
    @NonNull
    public final RadioButton rbTrain;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TextView tvCourse;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTrainType;

    /**
     * Parameters follow alphabetical field order, so the nine EditTexts sit between btnCommit and
     * llExam. Several share a type, so a view passed in the wrong position still compiles but is
     * bound to the wrong field.
     */
    protected FragmentCreateTrainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCommit, EditText etExamTime, EditText etJudgeCount, EditText etJudgeScore,
            EditText etMultipleCount, EditText etMultipleScore, EditText etName, EditText etPassScore,
            EditText etSingleCount, EditText etSingleScore, LinearLayout llExam, RadioButton rbExam,
            RadioButton rbTrain, RadioGroup rgType, TextView tvCourse, TextView tvTotal, TextView tvTrainType) {
        // The count of observed local fields goes to the base class. The subclass passes 0, since
        // none of these views is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etExamTime = etExamTime;
        this.etJudgeCount = etJudgeCount;
        this.etJudgeScore = etJudgeScore;
        this.etMultipleCount = etMultipleCount;
        this.etMultipleScore = etMultipleScore;
        this.etName = etName;
        this.etPassScore = etPassScore;
        this.etSingleCount = etSingleCount;
        this.etSingleScore = etSingleScore;
        this.llExam = llExam;
        // rbExam and rbTrain are separate fields from rgType, even though both buttons are passed
        // alongside the group.
        this.rbExam = rbExam;
        this.rbTrain = rbTrain;
        this.rgType = rgType;
        this.tvCourse = tvCourse;
        this.tvTotal = tvTotal;
        this.tvTrainType = tvTrainType;
    }
}
