// Stand-in for androidx RecyclerView, written for this app.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A list that creates and binds every item at once as a child view (no recycling), on the first
 * measure after setAdapter (as the real list defers it to layout) and on each notify call, and lays them out in rows or columns as its layout manager says
 * (vertical list without one). Item decorations' offsets are applied and their onDraw is called.
 */
public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final State mState = new State();
    private final Rect mTmpRect = new Rect();
    private boolean mUpdating;
    private boolean mUpdateAgain;
    private boolean mAdapterPending;
    private int mPendingPosition = NO_POSITION;
    private int mPendingOffset;
    private boolean mPendingAlignStart;
    private int mContentLength;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
        }
        for (ViewHolder holder : mHolders) {
            holder.mOwner = null;
        }
        mHolders.clear();
        removeAllViews();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
        }
        mAdapterPending = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        // Unlike androidx, a manager already set on another list is taken without an
        // IllegalArgumentException. A replaced manager keeps its link, so its requestLayout still
        // reaches this list.
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        mDecorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
        invalidate();
    }

    public int getItemDecorationCount() {
        return mDecorations.size();
    }

    /** Every item is measured on each layout anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Scrolls just enough to show the item. */
    public void scrollToPosition(int position) {
        scrollToItem(position, 0, false);
    }

    void scrollToItem(int position, int offset, boolean alignStart) {
        mPendingPosition = position;
        mPendingOffset = offset;
        mPendingAlignStart = alignStart;
        // Once the list is laid out, the scroll is applied at once, whereas androidx only stores
        // the position and applies it in the next layout pass.
        if (isLaidOut() && !isLayoutRequested()) {
            applyPendingScroll();
        } else {
            requestLayout();
        }
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = holderOf(child);
        return holder == null ? NO_POSITION : holder.mPosition;
    }

    private ViewHolder holderOf(View child) {
        for (ViewHolder holder : mHolders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    /**
     * Runs synchronously inside the adapter's notify call, unlike androidx, which marks the data
     * stale and rebinds on the next layout. A notify made while binding sets mUpdateAgain, so the
     * whole pass repeats with the new count.
     */
    void dataSetChanged() {
        if (mUpdating) {
            mUpdateAgain = true;
            return;
        }
        mUpdating = true;
        mAdapterPending = false;
        try {
            do {
                mUpdateAgain = false;
                int count = mAdapter == null ? 0 : mAdapter.getItemCount();
                mState.mItemCount = count;
                for (int i = 0; i < count; i++) {
                    update(i);
                }
                while (mHolders.size() > count) {
                    ViewHolder holder = mHolders.remove(mHolders.size() - 1);
                    holder.mOwner = null;
                    holder.mPosition = NO_POSITION;
                    removeView(holder.itemView);
                }
            } while (mUpdateAgain);
        } finally {
            mUpdating = false;
        }
        requestLayout();
        invalidate();
    }

    void itemChanged(int position) {
        if (position >= 0 && position < mHolders.size()) {
            update(position);
            requestLayout();
            invalidate();
        }
    }

    /** Binds the holder at the position again, or a new one if there is none of the item's type. */
    @SuppressWarnings("unchecked")
    private void update(int position) {
        int type = mAdapter.getItemViewType(position);
        ViewHolder holder = position < mHolders.size() ? mHolders.get(position) : null;
        boolean create = holder == null || holder.mItemViewType != type;
        if (create) {
            if (holder != null) {
                holder.mOwner = null;
                removeView(holder.itemView);
            }
            holder = mAdapter.onCreateViewHolder(this, type);
            holder.mItemViewType = type;
            LayoutParams lp = layoutParamsOf(holder.itemView);
            holder.itemView.setLayoutParams(lp);
            if (position < mHolders.size()) {
                mHolders.set(position, holder);
            } else {
                mHolders.add(holder);
            }
        }
        holder.mOwner = this;
        holder.mPosition = position;
        mAdapter.onBindViewHolder(holder, position);
        if (create) {
            addView(holder.itemView, position);
        }
    }

    private LayoutParams layoutParamsOf(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return generateDefaultLayoutParams();
        }
        return lp instanceof LayoutParams ? (LayoutParams) lp : generateLayoutParams(lp);
    }

    private boolean vertical() {
        // Without a layout manager the list lays out vertically here, whereas androidx skips
        // layout and shows no items.
        return !(mLayout instanceof LinearLayoutManager) || ((LinearLayoutManager) mLayout).getOrientation() == VERTICAL;
    }

    private int spanCount() {
        return mLayout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) mLayout).getSpanCount()) : 1;
    }

    private int spanSize(int position, int spanCount) {
        if (!(mLayout instanceof GridLayoutManager)) {
            return 1;
        }
        int size = ((GridLayoutManager) mLayout).getSpanSizeLookup().getSpanSize(position);
        // A span size above the span count is cut down to it, and one below 1 is raised to 1,
        // whereas androidx's GridLayoutManager throws IllegalArgumentException when an item needs
        // more spans than it has.
        return Math.max(1, Math.min(size, spanCount));
    }

    private Rect insets(View child) {
        Rect sum = new Rect();
        for (ItemDecoration decoration : mDecorations) {
            mTmpRect.setEmpty();
            decoration.getItemOffsets(mTmpRect, child, this, mState);
            sum.left += mTmpRect.left;
            sum.top += mTmpRect.top;
            sum.right += mTmpRect.right;
            sum.bottom += mTmpRect.bottom;
        }
        return sum;
    }

    /** Measures the children and returns {content length along the list, widest across}. */
    private int[] measureItems(int crossSize, int crossMode, int mainSize, int mainMode) {
        boolean vertical = vertical();
        int spans = spanCount();
        int length = 0;
        int rowLength = 0;
        int cross = 0;
        int span = 0;
        for (int i = 0; i < mHolders.size(); i++) {
            View child = mHolders.get(i).itemView;
            if (child.getVisibility() == GONE) {
                continue;
            }
            int size = spanSize(i, spans);
            if (span + size > spans) {
                length += rowLength;
                rowLength = 0;
                span = 0;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect in = insets(child);
            lp.mInsets.set(in);
            int hUsed = in.left + in.right + lp.leftMargin + lp.rightMargin;
            int vUsed = in.top + in.bottom + lp.topMargin + lp.bottomMargin;
            int cellStart = crossSize * span / spans;
            int cell = crossSize * (span + size) / spans - cellStart;
            int cellMode = spans > 1 && crossMode != MeasureSpec.UNSPECIFIED ? MeasureSpec.EXACTLY : crossMode;
            int crossSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell, cellMode),
                    vertical ? hUsed : vUsed, vertical ? lp.width : lp.height);
            int mainSpec = mainSpec(mainSize, mainMode, vertical ? vUsed : hUsed, vertical ? lp.height : lp.width);
            if (vertical) {
                child.measure(crossSpec, mainSpec);
                rowLength = Math.max(rowLength, child.getMeasuredHeight() + vUsed);
                cross = Math.max(cross, cellStart + child.getMeasuredWidth() + hUsed);
            } else {
                child.measure(mainSpec, crossSpec);
                rowLength = Math.max(rowLength, child.getMeasuredWidth() + hUsed);
                cross = Math.max(cross, cellStart + child.getMeasuredHeight() + vUsed);
            }
            span += size;
        }
        return new int[] {length + rowLength, cross};
    }

    /** Along the list an item is as long as it asks; match_parent takes the list's own length. */
    private static int mainSpec(int size, int mode, int used, int dimension) {
        if (dimension >= 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        if (dimension == ViewGroup.LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, size - used), mode);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mAdapterPending) {
            dataSetChanged();
        }
        boolean vertical = vertical();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossSize = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        if (crossMode == MeasureSpec.UNSPECIFIED) {
            crossSize = 0;
        }
        int[] content = measureItems(crossSize, crossMode, MeasureSpec.getSize(mainSpec) - mainPadding,
                MeasureSpec.getMode(mainSpec));
        mContentLength = content[0];
        int main = resolveSize(content[0] + mainPadding, mainSpec);
        int cross = resolveSize(content[1] + crossPadding, crossSpec);
        setMeasuredDimension(vertical ? cross : main, vertical ? main : cross);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int spans = spanCount();
        int crossSize = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int rowLength = 0;
        int span = 0;
        for (int i = 0; i < mHolders.size(); i++) {
            View child = mHolders.get(i).itemView;
            if (child.getVisibility() == GONE) {
                continue;
            }
            int size = spanSize(i, spans);
            if (span + size > spans) {
                main += rowLength;
                rowLength = 0;
                span = 0;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect in = lp.mInsets;
            int crossStart = crossSize * span / spans;
            int left;
            int top;
            if (vertical) {
                left = getPaddingLeft() + crossStart + in.left + lp.leftMargin;
                top = main + in.top + lp.topMargin;
                rowLength = Math.max(rowLength, child.getMeasuredHeight() + in.top + in.bottom + lp.topMargin + lp.bottomMargin);
            } else {
                left = main + in.left + lp.leftMargin;
                top = getPaddingTop() + crossStart + in.top + lp.topMargin;
                rowLength = Math.max(rowLength, child.getMeasuredWidth() + in.left + in.right + lp.leftMargin + lp.rightMargin);
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            span += size;
        }
        applyPendingScroll();
        clampScroll();
    }

    private void applyPendingScroll() {
        int position = mPendingPosition;
        // An out-of-range position stays pending and is tried again on every later layout, such as
        // once items arrive, whereas androidx's LinearLayoutManager drops it.
        if (position < 0 || position >= mHolders.size()) {
            return;
        }
        mPendingPosition = NO_POSITION;
        View child = mHolders.get(position).itemView;
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean vertical = vertical();
        int start = vertical ? child.getTop() - lp.mInsets.top - lp.topMargin - getPaddingTop()
                : child.getLeft() - lp.mInsets.left - lp.leftMargin - getPaddingLeft();
        int end = vertical ? child.getBottom() + lp.mInsets.bottom + lp.bottomMargin + getPaddingBottom() - getHeight()
                : child.getRight() + lp.mInsets.right + lp.rightMargin + getPaddingRight() - getWidth();
        int current = vertical ? getScrollY() : getScrollX();
        int target = mPendingAlignStart ? start - mPendingOffset
                : start < current ? start : end > current ? end : current;
        if (vertical) {
            // Uses View's own scroll offset, so getScrollX and getScrollY report the scrolled
            // distance, whereas androidx's RecyclerView ignores scrollTo and offsets its children
            // instead, leaving both at zero.
            super.scrollTo(0, target);
        } else {
            super.scrollTo(target, 0);
        }
        clampScroll();
    }

    /**
     * Nothing here scrolls on touch or fling, unlike androidx. The offset moves only through
     * scrollToItem or outside scrollTo calls, and it is kept between 0 and the content length
     * minus the padded viewport, with the other axis held at 0.
     */
    private void clampScroll() {
        boolean vertical = vertical();
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int max = Math.max(0, mContentLength - viewport);
        int current = vertical ? getScrollY() : getScrollX();
        int clamped = Math.max(0, Math.min(current, max));
        if (clamped != current || (vertical ? getScrollX() : getScrollY()) != 0) {
            super.scrollTo(vertical ? 0 : clamped, vertical ? clamped : 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : mDecorations) {
            decoration.onDraw(canvas, this, mState);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        boolean fill = mLayout instanceof GridLayoutManager;
        int across = fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        return vertical() ? new LayoutParams(across, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, across);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {

        final Rect mInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(mRecyclerViews)) {
                view.dataSetChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView view : new ArrayList<>(mRecyclerViews)) {
                view.itemChanged(position);
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        RecyclerView mOwner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The item's position in the adapter, NO_POSITION once it is no longer shown. */
        public final int getAdapterPosition() {
            return mOwner == null ? NO_POSITION : mPosition;
        }
    }

    /** The layout managers here only tell the list how to place its items. */
    public abstract static class LayoutManager {

        RecyclerView mRecyclerView;

        void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }
    }

    public abstract static class ItemDecoration {

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }
    }

    public static class State {

        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }
}
