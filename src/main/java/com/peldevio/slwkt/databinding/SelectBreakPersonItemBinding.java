/*
 * Gives callers typed, final access to two TextViews of one layout, which a concrete subclass
 * supplies once.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class SelectBreakPersonItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDept;
    @NonNull
    public final TextView tvName;

    /**
     * tvDept and tvName must already be found; nothing here looks them up.
     */
    protected SelectBreakPersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDept,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDept = tvDept;
        this.tvName = tvName;
    }
}
