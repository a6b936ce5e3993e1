/*
 * Holds fixed, non-null references to five widgets: the LinearLayout llFiles and four TextViews
 * (title, time, content, files). A subclass supplies them through the protected constructor after
 * locating them in the inflated layout.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFiles;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFiles;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * View parameters are ordered by field name (llFiles, tvContent, tvFiles, tvTime, tvTitle). A
     * subclass must follow this order, not layout order.
     */
    protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llFiles, TextView tvContent, TextView tvFiles, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFiles = llFiles;
        this.tvContent = tvContent;
        this.tvFiles = tvFiles;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
