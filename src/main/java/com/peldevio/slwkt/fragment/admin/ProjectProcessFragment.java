/*
 * Lists a project's participants with one statistic chosen by processType: 1 for study progress, 2
 * for exam status, and 3 for best score plus exam status. The arguments from newInstance fix the
 * type and the project, while roleId can change later through ChangeRoleEvent, which reloads the
 * list. Loading follows the same paged pattern as the other admin lists: refresh forces a
 * first-page pull, and getData requests 20 rows and merges them into list. Tapping a row fetches
 * that person's course or exam details and shows them in a two-column dialog built by showTable.
 */
package com.peldevio.slwkt.fragment.admin;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentProjectProcessBinding;
import com.peldevio.slwkt.databinding.Table3ItemViewBinding;
import com.peldevio.slwkt.databinding.Table4ItemViewBinding;
import com.peldevio.slwkt.databinding.TableTwoBinding;
import com.peldevio.slwkt.event.ChangeRoleEvent;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminCommonStatisticsEntity;
import com.peldevio.slwkt.model.entity.ExamEntity;
import com.peldevio.slwkt.model.entity.ExamRecord;
import com.peldevio.slwkt.model.entity.StudentArchive;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

/**
 * 项目参训人员统计，processType 1 学习进度、2 考试合格率、3 考试成绩；可按姓名查找，随切换角色刷新。
 * 点人员查看其各课程学习情况（1）或考试记录（2、3）
 */
public class ProjectProcessFragment extends ElectricPullView {
    private FragmentProjectProcessBinding mBinding;
    private final ArrayList<AdminCommonStatisticsEntity> list = new ArrayList<>();
    private BaseAdapter adapter;
    private int index = 1;
    /**
     * Read from the arguments in setContentView. It decides the headers, the row layout, the
     * summary and which detail request is made.
     */
    private int processType;
    private String projectId;
    /**
     * Role filter sent with every list and detail request. It starts empty when the arguments
     * carry no roleId and then follows ChangeRoleEvent.
     */
    private String roleId = "";

