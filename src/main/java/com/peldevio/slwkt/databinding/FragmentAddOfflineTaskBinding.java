/*
 * Holds final references to eleven views of one layout, five EditTexts, a RadioGroup, two
 * RadioButtons, two TextViews and a Button, each set once by the protected constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentAddOfflineTaskBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etHours;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etTeacher;
    @NonNull
    public final RadioButton rbExam;
    @NonNull
    public final RadioButton rbTrain;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvStart;

    /**
     * Parameters are in alphabetical field order, not slot order; the five EditTexts, the two
     * RadioButtons and the two TextViews each share a type, so a swap within a group compiles but
     * binds the wrong view.
     */
    protected FragmentAddOfflineTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCommit, EditText etAddress, EditText etHours, EditText etName, EditText etRemark,
            EditText etTeacher, RadioButton rbExam, RadioButton rbTrain, RadioGroup rgType, TextView tvEnd,
            TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etAddress = etAddress;
        this.etHours = etHours;
        this.etName = etName;
        this.etRemark = etRemark;
        this.etTeacher = etTeacher;
        this.rbExam = rbExam;
        this.rbTrain = rbTrain;
        this.rgType = rgType;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
    }
}
