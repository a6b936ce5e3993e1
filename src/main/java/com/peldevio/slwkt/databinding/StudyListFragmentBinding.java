/*
 * Exposes five views of a list screen with a search bar as final fields: an EditText, its
 * LinearLayout container, two TextViews and a pull-to-refresh list. Callers use these references
 * directly. The protected constructor, called by a subclass after the views are found, is the only
 * place they are set.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public abstract class StudyListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvSearch;

    protected StudyListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch,
            LinearLayout llSearch, PullToRefreshListView lv, TextView tvFilter, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llSearch = llSearch;
        this.lv = lv;
        this.tvFilter = tvFilter;
        this.tvSearch = tvSearch;
    }
}
