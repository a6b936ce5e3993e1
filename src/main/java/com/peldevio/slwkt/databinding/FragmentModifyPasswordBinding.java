/*
 * Holds fixed references to six widgets: one Button (commit), four EditTexts (phone, etSms,
 * etPassword, etSurePassword) and one TextView (tvSms). A subclass finds each widget in the
 * inflated layout and passes it to the protected constructor. From then on the references are
 * final, and callers may rely on the @NonNull promise.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button commit;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etSms;
    @NonNull
    public final EditText etSurePassword;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView tvSms;

    /**
     * Parameters after the first three are ordered by field name in character-code order, so a
     * subclass must pass its views in that order. Each view is stored exactly as given.
     */
    protected FragmentModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button commit,
            EditText etPassword, EditText etSms, EditText etSurePassword, EditText phone, TextView tvSms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.etPassword = etPassword;
        this.etSms = etSms;
        this.etSurePassword = etSurePassword;
        this.phone = phone;
        this.tvSms = tvSms;
    }
}
