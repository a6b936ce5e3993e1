/*
 * Gives typed, final access to a layout's edit text and its button.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class InputEdittextFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final Button sure;

    /**
     * Stores both views after the base class records the root and the field count. The field count
     * comes from the subclass, which passes 0.
     */
    protected InputEdittextFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContent, Button sure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.sure = sure;
    }
}
