/*
 * Declares the typed holder for a company list row with a LinearLayout and a title TextView,
 * assigned once at construction.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class CompanyListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRow;
    @NonNull
    public final TextView title;

    /**
     * llRow comes before title here, though the Impl's map lists title first.
     */
    protected CompanyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRow,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRow = llRow;
        this.title = title;
    }
}
