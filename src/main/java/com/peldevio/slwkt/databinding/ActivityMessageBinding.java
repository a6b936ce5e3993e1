/*
 * Abstract binding that exposes a single pull-to-refresh ListView, lv, which the generated
 * subclass hands to the constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshListView lv;

    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PullToRefreshListView lv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
    }
}
