/*
 * Gives typed, final access to a layout's two edit texts and its button.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class IdRealFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button commit;
    @NonNull
    public final EditText etIdNumber;
    @NonNull
    public final EditText etName;

    /**
     * The views arrive in field-name order (commit, etIdNumber, etName), which is the reverse of
     * their order in the layout.
     */
    protected IdRealFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button commit,
            EditText etIdNumber, EditText etName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.etIdNumber = etIdNumber;
        this.etName = etName;
    }
}