    /**
     * examCount is shown as summary text only for types 2 and 3. projectType is sent back as a
     * string in each list request.
     */
    public static Fragment newInstance(int projectType, String projectId, int processType, String examCount) {
        ProjectProcessFragment fragment = new ProjectProcessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("projectType", projectType);
        bundle.putString("projectId", projectId);
        bundle.putInt("processType", processType);
        bundle.putString("examCount", examCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Called through the event bus that useEventBus enables. Before the view exists mBinding is
     * null, so only the role is stored and the first load picks it up.
     */
    public void onEventMainThread(ChangeRoleEvent event) {
        roleId = event.getRoleId();
        if (mBinding != null) refresh();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        processType = getArguments().getInt("processType");
        projectId = getArguments().getString("projectId");
        roleId = getArguments().getString("roleId", "");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_process, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        mBinding.hOne.setText("姓名");
        mBinding.hTwo.setText("部门");
        mBinding.hThree.setText(processType == 1 ? "学习进度" : processType == 2 ? "考试状态" : "最高成绩");
        mBinding.hFour.setText("考试状态");
        // Only type 3 uses the fourth column, and that type also switches to the four-column row
        // layout below.
        mBinding.hFour.setVisibility(processType == 3 ? View.VISIBLE : View.GONE);
        String examCount = getArguments().getString("examCount");
        // For type 1 the summary stays hidden; for types 2 and 3 it shows the exam count when one
        // was passed in.
        if (processType != 1 && !TextUtils.isEmpty(examCount)) {
            mBinding.tvSummary.setVisibility(View.VISIBLE);
            mBinding.tvSummary.setText(String.format("考试次数：%s", examCount));
        }
        if (processType == 3) {
            adapter = new CommonDataBindingBaseAdapter<AdminCommonStatisticsEntity, Table4ItemViewBinding>(R.layout.table_4_item_view, mContext, list) {
                @Override
                public void initContentView(Table4ItemViewBinding b, int position, AdminCommonStatisticsEntity e) {
                    b.tvOne.setText(e.getUserName());
                    b.tvTwo.setText(e.getDeptName());
                    b.tvThree.setText(Tools.Removezero(e.getExamScore()));
                    b.tvFour.setText(e.getExamStatus());
                }
            };
        } else {
            adapter = new CommonDataBindingBaseAdapter<AdminCommonStatisticsEntity, Table3ItemViewBinding>(R.layout.table_3_item_view, mContext, list) {
                @Override
                public void initContentView(Table3ItemViewBinding b, int position, AdminCommonStatisticsEntity e) {
                    b.tvOne.setText(e.getUserName());
                    b.tvTwo.setText(e.getDeptName());
                    // Type 1 shows progress with a percent sign appended, so 60 becomes 60%; type
                    // 2 shows the exam status text.
                    b.tvThree.setText(processType == 1 ? e.getProgress() + "%" : e.getExamStatus());
                }
            };
        }
        mBinding.lv.getRefreshableView().setAdapter(adapter);
        mBinding.lv.getRefreshableView().setOnItemClickListener((parent, v, position, id) -> {
            AdminCommonStatisticsEntity e = (AdminCommonStatisticsEntity) parent.getItemAtPosition(position);
            if (e != null) showDetail(e);
        });
        mBinding.ivSearch.setOnClickListener(v -> refresh());
        return new PullEntity(mBinding.lv, 1, true);
    }

    private void refresh() {
        mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.lv.setRefreshing();
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void getData(final boolean first) {
        final int page = first ? 1 : index;
        // roleId appears in two argument positions of this request, and projectType is read from
        // the arguments each time.
        new HttpApiImpl(mContext).GetAdminCommonStatisticsList(roleId, BaseInfo.getUserInfo().getCompanyId(), "",
                mBinding.etSearch.getText().toString().trim(), page, 20, String.valueOf(getArguments().getInt("projectType")),
                projectId, roleId, BaseInfo.getUserInfo().getUserId(), "project/projectProcess",
                new RequestClientCallBack<ArrayList<AdminCommonStatisticsEntity>>() {
                    @Override
                    public void callBack(ArrayList<AdminCommonStatisticsEntity> result, int count) {
                        if (!activityAvailable()) return;
                        if (first) {
                            list.clear();
                            index = 1;
                        }
                        if (result != null && result.size() > 0) {
                            list.addAll(result);
                            index++;
                        }
                        adapter.notifyDataSetChanged();
                        mBinding.lv.onRefreshComplete();
                        mBinding.lv.setMode(list.size() < count ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
                        // The pass rate is computed only when every participant is loaded
                        // (list.size() >= count) and count is positive, because it counts 合格 rows
                        // in list but divides by count. It replaces the exam-count summary. For
                        // example, 3 passed out of a count of 8 sends 300 and 8 to Tools.div,
                        // whose quotient is 37.5, shown as 37.5%.
                        if (processType == 2 && list.size() >= count && count > 0) {
                            int passed = 0;
                            for (AdminCommonStatisticsEntity e : list) if ("合格".equals(e.getExamStatus())) passed++;
                            mBinding.tvSummary.setVisibility(View.VISIBLE);
                            mBinding.tvSummary.setText(String.format("合格 %d 人 / 共 %d 人，合格率 %s%%", passed, count,
                                    Tools.Removezero(Tools.div(passed * 100, count, 1, true))));
                        }
                    }

                    @Override
                    public void failed(ArrayList<AdminCommonStatisticsEntity> result) {
                        if (activityAvailable()) mBinding.lv.onRefreshComplete();
                    }
                });
    }

    /**
     * rows is filled inside the callback before showTable runs; a failed callback shows nothing.
     */
    private void showDetail(final AdminCommonStatisticsEntity e) {
        HttpApiImpl api = new HttpApiImpl(mContext);
        final ArrayList<String[]> rows = new ArrayList<>();
        if (processType == 1) {
            // Fetches up to 100 course rows in a single page. Each row pairs the course name with
            // studied time over required time.
            api.GetStudentDetial("project/userProcess", projectId, "1", e.getUserId(), roleId, 1, 100, new RequestClientCallBack<ArrayList<StudentArchive>>() {
                @Override
                public void callBack(ArrayList<StudentArchive> result, int count) {
                    // A null result is treated as empty, which ends in the no-data toast.
                    for (StudentArchive a : result == null ? new ArrayList<StudentArchive>() : result) {
                        rows.add(new String[]{a.getCourseName(), Tools.changePeriodS(a.getStudyTime()) + "/" + Tools.changePeriodS(a.getRequireTime())});
                    }
                    showTable(e.getUserName() + " 学习进度", rows);
                }

                @Override
                public void failed(ArrayList<StudentArchive> result) {
                }
            });
        } else {
            api.GetStudentExamDetial(projectId, e.getUserId(), roleId, new RequestClientCallBack<ExamEntity>() {
                @Override
                public void callBack(ExamEntity result, int count) {
                    if (result != null && result.getDatas() != null) {
                        for (ExamRecord r : result.getDatas()) {
                            // Each exam row joins the time and the type, then the score with 合格
                            // when chrIsPassed is 1 and 不合格 otherwise.
                            rows.add(new String[]{r.getDatExamTime() + " " + r.getChrExamType(),
                                    Tools.Removezero(r.getIntScore()) + "分 " + ("1".equals(r.getChrIsPassed()) ? "合格" : "不合格")});
                        }
                    }
                    showTable(e.getUserName() + " 考试记录", rows);
                }

                @Override
                public void failed(ExamEntity result) {
                }
            });
        }
    }

    private void showTable(String title, ArrayList<String[]> rows) {
        // The detail request is asynchronous, so the screen may be gone by the time this runs.
        if (!activityAvailable()) return;
        if (rows.isEmpty()) {
            ToastUtils.show("暂无数据");
            return;
        }
        ListView lv = new ListView(mContext);
        // Each row array is read as first column then second column, so it must hold at least two
        // entries.
        lv.setAdapter(new CommonDataBindingBaseAdapter<String[], TableTwoBinding>(R.layout.table_two, mContext, rows) {
            @Override
            public void initContentView(TableTwoBinding b, int position, String[] row) {
                b.tvOne.setText(row[0]);
                b.tvTwo.setText(row[1]);
            }
        });
        new AlertDialog.Builder(mContext).setTitle(title).setView(lv).setPositiveButton("关闭", null).show();
    }

    @Override
    public void onClick(View v) {
    }
}
