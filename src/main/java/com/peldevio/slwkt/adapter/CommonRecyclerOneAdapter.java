package com.peldevio.slwkt.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * The same adapter as base.CommonRecyclerOneAdapter, under the package some screens import.
 */
public abstract class CommonRecyclerOneAdapter<T, V extends ViewDataBinding> extends com.peldevio.slwkt.base.CommonRecyclerOneAdapter<T, V> {

    public CommonRecyclerOneAdapter(Context c, List<T> mDataList, int resId) {
        super(c, mDataList, resId);
    }
}
