// Stand-in for material (TabLayout), written for this app.
package com.google.android.material.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A row of text tabs with an indicator under the selected one. Reads tabMode, tabTextColor,
 * tabSelectedTextColor and tabIndicatorColor from the layout when the project declares them.
 */
public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * Tabs are text only: Material's icons, custom views and badges have no counterpart here.
     */
    public static class Tab {
        private CharSequence mText;
        int mPosition = -1;
        TabLayout mParent;
        TextView mView;

        public Tab setText(CharSequence text) {
            mText = text;
            mView.setText(text);
            return this;
        }

        public CharSequence getText() {
            return mText;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            if (mParent != null) {
                mParent.selectTab(this);
            }
        }

        public boolean isSelected() {
            return mParent != null && mParent.mSelected == this;
        }
    }

    private final LinearLayout mStrip;
    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private final int mTextColor, mSelectedTextColor, mIndicatorHeight;
    private Tab mSelected;
    private int mMode, mGravity = GRAVITY_FILL;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private OnTabSelectedListener mPagerTabListener;
    private final DataSetObserver mPagerObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }
    };
    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener = (pager, oldAdapter, newAdapter) -> setPagerAdapter(newAdapter);
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        // Scroll offsets are ignored, so the indicator jumps on onPageSelected instead of tracking
        // the swipe as in Material.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position < mTabs.size()) {
                selectTab(mTabs.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTextColor = attr(attrs, "tabTextColor", 0xFF757575);
        mSelectedTextColor = attr(attrs, "tabSelectedTextColor", 0xFF1976D2);
        mIndicatorPaint.setColor(attr(attrs, "tabIndicatorColor", mSelectedTextColor));
        // The height is fixed at 2dp, and a tabIndicatorHeight set in the layout is not read,
        // unlike Material.
        mIndicatorHeight = dp(2);
        mMode = attr(attrs, "tabMode", MODE_FIXED);
        setWillNotDraw(false);
    }

    /**
     * Attributes are matched by name in the layout's own AttributeSet only, so values from a style
     * or theme are not seen, unlike Material, which resolves them through the theme, and a colour
     * resource is read as a single colour, not a state list.
     */
    private int attr(AttributeSet attrs, String name, int def) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                return res != 0 ? getContext().getColor(res) : attrs.getAttributeIntValue(i, def);
            }
        }
        return def;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.mParent = this;
        tab.mView = new TextView(getContext());
        tab.mView.setGravity(Gravity.CENTER);
        tab.mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.mView.setTextColor(mTextColor);
        tab.mView.setPadding(dp(12), 0, dp(12), 0);
        tab.mView.setMinHeight(dp(48));
        tab.mView.setOnClickListener(v -> tab.select());
        return tab;
    }

    /** The first tab added to an empty layout becomes selected. */
    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    /**
     * This overload is package-private here, whereas Material's addTab(Tab, boolean) is public, so
     * code outside this package can only use addTab(Tab).
     */
    void addTab(Tab tab, boolean select) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, tabParams());
        if (select) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        mStrip.removeAllViews();
        for (Tab tab : mTabs) {
            tab.mPosition = -1;
        }
        mTabs.clear();
        mSelected = null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public void setTabMode(int mode) {
        mMode = mode;
        applyMode();
    }

    public void setTabGravity(int gravity) {
        mGravity = gravity;
        applyMode();
    }

    private LinearLayout.LayoutParams tabParams() {
        return mMode == MODE_FIXED && mGravity == GRAVITY_FILL
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void applyMode() {
        mStrip.setGravity(mMode == MODE_FIXED && mGravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (Tab tab : mTabs) {
            tab.mView.setLayoutParams(tabParams());
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    void selectTab(Tab tab) {
        Tab old = mSelected;
        if (old == tab) {
            if (tab != null) {
                for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                    l.onTabReselected(tab);
                }
            }
            return;
        }
        mSelected = tab;
        for (Tab t : mTabs) {
            t.mView.setTextColor(t == tab ? mSelectedTextColor : mTextColor);
            t.mView.setSelected(t == tab);
        }
        invalidate();
        if (tab != null && mMode == MODE_SCROLLABLE) {
            post(() -> smoothScrollTo(tab.mView.getLeft() - (getWidth() - tab.mView.getWidth()) / 2, 0));
        }
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            if (old != null) {
                l.onTabUnselected(old);
            }
        }
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            if (tab != null) {
                l.onTabSelected(tab);
            }
        }
    }

    /**
     * The indicator is drawn at once under the selected tab, with no slide animation between tabs
     * as Material gives.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelected != null && mSelected.mView.getParent() == mStrip) {
            View v = mSelected.mView;
            canvas.drawRect(v.getLeft(), getHeight() - mIndicatorHeight, v.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    /** Tabs follow the pager's adapter titles and current page, and selecting a tab turns the pager. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        if (mPagerTabListener != null) {
            removeOnTabSelectedListener(mPagerTabListener);
            mPagerTabListener = null;
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageListener);
            viewPager.addOnAdapterChangeListener(mAdapterChangeListener);
            mPagerTabListener = new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(Tab tab) {
                }

                @Override
                public void onTabReselected(Tab tab) {
                }
            };
            addOnTabSelectedListener(mPagerTabListener);
        }
        setPagerAdapter(viewPager != null ? viewPager.getAdapter() : null);
    }

    private void setPagerAdapter(PagerAdapter adapter) {
        if (mPagerAdapter != null) {
            mPagerAdapter.unregisterDataSetObserver(mPagerObserver);
        }
        mPagerAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mPagerObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) {
            return;
        }
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
        }
        if (mViewPager != null && !mTabs.isEmpty()) {
            selectTab(mTabs.get(Math.min(mViewPager.getCurrentItem(), mTabs.size() - 1)));
        }
    }
}
