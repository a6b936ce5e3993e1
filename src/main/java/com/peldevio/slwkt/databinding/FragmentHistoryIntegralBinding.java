/*
 * Keeps references to a points-history screen: start and end time texts, a total text and a
 * PullToRefreshListView. The protected constructor stores each one once in a public final field
 * after ViewDataBinding is set up.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public abstract class FragmentHistoryIntegralBinding extends ViewDataBinding {
    @NonNull
    public final TextView endTime;
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView total;

    /**
     * The parameters come alphabetically, endTime then lv, startTime and total, and a subclass
     * must pass them in that order.
     */
    protected FragmentHistoryIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView endTime, PullToRefreshListView lv, TextView startTime, TextView total) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.lv = lv;
        this.startTime = startTime;
        this.total = total;
    }
}
