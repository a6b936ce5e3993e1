/*
 * Supervisor home screen: a paged list of supervised training projects, each opening its
 * statistics, plus logout. findViewById binds the adapter to the shared tasks list and sets the
 * click, pull and logout listeners. init then starts a pull-down, whose listener calls
 * getData(true). getData requests pages of 20. In its callback it replaces or extends tasks, moves
 * pageIndex, and turns pull-up on or off by comparing the list size with the server's total.
 */
package com.peldevio.slwkt.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricApplication;
import com.peldevio.slwkt.base.ElectricBaseActivity;
import com.peldevio.slwkt.databinding.SuperviseProjectFragmentBinding;
import com.peldevio.slwkt.databinding.SuperviseStudyTaskListItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.widget.AlertDialogBuilder;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;

/**
 * 督导人员的首页：分页列出督导的培训项目，点击进入项目统计(SuperviseTaskDetailFragment)，右上角退出登录
 */
public class SuperviseActivity extends ElectricBaseActivity {

    private SuperviseProjectFragmentBinding mBinding;
    /**
     * Shared by reference with the adapter, so getData changes it in place and then calls
     * notifyDataSetChanged.
     */
    private final ArrayList<StudyTask> tasks = new ArrayList<>();
    private CommonDataBindingBaseAdapter<StudyTask, SuperviseStudyTaskListItemBinding> adapter;
    /**
     * Next page for a pull-up, counted from 1; it is raised only when a page brings rows.
     */
    private int pageIndex = 1;

    /**
     * Status 1 reads not published, 2 not started and 3 in progress; any other value, 0 included,
     * reads as ended.
     */
    public static String statusName(int status) {
        return status == 1 ? "未发布" : status == 2 ? "未开始" : status == 3 ? "进行中" : "已结束";
    }

    /**
     * 确认后退出登录并回到登录页（督导和监管用户的首页没有“我的”页）
     */
    public static void logout(final FragmentActivity activity) {
        new AlertDialogBuilder(activity, "您确定要退出吗？", "退出", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View button) {
                // On confirm the steps run in this order: end the login, tell the server, drop the
                // cached user, open login with isHaveUser true, stop push, then close this screen.
                ElectricApplication.updateLoginExit(activity, false);
                new HttpApiImpl(activity).Logout();
                BaseInfo.setUserInfo(null);
                activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("isHaveUser", true));
                JPushInterface.stopPush(activity);
                activity.finish();
            }

            @Override
            public void onNegativeClick(Dialog dialog, View button) {
            }
        }).build().show();
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.supervise_project_fragment);
    }

    @Override
    protected void findViewById() {
        adapter = new CommonDataBindingBaseAdapter<StudyTask, SuperviseStudyTaskListItemBinding>(R.layout.supervise_study_task_list_item, this, tasks) {
            @Override
            public void initContentView(SuperviseStudyTaskListItemBinding binding, int position, StudyTask item) {
                binding.tvTitle.setText(item.getProjectName());
                binding.tvTime.setText(item.getProjectStartTime() + " 至 " + item.getProjectEndTime());
                binding.tvState.setText(statusName(item.getProjectStatus()));
            }
        };
        mBinding.lv.getRefreshableView().setAdapter(adapter);
        mBinding.lv.getRefreshableView().setOnItemClickListener((parent, v, position, id) -> {
            // Only rows whose item is a StudyTask open the statistics screen; any other row is
            // ignored.
            if (parent.getItemAtPosition(position) instanceof StudyTask) {
                StudyTask task = (StudyTask) parent.getItemAtPosition(position);
                Intent intent = new Intent(this, CommonFragmentActivity.class);
                // The screen type is passed as the enum's ordinal, so the receiver must read it
                // back against the same enum order.
                intent.putExtra("type", CommonFragmentActivityType.SuperviseTaskDetailFragment.ordinal());
                intent.putExtra("title", "项目统计");
                intent.putExtra("intent_study_task", task);
                startActivity(intent);
            }
        });
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<android.widget.ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<android.widget.ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<android.widget.ListView> refreshView) {
                getData(false);
            }
        });
        mBinding.tvLogout.setOnClickListener(v -> logout(this));
    }

    @Override
    protected void init() {
        // Showing the refresh state fires onPullDownToRefresh through the listener set in
        // findViewById, which loads page 1.
        mBinding.lv.setRefreshing();
    }

    private void getData(final boolean isFirst) {
        // A refresh clears the list only in the callback, so the old rows stay visible while the
        // request runs.
        final int page = isFirst ? 1 : pageIndex;
        new HttpApiImpl(this).GetSuperviseTaskList(page, 20, new RequestClientCallBack<ArrayList<StudyTask>>() {
            @Override
            public void callBack(ArrayList<StudyTask> data, int total) {
                // An answer that arrives after the screen has started closing is dropped without
                // touching the list or views.
                if (isFinishing()) {
                    return;
                }
                if (isFirst) {
                    tasks.clear();
                    pageIndex = 1;
                }
                if (data == null || data.isEmpty()) {
                    ToastUtils.show("暂无数据");
                } else {
                    // Example: a refresh returning 20 rows sets pageIndex to 2, so the next
                    // pull-up asks for page 2; an empty page leaves pageIndex as it was.
                    pageIndex++;
                    tasks.addAll(data);
                }
                adapter.notifyDataSetChanged();
                // With total 45, pages of 20, 20 and 5 fill the list to 45, which leaves only
                // pull-down enabled.
                mBinding.lv.setMode(tasks.size() >= total ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                mBinding.lv.onRefreshComplete();
            }

            @Override
            public void failed(ArrayList<StudyTask> data) {
                // Only the spinner stops; pageIndex is unchanged, so the next pull-up asks for the
                // same page again.
                mBinding.lv.onRefreshComplete();
            }
        });
    }
}
