// Stand-in for androidx.viewpager (ViewPager), written for this app.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Pages sit side by side, each as wide as the pager, and the pager scrolls to the current one.
 * Once attached and measured it asks the adapter for the current page and offscreenPageLimit
 * pages on each side, destroying those that fall out of range. A horizontal drag of a quarter
 * page moves to the next or previous page.
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }

    private static final class ItemInfo {
        Object object;
        int position;
    }

    private final ArrayList<ItemInfo> mItems = new ArrayList<>();
    private final ArrayList<OnPageChangeListener> mListeners = new ArrayList<>();
    private final ArrayList<OnAdapterChangeListener> mAdapterListeners = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private PagerAdapter mAdapter;
    /**
     * Not kept in saved instance state, so a recreated pager starts at 0; the library's pager
     * restores the item it saved.
     */
    private int mCurItem;
    private int mOffscreenPageLimit = 1;
    /** The scroller of smooth page changes; ViewPagerScroller replaces it by reflection. */
    private Scroller mScroller;
    private PageTransformer mPageTransformer;
    private boolean mFirstLayout = true;
    private boolean mInLayout;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private int mDownScrollX;
    private boolean mDragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context, new DecelerateInterpolator());
        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = mAdapter;
        if (old != null) {
            old.unregisterDataSetObserver(mObserver);
            old.startUpdate(this);
            for (ItemInfo ii : mItems) {
                old.destroyItem(this, ii.position, ii.object);
            }
            old.finishUpdate(this);
            mItems.clear();
            removeAllViews();
            mCurItem = 0;
            scrollTo(0, 0);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            if (mFirstLayout) {
                requestLayout();
            } else {
                populate();
                requestLayout();
            }
        }
        for (OnAdapterChangeListener l : new ArrayList<>(mAdapterListeners)) {
            l.onAdapterChanged(this, old, adapter);
        }
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, !mFirstLayout, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll, false);
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    /** Pages kept on each side of the current one; below 1 counts as 1, as upstream. */
    public void setOffscreenPageLimit(int limit) {
        limit = Math.max(1, limit);
        if (limit != mOffscreenPageLimit) {
            mOffscreenPageLimit = limit;
            populate();
        }
    }

    /**
     * Custom drawing order is switched on by reverseDrawingOrder alone, even with a null
     * transformer. The library enables it only when a transformer is set, and otherwise keeps the
     * default order.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        mPageTransformer = transformer;
        // in reverse order each page is drawn, and takes touches, above the pages after it (as the library does)
        setChildrenDrawingOrderEnabled(reverseDrawingOrder);
        pageScrolled(getScrollX());
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        ArrayList<View> order = new ArrayList<>();
        for (int c = 0; c < childCount; c++) {
            order.add(getChildAt(c));
        }
        order.sort(Comparator.comparingInt(v -> infoForChild(v) == null ? Integer.MIN_VALUE : -infoForChild(v).position));
        return indexOfChild(order.get(i));
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.remove(listener);
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        mAdapterListeners.add(listener);
    }

    public void removeOnAdapterChangeListener(OnAdapterChangeListener listener) {
        mAdapterListeners.remove(listener);
    }

    private void setCurrentItemInternal(int item, boolean smooth, boolean always) {
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (!always && item == mCurItem && !mItems.isEmpty()) {
            return;
        }
        boolean selected = item != mCurItem;
        mCurItem = item;
        if (mFirstLayout) {
            requestLayout();
        } else {
            populate();
            scrollToItem(item, smooth);
        }
        if (selected) {
            for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
                l.onPageSelected(item);
            }
        }
    }

    private void scrollToItem(int item, boolean smooth) {
        int x = getClientWidth() * item;
        int dx = x - getScrollX();
        if (smooth && dx != 0) {
            int pages = Math.abs(dx) / Math.max(1, getClientWidth());
            // Duration is (whole pages + 1) × 100 ms, capped at 600, so a 2.5-page jump takes 300
            // ms. The library counts fractional pages and shortens the settle for a fling's
            // velocity, which this stub never measures.
            mScroller.startScroll(getScrollX(), 0, dx, 0, Math.min((pages + 1) * 100, 600));
            setScrollState(SCROLL_STATE_SETTLING);
            removeCallbacks(mScrollStep);
            postOnAnimation(mScrollStep);
        } else {
            mScroller.abortAnimation();
            removeCallbacks(mScrollStep);
            scrollTo(x, 0);
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    private void setScrollState(int state) {
        if (mScrollState != state) {
            mScrollState = state;
            for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
                l.onPageScrollStateChanged(state);
            }
        }
    }

    /** Steps a smooth page change frame by frame, whether or not the pager is drawn. */
    private final Runnable mScrollStep = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), 0);
                postOnAnimation(this);
            } else {
                setScrollState(SCROLL_STATE_IDLE);
            }
        }
    };

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pageScrolled(l);
    }

    private void pageScrolled(int x) {
        int w = getClientWidth();
        if (w <= 0) {
            return;
        }
        int position = x / w;
        int offsetPixels = x - position * w;
        for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
            l.onPageScrolled(position, offsetPixels / (float) w, offsetPixels);
        }
        if (mPageTransformer != null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                mPageTransformer.transformPage(child, (child.getLeft() - getPaddingLeft() - x) / (float) w);
            }
        }
    }

    private int getClientWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : mItems) {
            if (ii.position == position) {
                return ii;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : mItems) {
            if (mAdapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    /** Creates and destroys pages around the current one; waits until the pager is attached. */
    void populate() {
        if (mAdapter == null || getWindowToken() == null) {
            return;
        }
        // The library's populate throws IllegalStateException when the count changed without
        // notifyDataSetChanged; this stub makes no such check.
        int count = mAdapter.getCount();
        mCurItem = Math.max(0, Math.min(mCurItem, count - 1));
        int start = Math.max(0, mCurItem - mOffscreenPageLimit);
        int end = Math.min(count - 1, mCurItem + mOffscreenPageLimit);
        mAdapter.startUpdate(this);
        for (Iterator<ItemInfo> it = mItems.iterator(); it.hasNext(); ) {
            ItemInfo ii = it.next();
            if (ii.position < start || ii.position > end) {
                it.remove();
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
        }
        for (int p = start; p <= end; p++) {
            if (infoForPosition(p) == null) {
                ItemInfo ii = new ItemInfo();
                ii.position = p;
                ii.object = mAdapter.instantiateItem(this, p);
                mItems.add(ii);
            }
        }
        ItemInfo cur = infoForPosition(mCurItem);
        if (cur != null) {
            mAdapter.setPrimaryItem(this, mCurItem, cur.object);
        }
        mAdapter.finishUpdate(this);
    }

    private void dataSetChanged() {
        int count = mAdapter.getCount();
        int newCur = mCurItem;
        boolean updating = false;
        for (Iterator<ItemInfo> it = mItems.iterator(); it.hasNext(); ) {
            ItemInfo ii = it.next();
            int position = mAdapter.getItemPosition(ii.object);
            if (position == PagerAdapter.POSITION_UNCHANGED || position == ii.position) {
                continue;
            }
            if (position == PagerAdapter.POSITION_NONE) {
                it.remove();
                if (!updating) {
                    mAdapter.startUpdate(this);
                    updating = true;
                }
                mAdapter.destroyItem(this, ii.position, ii.object);
            } else {
                if (ii.position == mCurItem) {
                    newCur = position;
                }
                ii.position = position;
            }
        }
        if (updating) {
            mAdapter.finishUpdate(this);
        }
        newCur = Math.max(0, Math.min(newCur, count - 1));
        boolean selected = newCur != mCurItem && count > 0;
        mCurItem = newCur;
        populate();
        requestLayout();
        if (selected) {
            for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
                l.onPageSelected(newCur);
            }
        }
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        if (mInLayout) {
            addViewInLayout(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mFirstLayout = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        mInLayout = true;
        populate();
        mInLayout = false;
        int w = MeasureSpec.makeMeasureSpec(getClientWidth(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(w, h);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getClientWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo ii = infoForChild(child);
            if (ii != null) {
                int left = getPaddingLeft() + width * ii.position;
                child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
        if (!mDragging && mScroller.isFinished()) {
            scrollTo(width * mCurItem, 0);
        }
        mFirstLayout = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDownScrollX = getScrollX();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - mDownX);
            // Here horizontal movement only has to exceed vertical movement. The library needs it
            // to exceed twice the vertical movement, and it leaves the gesture to a child that can
            // scroll horizontally.
            if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                startDrag();
            }
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.abortAnimation();
                removeCallbacks(mScrollStep);
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownScrollX = getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Vertical movement is not compared here, unlike the library's onTouchEvent.
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    startDrag();
                }
                if (mDragging) {
                    int max = getClientWidth() * (mAdapter.getCount() - 1);
                    scrollTo(Math.max(0, Math.min(max, mDownScrollX - (int) dx)), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            // A cancel is treated like a release and may change the page; the library settles back
            // on the current page.
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float quarter = getClientWidth() / 4f;
                    // The target depends on drag distance alone: with a 1080-pixel page, a
                    // leftward drag of more than 270 pixels moves to the next page. The library
                    // also weighs fling velocity.
                    int target = dx < -quarter ? mCurItem + 1 : dx > quarter ? mCurItem - 1 : mCurItem;
                    setCurrentItemInternal(target, true, true);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void startDrag() {
        mDragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }
}
