/*
 * Abstract binding that exposes the login screen's twelve id'd views: username and password
 * EditTexts, the userDelete and select ImageViews, an auto-login CheckBox in the llRemember row,
 * forgot-password and register TextViews, user and privacy agreement TextViews, the popwindow
 * LinearLayout and the login button. The generated subclass passes every view to the constructor,
 * which stores each one in a final field.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btLogin;
    @NonNull
    public final CheckBox cbAutologin;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final TextView forgetPassword;
    @NonNull
    public final LinearLayout llRemember;
    @NonNull
    public final LinearLayout popwindow;
    @NonNull
    public final TextView privacyAgreement;
    @NonNull
    public final TextView register;
    @NonNull
    public final ImageView select;
    @NonNull
    public final TextView userAgreement;
    @NonNull
    public final ImageView userDelete;

    /**
     * Parameters follow field-name order; the subclass picks each one from its own bindings slot.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLogin,
            CheckBox cbAutologin, EditText etPassword, EditText etUsername, TextView forgetPassword,
            LinearLayout llRemember, LinearLayout popwindow, TextView privacyAgreement, TextView register,
            ImageView select, TextView userAgreement, ImageView userDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.cbAutologin = cbAutologin;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.forgetPassword = forgetPassword;
        this.llRemember = llRemember;
        this.popwindow = popwindow;
        this.privacyAgreement = privacyAgreement;
        this.register = register;
        this.select = select;
        this.userAgreement = userAgreement;
        this.userDelete = userDelete;
    }
}
