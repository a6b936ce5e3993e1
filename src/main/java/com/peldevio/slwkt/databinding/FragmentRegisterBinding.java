/*
 * Holds seventeen views of one fragment layout as final non-null fields: a button, six edit texts,
 * six text views, one image view and three views typed only as View. A subclass constructor sets
 * each field once from views it has already found.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button commit;
    @NonNull
    public final EditText etDeptCode;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etSms;
    @NonNull
    public final EditText etSurePassword;
    @NonNull
    public final TextView message;
    /**
     * passwordBig, passwordMiddle and passwordSmall are typed as plain View, so only View methods
     * such as visibility or background can be used on them without a cast.
     */
    @NonNull
    public final View passwordBig;
    @NonNull
    public final View passwordMiddle;
    @NonNull
    public final View passwordSmall;
    @NonNull
    public final TextView personType;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView privacyAgreement;
    @NonNull
    public final ImageView scan;
    @NonNull
    public final TextView tvDept;
    @NonNull
    public final TextView tvSms;
    @NonNull
    public final TextView userAgreement;

    /**
     * With six EditText and six TextView parameters, a subclass that swaps two of the same type
     * still compiles. The parameter order, not the names, decides which field each view lands in.
     */
    protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button commit,
            EditText etDeptCode, EditText etName, EditText etPassword, EditText etSms, EditText etSurePassword,
            TextView message, View passwordBig, View passwordMiddle, View passwordSmall, TextView personType,
            EditText phone, TextView privacyAgreement, ImageView scan, TextView tvDept, TextView tvSms,
            TextView userAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.etDeptCode = etDeptCode;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etSms = etSms;
        this.etSurePassword = etSurePassword;
        this.message = message;
        this.passwordBig = passwordBig;
        this.passwordMiddle = passwordMiddle;
        this.passwordSmall = passwordSmall;
        this.personType = personType;
        this.phone = phone;
        this.privacyAgreement = privacyAgreement;
        this.scan = scan;
        this.tvDept = tvDept;
        this.tvSms = tvSms;
        this.userAgreement = userAgreement;
    }
}
