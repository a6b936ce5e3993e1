/*
 * Abstract binding exposing one text view, sure, from its layout. The constructor stores it after
 * handing the root and counts to ViewDataBinding.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class CollectDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView sure;

    protected CollectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sure = sure;
    }
}
