/*
 * Holds final references to a department row's count and name TextViews, which the subclass passes
 * in that order; nothing here sets their text.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class PeopleManagerDeptItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView name;

    protected PeopleManagerDeptItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView count,
            TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.name = name;
    }
}
