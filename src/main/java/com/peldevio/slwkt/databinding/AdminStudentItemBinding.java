/*
 * Base binding for a row of three text views. The constructor passes the component, root and
 * observed-field count to ViewDataBinding and stores the views as public final fields in
 * alphabetical order: dept, name, right.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class AdminStudentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDept;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRight;

    protected AdminStudentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDept,
            TextView tvName, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDept = tvDept;
        this.tvName = tvName;
        this.tvRight = tvRight;
    }
}
