/*
 * Holds four final TextView references for a list row, tvContent, tvTime, tvTitle and tvUnread,
 * supplied by the subclass from its mapped views; no variables are declared, so callers set text
 * directly.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ItemWaitDoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnread;

    /**
     * The subclass must pass views in exactly this parameter order.
     */
    protected ItemWaitDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent,
            TextView tvTime, TextView tvTitle, TextView tvUnread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnread = tvUnread;
    }
}
