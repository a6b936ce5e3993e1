/*
 * Shared base of the list adapters here. A subclass gives a row layout and fills each row's
 * binding in initContentView, while getView handles inflating and reusing rows.
 */
package com.peldevio.slwkt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * ListView/GridView adapter over a list held by reference: each row is a binding of layoutId,
 * reused with its view, and filled by initContentView.
 */
public abstract class CommonDataBindingBaseAdapter<T, B extends ViewDataBinding> extends BaseAdapter {
    private final Context context;
    protected List<T> mList;
    private final int mLayoutId;

    public CommonDataBindingBaseAdapter(int layoutId, Context context, List<T> list) {
        mLayoutId = layoutId;
        this.context = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem has no such guard, so it is reached only for
        // positions below this count.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound back to its existing binding instead of being inflated again;
        // only one layout is used, so any convertView fits.
        B binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(context), mLayoutId, parent, false)
                : DataBindingUtil.bind(convertView);
        initContentView(binding, position, getItem(position));
        // Applies the values set in initContentView at once, before the row is returned and
        // measured.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public abstract void initContentView(B binding, int position, T item);
}
