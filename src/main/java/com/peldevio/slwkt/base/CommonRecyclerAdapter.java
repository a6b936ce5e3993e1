/*
 * Serves as a base RecyclerView adapter whose rows are data-binding layouts: onCreateViewHolder
 * inflates the layout id a subclass returns from getContentResId and wraps it in a ContentHolder
 * that binds the view. Item-click, long-click and inner-view listeners are kept here and attached
 * by initItemClicks and registerInnerClick, which subclasses call while binding. A listener set
 * after a row was bound reaches only rows bound later, because a null listener attaches nothing.
 * Every callback receives the position and its view type.
 */
package com.peldevio.slwkt.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    private LayoutInflater mLayoutInflater;
    protected OnItemClickListener mItemClickListener;
    protected OnLongClickListener mLongClickListener;
    protected OnItemInnerViewClickListener mOnItemInnerViewClickListener;

    public CommonRecyclerAdapter(Context c) {
        mContext = c;
        mLayoutInflater = LayoutInflater.from(c);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mItemClickListener = l;
    }

    public void setOnLongClickListener(OnLongClickListener l) {
        mLongClickListener = l;
    }

    public void setOnItemInnerViewClickListener(OnItemInnerViewClickListener l) {
        mOnItemInnerViewClickListener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View rootView = mLayoutInflater.inflate(getContentResId(viewType), parent,
                false);
        return getContentHolder(viewType, rootView);
    }

    /**
     * Overridable factory; subclasses may return their own holder type for a view type.
     */
    protected ContentHolder getContentHolder(int viewType, View rootView) {
        return new ContentHolder<>(rootView);
    }

    /**
     * Unchecked cast; the holder must have come from getContentHolder(int, View), or a
     * ClassCastException follows.
     */
    protected <T extends ViewDataBinding> ContentHolder<T> getContentHolder(int viewType, RecyclerView.ViewHolder viewHolder) {
        return (ContentHolder<T>) viewHolder;
    }

    protected abstract int getContentResId(int viewType);

    /**
     * Attaches listeners to the binding's root only when they are non-null at bind time.
     */
    protected void initItemClicks(final ContentHolder contentHolder) {

        if (mItemClickListener != null) {
            contentHolder.dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it stays correct after items
                    // move, unlike registerInnerClick.
                    mItemClickListener.onItemClick(v, contentHolder.getAdapterPosition(), getItemViewType(contentHolder.getAdapterPosition()));
                }
            });
        }

        if (mLongClickListener != null) {
            contentHolder.dataBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return mLongClickListener.onLongClick(v, contentHolder.getAdapterPosition(), getItemViewType(contentHolder.getAdapterPosition()));
                }
            });
        }
    }

    /**
     * The position is captured at bind time, so the view must be re-registered on each bind to
     * stay current.
     */
    protected void registerInnerClick(final View view, final int position) {
        if (mOnItemInnerViewClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemInnerViewClickListener.onInnerViewClick(view, position, getItemViewType(position));
                }
            });
        }
    }

    /**
     * Built for every row by getContentHolder; dataBinding is the binding attached to the inflated
     * row view.
     */
    protected class ContentHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public V dataBinding;

        public ContentHolder(View itemView) {
            super(itemView);
            //用于绑定的视图
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int ViewType);
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    public interface OnLongClickListener {
        boolean onLongClick(View view, int position, int ViewType);
    }

    public interface OnItemInnerViewClickListener {
        void onInnerViewClick(View view, int position, int ViewType);
    }
}
