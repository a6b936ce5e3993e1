/*
 * Binds a single list with one layout: every position uses view type 0 and the layout id passed to
 * the constructor, and subclasses fill each row in initContentView. The list is kept by reference,
 * not copied, so changes to it must be followed by the adapter's notify calls.
 */
package com.peldevio.slwkt.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonRecyclerOneAdapter<T, V extends ViewDataBinding> extends CommonRecyclerAdapter {

    private List<T> mDataList;
    private int mResId;

    public CommonRecyclerOneAdapter(Context c, List<T> mDataList, int resId) {
        super(c);
        this.mDataList = mDataList;
        mResId = resId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts the holder created by the parent class to the typed binding V.
        ContentHolder<V> contentHolder = (ContentHolder<V>) getContentHolder(getItemViewType(position), holder);
        initContentView(contentHolder.dataBinding, position, mDataList.get(position));
        // Listeners are reattached on every bind, so a recycled row picks up listeners set since
        // it was created.
        initItemClicks(contentHolder);
        // Applies binding changes immediately, so the row is fully populated before RecyclerView
        // measures it.
        contentHolder.dataBinding.executePendingBindings();
    }

    @Override
    protected int getContentResId(int viewType) {
        return mResId;
    }

    @Override
    public int getItemViewType(int position) {
        return  0;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public abstract void initContentView(V dataBinding, int position, T info);

    protected List<T> getDataList() {
        return mDataList;
    }
}
