/*
 * Base binding for a form layout with one button, eight text inputs and two linear layouts. The
 * constructor passes the component, root and observed-field count to ViewDataBinding and stores
 * each view in a public final field, in alphabetical order of field name. The subclass supplies
 * the views already located.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class AddPersonFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etIdNumber;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etNation;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSex;
    @NonNull
    public final LinearLayout llAccount;
    @NonNull
    public final LinearLayout llId;

    /**
     * Eight EditText parameters sit side by side, so their order must match the field order
     * exactly. A swapped pair still compiles but fills the wrong fields.
     */
    protected AddPersonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCommit,
            EditText etAccount, EditText etAddress, EditText etIdNumber, EditText etName, EditText etNation,
            EditText etPassword, EditText etPhone, EditText etSex, LinearLayout llAccount, LinearLayout llId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etAccount = etAccount;
        this.etAddress = etAddress;
        this.etIdNumber = etIdNumber;
        this.etName = etName;
        this.etNation = etNation;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etSex = etSex;
        this.llAccount = llAccount;
        this.llId = llId;
    }
}
