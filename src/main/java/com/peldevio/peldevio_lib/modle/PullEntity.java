/*
 * Bundles a pull-to-refresh view with a refresh type and a flag saying whether the first trigger
 * should refresh, so the three travel together as one value.
 */
package com.peldevio.peldevio_lib.modle;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullEntity {

    public PullToRefreshBase pull;

    //刷新类型
    public int type;

    //是否第一次触发刷新
    public boolean firstNeedRefresh;

    public PullEntity(PullToRefreshBase pull, int type, boolean firstNeedRefresh) {
        this.pull = pull;
        this.type = type;
        this.firstNeedRefresh = firstNeedRefresh;
    }

    /**
     * Leaves type at the int default of 0.
     */
    public PullEntity(PullToRefreshBase pull, boolean firstNeedRefresh) {
        this.pull = pull;
        this.firstNeedRefresh = firstNeedRefresh;
    }
}
