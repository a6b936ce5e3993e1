/*
 * Gives callers final references to a Button and a ListView in one inflated layout, which a
 * concrete subclass supplies once.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class SelectTrainDeptFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final ListView lv;

    /**
     * The order is btnSure then lv, and the subclass must pass its slots to match.
     */
    protected SelectTrainDeptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSure, ListView lv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.lv = lv;
    }
}
