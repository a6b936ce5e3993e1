/*
 * Exposes a CheckBox and a TextView of one inflated layout as final fields, filled once by a
 * concrete subclass.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class SelectTrainDeptItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final TextView tvName;

    /**
     * cb comes before tvName, and both are views the caller has already found.
     */
    protected SelectTrainDeptItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cb,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.tvName = tvName;
    }
}
