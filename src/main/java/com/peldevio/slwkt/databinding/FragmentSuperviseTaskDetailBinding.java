/*
 * Holds final references to eleven views of one layout: a PullToRefreshListView, a RadioGroup with
 * two RadioButtons, and seven TextViews. A subclass constructor locates them and passes them all
 * in, so callers use fields rather than lookups by id. The parameters follow alphabetical field
 * order, which the subclass must match slot by slot.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public abstract class FragmentSuperviseTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final RadioButton rbDept;
    @NonNull
    public final RadioButton rbPerson;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTwo;

    /**
     * Each view argument is stored unchanged after the parent constructor runs.
     */
    protected FragmentSuperviseTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PullToRefreshListView lv, RadioButton rbDept, RadioButton rbPerson, RadioGroup rg, TextView tvFour,
            TextView tvName, TextView tvOne, TextView tvState, TextView tvThree, TextView tvTime, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
        this.rbDept = rbDept;
        this.rbPerson = rbPerson;
        this.rg = rg;
        this.tvFour = tvFour;
        this.tvName = tvName;
        this.tvOne = tvOne;
        this.tvState = tvState;
        this.tvThree = tvThree;
        this.tvTime = tvTime;
        this.tvTwo = tvTwo;
    }
}
