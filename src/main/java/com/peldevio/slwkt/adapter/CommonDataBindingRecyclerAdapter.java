/*
 * Base for RecyclerView lists built from data binding layouts, with an optional head row.
 * getItemViewType marks position 0 as the head when a head layout is set, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder sends the head to initHeadView and every other
 * row to initContentView, with a data index that skips the head.
 */
package com.peldevio.slwkt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter of binding rows; with a head layout (id not 0) position 0 is the head and
 * getItemCount must count it. Subclasses give the count and fill the bindings.
 */
public abstract class CommonDataBindingRecyclerAdapter extends RecyclerView.Adapter<CommonDataBindingRecyclerAdapter.BindingHolder> {
    /**
     * Content rows use type 0, so a head layout id of 0 means there is no head.
     */
    private static final int TYPE_HEAD = 1;
    private final LayoutInflater mInflater;
    private final int mHeadLayoutId;
    private final int mContentLayoutId;

    public CommonDataBindingRecyclerAdapter(Context context, int headLayoutId, int contentLayoutId) {
        mInflater = LayoutInflater.from(context);
        mHeadLayoutId = headLayoutId;
        mContentLayoutId = contentLayoutId;
    }

    @Override
    public int getItemViewType(int position) {
        return mHeadLayoutId != 0 && position == 0 ? TYPE_HEAD : 0;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(mInflater,
                viewType == TYPE_HEAD ? mHeadLayoutId : mContentLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            initHeadView(holder.binding);
        } else {
            // With a head, adapter position 3 reaches initContentView as index 2; without one, the
            // position passes unchanged.
            initContentView(holder.binding, mHeadLayoutId != 0 ? position - 1 : position);
        }
        // Applies the bound values immediately so the row is laid out with its current content.
        holder.binding.executePendingBindings();
    }

    public abstract <T extends ViewDataBinding> void initContentView(T binding, int position);

    public abstract <T extends ViewDataBinding> void initHeadView(T binding);

    public static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Kept with its row so every rebind reuses the same binding without looking it up again.
         */
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
