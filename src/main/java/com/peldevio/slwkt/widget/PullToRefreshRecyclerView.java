/*
 * Adapts the pull-to-refresh base class to a RecyclerView that it creates from the same
 * attributes. The base class asks the two readiness methods whether a pull may start. Each method
 * checks only the attached child views: whether the adapter's first or last item is among them and
 * lies fully inside the padding.
 */
package com.peldevio.slwkt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh around a vertical RecyclerView: ready to pull from the start when the first
 * item is fully in view, from the end when the last one is.
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return new RecyclerView(context, attrs);
    }

    public RecyclerView getView() {
        return getRefreshableView();
    }

    @Override
    protected boolean isReadyForPullStart() {
        RecyclerView rv = getRefreshableView();
        // An empty list counts as ready at both ends, so the user can still pull to load data.
        if (rv.getChildCount() == 0) {
            return true;
        }
        View first = rv.getChildAt(0);
        // The check "<= 0" also accepts NO_POSITION (-1). The top test requires the first child to
        // sit at or below the top padding, so the list is scrolled fully to its start.
        return rv.getChildAdapterPosition(first) <= 0 && first.getTop() - rv.getScrollY() >= rv.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        RecyclerView rv = getRefreshableView();
        int count = rv.getChildCount();
        if (count == 0) {
            return true;
        }
        View last = rv.getChildAt(count - 1);
        // The last item must be the adapter's final one, and its bottom must not pass the bottom
        // padding.
        return rv.getChildAdapterPosition(last) >= rv.getAdapter().getItemCount() - 1
                && last.getBottom() - rv.getScrollY() <= rv.getHeight() - rv.getPaddingBottom();
    }
}
