/*
 * Gives typed, final access to five views of one layout through the androidx data binding base
 * class; a subclass locates the views and hands them to the protected constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.NoScrollListView;

public abstract class DeptItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLv;
    @NonNull
    public final LinearLayout llRow;
    @NonNull
    public final NoScrollListView lv;
    @NonNull
    public final ImageView row;
    @NonNull
    public final TextView tvTitle;

    /**
     * llLv and llRow share a type, so swapping those two arguments would still compile but bind
     * the wrong view.
     */
    protected DeptItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLv,
            LinearLayout llRow, NoScrollListView lv, ImageView row, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLv = llLv;
        this.llRow = llRow;
        this.lv = lv;
        this.row = row;
        this.tvTitle = tvTitle;
    }
}
