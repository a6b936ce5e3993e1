/*
 * Fragment base for pull-to-refresh screens. The subclass's findViewByid returns a PullEntity, and
 * its pull widget gets a two-way listener: pulling down calls pullFromStart and pulling up calls
 * pullFromBottom. When firstNeedRefresh is set, the widget is put into the refreshing state right
 * after setup.
 */
package com.peldevio.slwkt.base;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.peldevio_lib.modle.PullEntity;

/**
 * 带下拉刷新、上拉加载的Fragment：findViewByid返回刷新控件，下拉调用pullFromStart，上拉调用pullFromBottom
 */
public abstract class ElectricPullView extends ElectricBaseFragment {

    private PullEntity pullEntity;

    @Override
    public void findViewById(View view) {
        pullEntity = findViewByid(view);
        // With no entity or no widget, no listener is attached and no initial load runs.
        if (pullEntity == null || pullEntity.pull == null) {
            return;
        }
        pullEntity.pull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<View>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<View> refreshView) {
                pullFromStart();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<View> refreshView) {
                pullFromBottom();
            }
        });
        if (pullEntity.firstNeedRefresh) {
            initLoad();
        }
    }

    /**
     * 首次加载：进入刷新状态并调用pullFromStart
     */
    protected void initLoad() {
        // Requires pullEntity and its pull widget to be non-null, which holds only after
        // findViewById has succeeded.
        pullEntity.pull.setRefreshing();
    }

    public abstract PullEntity findViewByid(View view);

    public abstract void pullFromStart();

    public abstract void pullFromBottom();
}
