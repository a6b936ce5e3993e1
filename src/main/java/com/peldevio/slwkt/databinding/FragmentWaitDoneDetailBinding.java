/*
 * Gives typed, final access to five views of a detail layout: a linear layout, three text views
 * and this app's pull-to-refresh recycler view.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.PullToRefreshRecyclerView;

public abstract class FragmentWaitDoneDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final PullToRefreshRecyclerView rc;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * The text views arrive as content, time, title, which is field-name order. The subclass must
     * pass its slots in that same order, or the wrong view lands in each field.
     */
    protected FragmentWaitDoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llDetail, PullToRefreshRecyclerView rc, TextView tvContent, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDetail = llDetail;
        this.rc = rc;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
