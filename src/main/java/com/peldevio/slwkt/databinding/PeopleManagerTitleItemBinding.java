/*
 * Holds the row and title text views of a title row as public final fields annotated non-null,
 * assigned once through the constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class PeopleManagerTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView row;
    @NonNull
    public final TextView title;

    protected PeopleManagerTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView row,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.title = title;
    }
}
