/*
 * Base binding for a ranking row with four text views. The constructor passes the component, root
 * and observed-field count to ViewDataBinding and stores the views as public final fields in
 * alphabetical order: dept, name, rank, time.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class AdminrankItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDept;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvTime;

    /**
     * The subclass must pass the four text views in this order, because a swap still compiles.
     */
    protected AdminrankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDept,
            TextView tvName, TextView tvRank, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDept = tvDept;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvTime = tvTime;
    }
}
