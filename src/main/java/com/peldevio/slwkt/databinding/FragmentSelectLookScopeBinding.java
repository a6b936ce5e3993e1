/*
 * Holds final references to six views of one layout: a RadioGroup with three RadioButtons, a
 * SinglelineItem and a TextView. A subclass constructor finds them and passes them in, and callers
 * then read them directly instead of searching by id.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.SinglelineItem;

public abstract class FragmentSelectLookScopeBinding extends ViewDataBinding {
    @NonNull
    public final SinglelineItem itemDept;
    @NonNull
    public final RadioButton rbClose;
    @NonNull
    public final RadioButton rbDept;
    @NonNull
    public final RadioButton rbOpen;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView tvSure;

    /**
     * Parameters arrive in alphabetical field order, which the subclass must match when it picks
     * array slots.
     */
    protected FragmentSelectLookScopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SinglelineItem itemDept, RadioButton rbClose, RadioButton rbDept, RadioButton rbOpen, RadioGroup rg,
            TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDept = itemDept;
        this.rbClose = rbClose;
        this.rbDept = rbDept;
        this.rbOpen = rbOpen;
        this.rg = rg;
        this.tvSure = tvSure;
    }
}
