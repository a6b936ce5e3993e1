/*
 * Wraps a points-explanation layout with one TextView, text, stored as a public final field after
 * the protected constructor initializes ViewDataBinding.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentIntegralExplainBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    protected FragmentIntegralExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
