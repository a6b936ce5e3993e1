/*
 * Multi-layout RecyclerView adapter: the i-th layout resource passed to the constructor serves
 * view type i, so getContentResId indexes the array by view type. onBindViewHolder resolves the
 * holder for the position's view type, hands its binding and data item to the subclass's
 * initContentView, wires item clicks, then flushes the binding.
 */
package com.peldevio.slwkt.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 多布局列表：第i个布局对应viewType i，子类重写getItemViewType
 */
public abstract class CommonRecyclerMultipleAdapter<T> extends CommonRecyclerAdapter {

    protected List<T> mDataList;
    private final int[] mResIds;

    public CommonRecyclerMultipleAdapter(Context c, List<T> dataList, int... resIds) {
        super(c);
        mDataList = dataList;
        mResIds = resIds;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentHolder<ViewDataBinding> contentHolder = getContentHolder(getItemViewType(position), holder);
        initContentView(contentHolder.dataBinding, position, mDataList.get(position));
        initItemClicks(contentHolder);
        // Applies pending binding changes now rather than on the next frame, so a recycled row
        // does not briefly show the previous item's data.
        contentHolder.dataBinding.executePendingBindings();
    }

    @Override
    protected int getContentResId(int viewType) {
        // A view type outside 0 to resIds.length-1 throws ArrayIndexOutOfBoundsException; with two
        // layouts, only types 0 and 1 are valid.
        return mResIds[viewType];
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return mDataList == null ? 0 : mDataList.size();
    }

    public abstract void initContentView(ViewDataBinding binding, int position, T item);
}
