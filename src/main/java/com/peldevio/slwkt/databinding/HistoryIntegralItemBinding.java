/*
 * Gives typed, final access to the two text views, date and score, of a history row layout.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class HistoryIntegralItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView score;

    /**
     * Stores both views after the base class records the root and the field count.
     */
    protected HistoryIntegralItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date,
            TextView score) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.score = score;
    }
}
