/*
 * Abstract binding exposing two list views of its layout: a pull-to-refresh list lv and a plain
 * ListView lvCategory. Both are set once by the constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public abstract class CategoryListviewBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final ListView lvCategory;

    /**
     * Argument order is lv, then lvCategory, and the subclass must follow it.
     */
    protected CategoryListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PullToRefreshListView lv, ListView lvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
        this.lvCategory = lvCategory;
    }
}
