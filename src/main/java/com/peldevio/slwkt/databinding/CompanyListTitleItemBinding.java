/*
 * Declares the typed holder for a company list title row with one TextView, title, set once from
 * the Impl.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class CompanyListTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    protected CompanyListTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
