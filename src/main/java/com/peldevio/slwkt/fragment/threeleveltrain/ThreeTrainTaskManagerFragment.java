package com.peldevio.slwkt.fragment.threeleveltrain;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.CommonListviewBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.studytask.StudyTaskListAdapter;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.peldevio.slwkt.model.entity.StudyTask;

import java.util.ArrayList;

/**
 * 三级安全教育（集中培训项目）：mode 1任务管理（管理员查看项目详情），mode 0学习列表（学员进入项目）
 */
public class ThreeTrainTaskManagerFragment extends ElectricPullView {
    private static final int PAGE_SIZE = 20;
    private CommonListviewBinding mBinding;
    private final ArrayList<StudyTask> tasks = new ArrayList<>();
    private StudyTaskListAdapter adapter;
    private int mode;
    private int pageIndex = 1;

    public static ThreeTrainTaskManagerFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt(GlobalCons.INTENT_THREE_LEVEL_TYPE, mode);
        ThreeTrainTaskManagerFragment fragment = new ThreeTrainTaskManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mode = getArguments().getInt(GlobalCons.INTENT_THREE_LEVEL_TYPE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_listview, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        adapter = new StudyTaskListAdapter(R.layout.study_task_list_item, mContext, tasks, GlobalCons.STUDY_TASK_TYPE_ONLINE);
        final ListView listView = mBinding.lv.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, id) -> {
            int index = position - listView.getHeaderViewsCount();
            if (index >= 0 && index < tasks.size()) {
                open(tasks.get(index));
            }
        });
        return new PullEntity(mBinding.lv, 1, true);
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
        if (isFirst) {
            pageIndex = 1;
        }
        RequestClientCallBack<ArrayList<StudyTask>> callBack = new RequestClientCallBack<ArrayList<StudyTask>>() {
            @Override
            public void callBack(ArrayList<StudyTask> data, int total) {
                if (isFirst) {
                    tasks.clear();
                }
                if (data == null || data.isEmpty()) {
                    ToastUtils.show("暂无数据");
                    complete(null);
                    return;
                }
                tasks.addAll(data);
                pageIndex++;
                complete(tasks.size() >= total ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
            }

            @Override
            public void failed(ArrayList<StudyTask> data) {
                if (isFirst) {
                    tasks.clear();
                }
                complete(null);
            }
        };
        HttpApiImpl api = new HttpApiImpl(mContext);
        if (mode == 1) {
            api.GetAdminTaskList(GlobalCons.STUDY_TASK_TYPE_CENTER_LINE, pageIndex, PAGE_SIZE, callBack);
        } else {
            api.GetStudyTaskList(GlobalCons.STUDY_TASK_TYPE_CENTER_LINE, null, null, null, null, pageIndex, PAGE_SIZE, callBack);
        }
    }

    private void complete(PullToRefreshBase.Mode m) {
        adapter.notifyDataSetChanged();
        mBinding.lv.onRefreshComplete();
        if (m != null) {
            mBinding.lv.setMode(m);
        }
    }

    private void open(final StudyTask task) {
        if (mode == 1) {
            new HttpApiImpl(mContext).getRoles(task.getProjectId(), "", new RequestClientCallBack<ArrayList<AdminProjectRole>>() {
                @Override
                public void callBack(ArrayList<AdminProjectRole> roles, int count) {
                    openAdmin(task, roles);
                }

                @Override
                public void failed(ArrayList<AdminProjectRole> roles) {
                    openAdmin(task, null);
                }
            });
            return;
        }
        if (task.getProjectStatus() == GlobalCons.STUDY_TASK_STATE_UNSTART) {
            ToastUtils.show("未到项目时间，暂时无法进入");
        } else if (task.getProjectStatus() == GlobalCons.STUDY_TASK_STATE_END) {
            ToastUtils.show("项目已结束");
        } else if (task.getProjectType() == GlobalCons.TRAIN_TYPE_TRAIN) {
            ToastUtils.show("此项目不包含考试");
        } else {
            task.setProjectType(GlobalCons.TRAIN_TYPE_EXAM);
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
            intent.putExtra("title", task.getProjectName());
            intent.putExtra("intent_study_task", task);
            startActivity(intent);
        }
    }

    private void openAdmin(StudyTask task, ArrayList<AdminProjectRole> roles) {
        if (!activityAvailable()) {
            return;
        }
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.ProjectDetail.ordinal());
        intent.putExtra("title", task.getProjectName());
        intent.putExtra("projectType", GlobalCons.TRAIN_TYPE_EXAM);
        intent.putExtra("projectId", task.getProjectId());
        if (roles != null && !roles.isEmpty()) {
            intent.putExtra("AdminProjectRole", roles);
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }
}
