/*
 * Holds eight views of one fragment layout as final non-null fields that a subclass constructor
 * supplies once. They are a search field and image, four text views named hOne to hFour, a summary
 * text view and a pull-to-refresh list.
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

public abstract class FragmentProjectProcessBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView hFour;
    @NonNull
    public final TextView hOne;
    @NonNull
    public final TextView hThree;
    @NonNull
    public final TextView hTwo;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final TextView tvSummary;

    /**
     * Four TextView parameters sit in a row, so the compiler cannot catch a subclass that passes
     * hOne and hTwo in swapped positions.
     */
    protected FragmentProjectProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, TextView hFour, TextView hOne, TextView hThree, TextView hTwo, ImageView ivSearch,
            PullToRefreshListView lv, TextView tvSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.hFour = hFour;
        this.hOne = hOne;
        this.hThree = hThree;
        this.hTwo = hTwo;
        this.ivSearch = ivSearch;
        this.lv = lv;
        this.tvSummary = tvSummary;
    }
}
