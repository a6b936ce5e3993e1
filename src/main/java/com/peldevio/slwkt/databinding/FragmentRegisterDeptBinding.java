/*
 * Holds a search field, a text view and a pull-to-refresh recycler view from one fragment layout
 * as final non-null fields set once by a subclass constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.PullToRefreshRecyclerView;

public abstract class FragmentRegisterDeptBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    /**
     * This recycler wrapper comes from the project's own widget package, not from a library.
     */
    @NonNull
    public final PullToRefreshRecyclerView rc;
    @NonNull
    public final TextView search;

    protected FragmentRegisterDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, PullToRefreshRecyclerView rc, TextView search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rc = rc;
        this.search = search;
    }
}
