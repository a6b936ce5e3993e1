/*
 * Holds final, non-null references to three views of a layout: an EditText, a
 * PullToRefreshListView and a TextView. The references are set once by the protected constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public abstract class FragmentCompanySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etKey;
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final TextView tvSearch;

    /**
     * Views must be passed in alphabetical field order: etKey, then lv, then tvSearch.
     */
    protected FragmentCompanySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etKey,
            PullToRefreshListView lv, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKey = etKey;
        this.lv = lv;
        this.tvSearch = tvSearch;
    }
}
