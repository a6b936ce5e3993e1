// Stand-in for Android-PullToRefresh (the fork this app uses), written for this app.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A LinearLayout holding the refreshable view between a header and a footer line. Dragging past
 * the start (or end) of the content by more than 60dp, as the mode allows, starts a refresh and
 * calls the listener; so does setRefreshing(). The refresh lasts until onRefreshComplete().
 * Children declared in XML go into the refreshable view. Subclasses build the refreshable view in
 * createRefreshableView, which the constructor calls (subclass fields are not set yet then).
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final float threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private Mode dragging;
    private float downPos;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean vertical = getPullToRefreshScrollDirection() == Orientation.VERTICAL;
        setOrientation(vertical ? VERTICAL : HORIZONTAL);
        // the refreshable view is built from the same attributes and keeps the padding; the id,
        // tag and visibility stay with this view only
        setPadding(0, 0, 0, 0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
        header = indicator(context);
        footer = indicator(context);
        refreshableView = createRefreshableView(context, attrs);
        if (refreshableView.getId() == getId()) {
            refreshableView.setId(View.NO_ID);
        }
        refreshableView.setTag(null);
        refreshableView.setVisibility(VISIBLE);
        refreshableView.setBackground(null);
        int fill = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.addView(header, -1, vertical ? new LayoutParams(fill, wrap) : new LayoutParams(wrap, fill));
        super.addView(refreshableView, -1, vertical ? new LayoutParams(fill, 0, 1f) : new LayoutParams(0, fill, 1f));
        super.addView(footer, -1, vertical ? new LayoutParams(fill, wrap) : new LayoutParams(wrap, fill));
    }

    private static TextView indicator(Context context) {
        TextView v = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        v.setGravity(Gravity.CENTER);
        v.setVisibility(GONE);
        return v;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public abstract Orientation getPullToRefreshScrollDirection();

    public final T getRefreshableView() {
        return refreshableView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!(refreshableView instanceof ViewGroup)) {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup");
        }
        ((ViewGroup) refreshableView).addView(child, index, params);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Unlike the library, where setting either listener type clears the other, this stub keeps
     * both listeners, and startRefresh calls every one that is set.
     */
    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    /** Starts a refresh from the start (from the end when the mode only allows that) and calls the listener. */
    public void setRefreshing() {
        if (!refreshing) {
            startRefresh(mode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START);
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    private void startRefresh(Mode from) {
        refreshing = true;
        boolean start = from == Mode.PULL_FROM_START;
        show(start ? header : footer, start ? "正在刷新..." : "正在加载...");
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
        if (onRefreshListener2 != null) {
            if (start) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private static void show(TextView v, String text) {
        v.setText(text);
        v.setVisibility(VISIBLE);
    }

    private float pos(MotionEvent ev) {
        return getOrientation() == VERTICAL ? ev.getY() : ev.getX();
    }

    /** Decides from a move whether a pull begins; returns true while one is under way. */
    private boolean track(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downPos = pos(ev);
            dragging = null;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == null) {
            float d = pos(ev) - downPos;
            if (d > touchSlop && mode.permitsStart() && isReadyForPullStart()) {
                dragging = Mode.PULL_FROM_START;
            } else if (d < -touchSlop && mode.permitsEnd() && isReadyForPullEnd()) {
                dragging = Mode.PULL_FROM_END;
            }
        }
        return dragging != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !refreshing && mode != Mode.DISABLED && track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || mode == Mode.DISABLED) {
            return false;
        }
        track(ev);
        if (dragging == null) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
        }
        boolean start = dragging == Mode.PULL_FROM_START;
        boolean past = Math.abs(pos(ev) - downPos) >= threshold;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only the header or footer text changes during a pull: the content stays where it
                // is, and release is judged against a fixed 60dp. The library instead scrolls the
                // whole layout to reveal its loading view as the finger moves, and it measures the
                // pull against that view's size.
                show(start ? header : footer, start ? (past ? "松开刷新" : "下拉刷新") : (past ? "松开加载" : "上拉加载更多"));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Mode from = dragging;
                dragging = null;
                if (past && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh(from);
                } else {
                    onRefreshComplete();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
