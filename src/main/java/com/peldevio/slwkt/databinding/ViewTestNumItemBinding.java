/*
 * Abstract data binding for a layout with a single TextView, exposed as tvNum. A generated
 * subclass finds that view in the inflated layout and passes it to the constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ViewTestNumItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNum;

    protected ViewTestNumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNum = tvNum;
    }
}
