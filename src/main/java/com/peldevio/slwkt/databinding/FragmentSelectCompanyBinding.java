/*
 * Holds a linear layout, a text view and two recycler views of one fragment layout as final
 * non-null fields set once by a subclass constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.slwkt.R;

public abstract class FragmentSelectCompanyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView rc;
    @NonNull
    public final TextView search;
    @NonNull
    public final RecyclerView title;

    /**
     * rc and title are both RecyclerView, so a subclass that swaps them still compiles. Only the
     * parameter order keeps each field on its own view.
     */
    protected FragmentSelectCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llSearch, RecyclerView rc, TextView search, RecyclerView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearch = llSearch;
        this.rc = rc;
        this.search = search;
        this.title = title;
    }
}
