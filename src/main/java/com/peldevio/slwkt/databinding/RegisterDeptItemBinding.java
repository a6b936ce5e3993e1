/*
 * Holds the code and name text views of a department row as public final fields annotated
 * non-null, set once by the constructor; no layout variables are declared.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class RegisterDeptItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvName;

    protected RegisterDeptItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCode,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCode = tvCode;
        this.tvName = tvName;
    }
}
