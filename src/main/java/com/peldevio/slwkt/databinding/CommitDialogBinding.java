/*
 * Abstract binding exposing four text views of a dialog layout: cancle, message, sure and title.
 * Each is stored once in the constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class CommitDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancle;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView sure;
    @NonNull
    public final TextView title;

    /**
     * Parameters are in name order, cancle, message, sure, title, and the subclass reorders its
     * slots to fit.
     */
    protected CommitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancle,
            TextView message, TextView sure, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancle = cancle;
        this.message = message;
        this.sure = sure;
        this.title = title;
    }
}
