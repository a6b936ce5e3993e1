/*
 * Lists study projects in pages of 20 in one of two modes read from the fragment arguments: mode 1
 * requests the center-line task type, and any other mode requests the sign-up type. getData fills
 * the tasks list that the adapter displays, and complete redraws the list and sets the pull state
 * after each reply. A tapped row goes through open, which in mode 0 always opens the project
 * detail and in mode 1 first checks the project's status and type.
 */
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
import com.peldevio.slwkt.model.entity.StudyTask;

import java.util.ArrayList;

/**
 * 三级安全教育：mode 1为本人已报名的集中培训项目（按考试进入），mode 0为可报名的项目（在详情页报名）
 */
public class ThreeTrainTaskManagerFragment extends ElectricPullView {
    /**
     * Sent as the page size. tasks.size() is compared with the server's total to decide whether
     * more pages exist.
     */
    private static final int PAGE_SIZE = 20;
    private CommonListviewBinding mBinding;
    private final ArrayList<StudyTask> tasks = new ArrayList<>();
    private StudyTaskListAdapter adapter;
    private int mode;
    private int pageIndex = 1;

    /**
     * The mode is stored in the arguments so it survives fragment recreation; setContentView reads
     * it back, and a missing key reads as 0, the sign-up mode.
     */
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
        adapter = new StudyTaskListAdapter(R.layout.study_task_list_item, mContext, tasks, mode);
        final ListView listView = mBinding.lv.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, id) -> {
            // Header views count in the click position, so they are subtracted. The bounds check
            // ignores taps that map outside tasks.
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
        // Resetting here rather than in the callback means the request below already asks for page
        // 1. The old rows stay on screen until the reply clears them.
        if (isFirst) {
            pageIndex = 1;
        }
        RequestClientCallBack<ArrayList<StudyTask>> callBack = new RequestClientCallBack<ArrayList<StudyTask>>() {
            @Override
            public void callBack(ArrayList<StudyTask> data, int total) {
                if (isFirst) {
                    tasks.clear();
                }
                // An empty page leaves pageIndex and the pull mode as they were, so load-more
                // stays available and asks for the same page again.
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
        new HttpApiImpl(mContext).GetStudyTaskList(mode == 1 ? GlobalCons.STUDY_TASK_TYPE_CENTER_LINE : GlobalCons.STUDY_TASK_TYPE_SIGN_UP,
                null, null, null, null, pageIndex, PAGE_SIZE, callBack);
    }

    private void complete(PullToRefreshBase.Mode m) {
        adapter.notifyDataSetChanged();
        mBinding.lv.onRefreshComplete();
        if (m != null) {
            mBinding.lv.setMode(m);
        }
    }

    /**
     * In mode 1, only a project that has started, has not ended and is not training-only gets
     * through. For example, a running project that includes an exam is opened with its type set to
     * exam.
     */
    private void open(StudyTask task) {
        if (mode == 0) {
            startActivity(detail(task));
        } else if (task.getProjectStatus() == GlobalCons.STUDY_TASK_STATE_UNSTART) {
            ToastUtils.show("未到项目时间，暂时无法进入");
        } else if (task.getProjectStatus() == GlobalCons.STUDY_TASK_STATE_END) {
            ToastUtils.show("项目已结束");
        } else if (task.getProjectType() == GlobalCons.TRAIN_TYPE_TRAIN) {
            ToastUtils.show("此项目不包含考试");
        } else {
            // This changes the object held in tasks, so the new type stays on that row after
            // returning.
            task.setProjectType(GlobalCons.TRAIN_TYPE_EXAM);
            startActivity(detail(task));
        }
    }

    /**
     * Builds the intent for CommonFragmentActivity: the ordinal of StudyTaskDetailFragment under
     * type, the project name as title, and the task itself under intent_study_task.
     */
    private Intent detail(StudyTask task) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
        intent.putExtra("title", task.getProjectName());
        intent.putExtra("intent_study_task", task);
        return intent;
    }

    @Override
    public void onClick(View v) {

    }
}
