/*
 * Base binding for a row layout with three text views. The constructor passes the component, root
 * and observed-field count to ViewDataBinding and keeps the views in public final fields for
 * callers to use directly.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class AddBreakRuleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;

    /**
     * Views arrive in alphabetical field order (delete, name, score), and the subclass must follow
     * that order.
     */
    protected AddBreakRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete,
            TextView tvName, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }
}
