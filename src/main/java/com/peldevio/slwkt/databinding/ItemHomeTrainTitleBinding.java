/*
 * Holds final references to the two TextViews of a title row so callers can set text and listeners
 * directly; the subclass supplies them from its mapped slots.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ItemHomeTrainTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvName;

    protected ItemHomeTrainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMore,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.tvName = tvName;
    }
}
