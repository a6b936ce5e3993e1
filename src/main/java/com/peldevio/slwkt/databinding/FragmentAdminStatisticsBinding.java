/*
 * Stores the GridLayout grid and the TextView tvRank of one fragment layout as public final
 * fields, set once by a subclass, so fragment code reaches them directly.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentAdminStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout grid;
    @NonNull
    public final TextView tvRank;

    protected FragmentAdminStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GridLayout grid, TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid = grid;
        this.tvRank = tvRank;
    }
}
