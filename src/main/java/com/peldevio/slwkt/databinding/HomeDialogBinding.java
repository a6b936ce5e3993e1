/*
 * Gives typed, final access to the four text views of a dialog layout: back, error, message and
 * right.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class HomeDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView error;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView right;

    /**
     * The four views arrive in field-name order, and each is stored once; the subclass reorders
     * its slots to match.
     */
    protected HomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            TextView error, TextView message, TextView right) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.error = error;
        this.message = message;
        this.right = right;
    }
}
