/*
 * Shows one supervised project's header (name, period, status) and a paged table of statistics
 * beneath it, either per department (type 1) or per person (type 2). The radio group switches the
 * type, relabels the header columns, empties the rows and starts a fresh first-page load. getData
 * fetches pages of 20 and appends them to rows, which the adapter draws with the column set of the
 * current type. Both type and pageIndex are shared between the listeners and the asynchronous
 * callbacks, so each reply is checked against the type it was requested for.
 */
package com.peldevio.slwkt.fragment.supervise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.SuperviseActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentSuperviseTaskDetailBinding;
import com.peldevio.slwkt.databinding.SuperviseTaskStatisticsItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.SuperviseTaskStatistics;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

/**
 * 督导项目统计：intent_study_task项目的基本信息，下面按部门(type 1)或按人员(type 2)分页列出学习和考试情况
 */
public class SuperviseTaskDetailFragment extends ElectricPullView {

    private FragmentSuperviseTaskDetailBinding mBinding;
    private StudyTask task;
    private final ArrayList<SuperviseTaskStatistics> rows = new ArrayList<>();
    private CommonDataBindingBaseAdapter<SuperviseTaskStatistics, SuperviseTaskStatisticsItemBinding> adapter;
    /**
     * 1 means per department and 2 per person. The adapter and showHeader read it when they draw,
     * so rows and header must be redrawn whenever it changes.
     */
    private int type = 1;
    /**
     * Next page to request on load-more. It advances only after a non-empty page arrives, so after
     * an empty or failed page the same page is requested again.
     */
    private int pageIndex = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_supervise_task_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // The hosting activity's intent must carry the StudyTask under this key; every later
        // request uses its project id.
        task = (StudyTask) mContext.getIntent().getSerializableExtra("intent_study_task");
        mBinding.tvName.setText(task.getProjectName());
        mBinding.tvTime.setText(task.getProjectStartTime() + " 至 " + task.getProjectEndTime());
        mBinding.tvState.setText(SuperviseActivity.statusName(task.getProjectStatus()));
        adapter = new CommonDataBindingBaseAdapter<SuperviseTaskStatistics, SuperviseTaskStatisticsItemBinding>(R.layout.supervise_task_statistics_item, mContext, rows) {
            @Override
            public void initContentView(SuperviseTaskStatisticsItemBinding binding, int position, SuperviseTaskStatistics item) {
                // Columns follow the current type, not the row itself, which is why the tab
                // listener clears rows before data of the other type is loaded.
                if (type == 1) {
                    binding.tvOne.setText(item.getDeptName());
                    binding.tvTwo.setText(String.valueOf(item.getTotal()));
                    binding.tvThree.setText(String.valueOf(item.getFinish()));
                    binding.tvFour.setText(item.getRate());
                } else {
                    binding.tvOne.setText(item.getUserName() + "\n" + item.getDeptName());
                    binding.tvTwo.setText(item.getProgress() + "%");
                    binding.tvThree.setText(Tools.Removezero(item.getExamScore()));
                    binding.tvFour.setText(item.getExamStatus());
                }
            }
        };
        mBinding.lv.getRefreshableView().setAdapter(adapter);
        mBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            type = checkedId == R.id.rb_person ? 2 : 1;
            showHeader();
            // Clearing and notifying before the reload keeps rows of the old type from being drawn
            // with the new column layout while the request is pending.
            rows.clear();
            pageIndex = 1;
            adapter.notifyDataSetChanged();
            // Ending any refresh still in progress first lets setRefreshing start a new one, so
            // the first page of the new type is loaded.
            mBinding.lv.onRefreshComplete();
            mBinding.lv.setRefreshing();
        });
        showHeader();
        return new PullEntity(mBinding.lv, 1, true);
    }

    private void showHeader() {
        mBinding.tvOne.setText(type == 1 ? "部门" : "姓名");
        mBinding.tvTwo.setText(type == 1 ? "人数" : "学习进度");
        mBinding.tvThree.setText(type == 1 ? "完成人数" : "考试成绩");
        mBinding.tvFour.setText(type == 1 ? "完成率" : "考试状态");
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void getData(final boolean isFirst) {
        final int page = isFirst ? 1 : pageIndex;
        // Captured so the callback can tell whether the tab changed meanwhile. For example, page 2
        // requested as type 1 but answered after a switch to type 2 is discarded.
        final int requestType = type;
        new HttpApiImpl(mContext).GetSuperviseTaskStatistics(page, 20, task.getProjectId(), requestType, new RequestClientCallBack<ArrayList<SuperviseTaskStatistics>>() {
            @Override
            public void callBack(ArrayList<SuperviseTaskStatistics> data, int total) {
                if (!activityAvailable() || requestType != type) {
                    return;
                }
                // A first-page reply replaces the rows; pageIndex then moves on to 2 below if the
                // page had data.
                if (isFirst) {
                    rows.clear();
                    pageIndex = 1;
                }
                if (data == null || data.isEmpty()) {
                    ToastUtils.show("暂无数据");
                } else {
                    pageIndex++;
                    rows.addAll(data);
                }
                adapter.notifyDataSetChanged();
                // Load-more stays enabled until every row is in. With total 45, pages of 20, 20
                // and 5 give 45 rows, and the mode falls back to pull-from-start only.
                mBinding.lv.setMode(rows.size() >= total ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                mBinding.lv.onRefreshComplete();
            }

            @Override
            public void failed(ArrayList<SuperviseTaskStatistics> data) {
                if (activityAvailable() && requestType == type) {
                    mBinding.lv.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
