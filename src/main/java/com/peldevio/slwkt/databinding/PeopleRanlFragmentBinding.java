/*
 * Holds four rank text views (department rank, rank, rank total, study time) as public final
 * fields annotated non-null, set once by the constructor; no layout variables are declared.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class PeopleRanlFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDeptRank;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvRankTotal;
    @NonNull
    public final TextView tvStudyTime;

    protected PeopleRanlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDeptRank, TextView tvRank, TextView tvRankTotal, TextView tvStudyTime) {
        // _localFieldCount sizes the base class's observable-field tracking; the subclass in this
        // package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeptRank = tvDeptRank;
        this.tvRank = tvRank;
        this.tvRankTotal = tvRankTotal;
        this.tvStudyTime = tvStudyTime;
    }
}
