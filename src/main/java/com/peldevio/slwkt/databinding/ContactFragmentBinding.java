/*
 * Declares the typed holder for a contact screen with a telephone row layout and three TextViews
 * for company, department and telephone. The fields are stored once in alphabetical order.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ContactFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTel;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvDept;
    @NonNull
    public final TextView tvTel;

    /**
     * The parameters run llTel, tvCompany, tvDept, tvTel; the Impl must pass its slots in this
     * order.
     */
    protected ContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTel,
            TextView tvCompany, TextView tvDept, TextView tvTel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTel = llTel;
        this.tvCompany = tvCompany;
        this.tvDept = tvDept;
        this.tvTel = tvTel;
    }
}
