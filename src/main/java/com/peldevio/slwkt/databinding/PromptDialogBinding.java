/*
 * Holds the grade, sure and title text views of a prompt dialog as public final fields annotated
 * non-null, which callers read directly once the subclass constructor has located them.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class PromptDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView grade;
    @NonNull
    public final TextView sure;
    @NonNull
    public final TextView title;

    protected PromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView grade,
            TextView sure, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grade = grade;
        this.sure = sure;
        this.title = title;
    }
}
