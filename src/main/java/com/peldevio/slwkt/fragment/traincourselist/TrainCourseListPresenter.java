/*
 * Loads a project's course list page by page into a list shared with the fragment's adapter, then
 * hands the resulting pull mode back to the fragment through complete. The fragment owns the list
 * and the adapter; it calls getData with true for the first page and with false for each further
 * page.
 */
package com.peldevio.slwkt.fragment.traincourselist;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.adapter.CommonVideoCourseListAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.VideoCourseEntity;

import java.util.ArrayList;

/**
 * 项目课程列表的分页加载，结果写入页面与适配器共用的列表
 */
public class TrainCourseListPresenter {
    private static final int PAGE_SIZE = 20;
    private final CommonVideoCourseListAdapter adapter;
    private final ArrayList<VideoCourseEntity> list;
    private final TrainCourseListFragment view;
    private final String projectId;
    /**
     * Next page to request; it is incremented only after a non-empty page, so an empty page never
     * skips ahead.
     */
    private int pageIndex = 1;

    public TrainCourseListPresenter(CommonVideoCourseListAdapter adapter, ArrayList<VideoCourseEntity> list, TrainCourseListFragment view, String projectId) {
        this.adapter = adapter;
        this.list = list;
        this.view = view;
        this.projectId = projectId;
    }

    public void getData(final boolean isFirst) {
        if (isFirst) {
            pageIndex = 1;
        }
        // requireActivity needs the fragment to be attached when this runs.
        new HttpApiImpl(view.requireActivity()).GetVideoCourseList("", pageIndex, PAGE_SIZE, "", 0, BaseInfo.getUserInfo().getUserId(),
                projectId, "course/coursePage", new RequestClientCallBack<ArrayList<VideoCourseEntity>>() {
                    @Override
                    public void callBack(ArrayList<VideoCourseEntity> data, int total) {
                        if (isFirst) {
                            list.clear();
                        }
                        if (data == null || data.isEmpty()) {
                            // The toast appears only when nothing at all is loaded. An empty later
                            // page just ends load-more by switching to pull-from-start.
                            if (list.isEmpty()) {
                                ToastUtils.show("暂无数据");
                            }
                            adapter.notifyDataSetChanged();
                            view.complete(PullToRefreshBase.Mode.PULL_FROM_START);
                            return;
                        }
                        list.addAll(data);
                        pageIndex++;
                        adapter.notifyDataSetChanged();
                        view.complete(list.size() >= total ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                    }

                    @Override
                    public void failed(ArrayList<VideoCourseEntity> data) {
                        // Only a failed first page drops the old rows; a failed later page keeps
                        // what is shown.
                        if (isFirst) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        view.complete(null);
                    }
                });
    }
}
