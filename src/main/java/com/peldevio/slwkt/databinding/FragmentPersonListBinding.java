/*
 * Holds fixed references to the four widgets of a searchable list: the EditText etSearch, the
 * ImageView ivSearch, the PullToRefreshListView lv and the TextView tvDept. A subclass passes them
 * to the protected constructor once, and they cannot change afterwards.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public abstract class FragmentPersonListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    /**
     * Uses the pull-to-refresh library's list type, so callers reach the inner list through that
     * library's API.
     */
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final TextView tvDept;

    /**
     * Views follow field-name order (etSearch, ivSearch, lv, tvDept).
     */
    protected FragmentPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch,
            ImageView ivSearch, PullToRefreshListView lv, TextView tvDept) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.lv = lv;
        this.tvDept = tvDept;
    }
}
