// Stand-in for androidx.viewpager2 (ViewPager2), written for this app.
package androidx.viewpager2.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Shows the current page of its FragmentStateAdapter; pages are made when first shown (once the
 * pager is attached) and kept, hidden, while others show.
 */
public final class ViewPager2 extends FrameLayout {
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    private final ArrayList<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showCurrent();
        }
    };
    private FragmentStateAdapter mAdapter;
    private int mCurrentItem;
    private boolean mInLayout;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        removeAllViews();
        mAdapter = adapter;
        mCurrentItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        showCurrent();
    }

    public FragmentStateAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page changes at once. There is no swiping either, so only
     * this method moves pages, while the library animates when asked and lets the user swipe.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        if (item != mCurrentItem) {
            mCurrentItem = item;
            showCurrent();
            for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) {
                c.onPageSelected(item);
            }
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    private void showCurrent() {
        if (mAdapter == null || getWindowToken() == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, count - 1));
        View page = count > 0 ? mAdapter.getPageView(mCurrentItem) : null;
        if (page != null && page.getParent() == null) {
            if (mInLayout) {
                addViewInLayout(page, -1, generateDefaultLayoutParams());
            } else {
                addView(page);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == page ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mInLayout = true;
        showCurrent();
        mInLayout = false;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
