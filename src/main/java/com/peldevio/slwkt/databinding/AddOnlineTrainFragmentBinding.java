/*
 * Base binding for a form layout with nineteen child views: two buttons, three check boxes, three
 * text inputs, a linear layout, a radio group, two radio buttons and seven text views. The
 * constructor receives every view already resolved by the subclass and passes the component, root
 * and observed-field count to ViewDataBinding. It keeps each view in a public final field, so
 * callers reach them directly instead of searching the view tree. Fields are declared in
 * alphabetical order, which is also the constructor's parameter order.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class AddOnlineTrainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPublish;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CheckBox cbMakeUp;
    @NonNull
    public final CheckBox cbRegistration;
    @NonNull
    public final CheckBox cbSimulated;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etRetest;
    @NonNull
    public final LinearLayout llExam;
    @NonNull
    public final RadioButton rbExam;
    @NonNull
    public final RadioButton rbTrain;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TextView tvDepts;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvExamEnd;
    @NonNull
    public final TextView tvExamStart;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvTrainType;

    /**
     * Callers must pass the views in this exact alphabetical order. Swapping two views of the same
     * type, such as etName and etRetest, still compiles but binds each field to the wrong widget.
     */
    protected AddOnlineTrainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPublish, Button btnSave, CheckBox cbMakeUp, CheckBox cbRegistration, CheckBox cbSimulated,
            EditText etContent, EditText etName, EditText etRetest, LinearLayout llExam, RadioButton rbExam,
            RadioButton rbTrain, RadioGroup rgType, TextView tvDepts, TextView tvEnd, TextView tvExamEnd,
            TextView tvExamStart, TextView tvStart, TextView tvSubject, TextView tvTrainType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPublish = btnPublish;
        this.btnSave = btnSave;
        this.cbMakeUp = cbMakeUp;
        this.cbRegistration = cbRegistration;
        this.cbSimulated = cbSimulated;
        this.etContent = etContent;
        this.etName = etName;
        this.etRetest = etRetest;
        this.llExam = llExam;
        this.rbExam = rbExam;
        this.rbTrain = rbTrain;
        this.rgType = rgType;
        this.tvDepts = tvDepts;
        this.tvEnd = tvEnd;
        this.tvExamEnd = tvExamEnd;
        this.tvExamStart = tvExamStart;
        this.tvStart = tvStart;
        this.tvSubject = tvSubject;
        this.tvTrainType = tvTrainType;
    }
}
