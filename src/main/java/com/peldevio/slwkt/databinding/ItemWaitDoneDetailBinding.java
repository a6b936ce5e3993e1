/*
 * Holds final references to the tvName and tvTime TextViews of a detail row; the subclass passes
 * them in that order and nothing here writes their text.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ItemWaitDoneDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    protected ItemWaitDoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
