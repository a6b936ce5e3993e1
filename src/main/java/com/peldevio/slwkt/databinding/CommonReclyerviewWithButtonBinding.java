/*
 * Declares the typed holder for a search-style layout with an EditText, an ImageView, a confirm
 * Button and a PullToRefreshRecyclerView. The constructor only stores the four views that the Impl
 * subclass finds, so each field stays fixed for the binding's lifetime.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.PullToRefreshRecyclerView;

public abstract class CommonReclyerviewWithButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final PullToRefreshRecyclerView rc;

    /**
     * Parameters follow the field names alphabetically, not the order of the views in the layout,
     * so the Impl must pass each view in this same order.
     */
    protected CommonReclyerviewWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSure, EditText etSearch, ImageView ivSearch, PullToRefreshRecyclerView rc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.rc = rc;
    }
}
