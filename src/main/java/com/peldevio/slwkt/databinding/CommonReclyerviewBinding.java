/*
 * Declares the typed view holder for a layout whose only bound view is a
 * PullToRefreshRecyclerView, exposed as the final field rc; the Impl subclass finds that view in
 * the inflated tree and passes it in.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.PullToRefreshRecyclerView;

public abstract class CommonReclyerviewBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshRecyclerView rc;

    protected CommonReclyerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PullToRefreshRecyclerView rc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rc = rc;
    }
}
