// Stand-in for Android-PullToRefresh's PullToRefreshScrollView, written for this app.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context, attrs);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return atEnd(getRefreshableView());
    }

    static boolean atEnd(ScrollView scroll) {
        View child = scroll.getChildAt(0);
        // With no child, this stub treats the end as reached, while the library's
        // PullToRefreshScrollView answers false.
        return child == null || scroll.getScrollY() >= child.getHeight() - scroll.getHeight();
    }
}
