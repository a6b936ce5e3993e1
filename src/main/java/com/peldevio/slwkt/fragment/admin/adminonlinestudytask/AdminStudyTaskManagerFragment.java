/*
 * Lists an administrator's training projects, one tab per project type the user may see. Type 1 is
 * always present, while types 3 and 2 are added only when the BaseInfo permission checks pass, and
 * the tab bar is hidden when there is a single tab. The types list maps a tab position to its
 * type. Switching tabs sets taskType, swaps the adapter and restarts the refresh, and
 * pullFromStart and pullFromBottom then fetch pages of 20 through getData. Tapping a project opens
 * offline management for type 2; other types first fetch project roles and then open project
 * detail. With create permission, the host's right button opens the create screen for the current
 * type.
 */
package com.peldevio.slwkt.fragment.admin.adminonlinestudytask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentStudyManagerBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.studytask.StudyTaskListAdapter;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.peldevio.slwkt.model.entity.StudyTask;

import java.util.ArrayList;

/**
 * 管理员的培训项目：线上（1）、集中（3，需权限）、线下（2，需权限）分页列表。
 * 点项目进入项目详情或线下培训管理；有创建权限时右上角“新建”对应类型的培训
 */
public class AdminStudyTaskManagerFragment extends ElectricPullView {
    private FragmentStudyManagerBinding mBinding;
    private final ArrayList<StudyTask> list = new ArrayList<>();
    /**
     * Project type code for each tab index, in the order the tabs are added.
     */
    private final ArrayList<Integer> types = new ArrayList<>();
    private StudyTaskListAdapter adapter;
    /**
     * Next page number for a pull-up; it is reset to 1 on each first-page load.
     */
    private int index = 1;
    /**
     * Type of the selected tab; getData compares its captured type with this to detect responses
     * that arrive after a tab switch.
     */
    private int taskType = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_study_manager, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        addType(1, "线上培训");
        if (BaseInfo.hasCenterProject("1")) addType(3, "集中培训");
        if (BaseInfo.hasOfflineProject("1")) addType(2, "线下培训");
        // With only the online type there is nothing to switch, so the tab bar is hidden.
        mBinding.tabTitle.setVisibility(types.size() > 1 ? View.VISIBLE : View.GONE);
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                taskType = types.get(tab.getPosition());
                // Rows of the previous type are cleared before the new adapter is set, so none of
                // them show under the new tab.
                list.clear();
                // 线下项目（2）走列表的线下分支，显示学时要求与线下的项目类型
                mBinding.lv.getRefreshableView().setAdapter(adapter = new StudyTaskListAdapter(R.layout.study_task_list_item, mContext, list, taskType == 2 ? 2 : 1));
                // Pull-up stays off until the first page shows there are more rows.
                mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                mBinding.lv.setRefreshing();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is always the online type, so the initial adapter uses list mode 1.
        mBinding.lv.getRefreshableView().setAdapter(adapter = new StudyTaskListAdapter(R.layout.study_task_list_item, mContext, list, 1));
        mBinding.lv.getRefreshableView().setOnItemClickListener((parent, v, position, id) -> {
            // getItemAtPosition resolves the position through the list view's own adapter; the
            // null check skips positions that have no StudyTask.
            StudyTask task = (StudyTask) parent.getItemAtPosition(position);
            if (task != null) open(task);
        });
        // The host activity must be a CommonFragmentActivity, or this cast throws.
        CommonFragmentActivity activity = (CommonFragmentActivity) mContext;
        if (BaseInfo.hasCreateTrain() && activity.llRight != null) {
            activity.llRight.setVisibility(View.VISIBLE);
            ((TextView) activity.llRight.findViewById(R.id.tv_right)).setText("新建");
            // The fragment's onClick handles only this create button.
            activity.llRight.setOnClickListener(this);
        }
        return new PullEntity(mBinding.lv, 1, true);
    }

    private void addType(int type, String title) {
        types.add(type);
        mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(title));
    }

    private void open(StudyTask task) {
        final Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("title", task.getProjectName());
        intent.putExtra("projectId", task.getProjectId());
        // Offline projects open their management screen directly, without a role lookup.
        if (taskType == 2) {
            intent.putExtra("type", CommonFragmentActivityType.AdminOfflineStudyTaskManageFragment.ordinal());
            startActivity(intent);
            return;
        }
        intent.putExtra("type", CommonFragmentActivityType.ProjectDetail.ordinal());
        intent.putExtra("projectType", task.getProjectType());
        intent.putExtra("roleId", "");
        // focus is true only for concentrated training (type 3).
        intent.putExtra("focus", taskType == 3);
        new HttpApiImpl(mContext).getRoles(task.getProjectId(), "", new RequestClientCallBack<ArrayList<AdminProjectRole>>() {
            @Override
            public void callBack(ArrayList<AdminProjectRole> roles, int count) {
                // Success and failure share one path, so the detail screen opens even if the role
                // lookup fails, just without the AdminProjectRole extra.
                failed(roles);
            }

            @Override
            public void failed(ArrayList<AdminProjectRole> roles) {
                if (!activityAvailable()) return;
                if (roles != null) intent.putExtra("AdminProjectRole", roles);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        // taskType 1 maps to online creation and 3 to concentrated; anything else, meaning 2, maps
        // to offline creation, and the title follows the same choice.
        CommonFragmentActivityType type = taskType == 1 ? CommonFragmentActivityType.AddOnlineTrainFragment
                : taskType == 3 ? CommonFragmentActivityType.CreateTrainFragment : CommonFragmentActivityType.AddOfflineStudyTaskFragment;
        intent.putExtra("type", type.ordinal());
        intent.putExtra("title", taskType == 1 ? "新建线上培训" : taskType == 3 ? "新建集中培训" : "新建线下培训");
        launchActivityForResult(intent, result -> {
            // The list reloads from page 1 only when the create screen reports RESULT_OK.
            if (result.getResultCode() == Activity.RESULT_OK) {
                mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                mBinding.lv.setRefreshing();
            }
        });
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
        // The type is captured when the request is sent, so the callback can tell whether the tab
        // has changed since.
        final int type = taskType;
        new HttpApiImpl(mContext).GetAdminTaskList(type, page, 20, new RequestClientCallBack<ArrayList<StudyTask>>() {
            @Override
            public void callBack(ArrayList<StudyTask> result, int count) {
                if (!activityAvailable()) return;
                mBinding.lv.onRefreshComplete();
                // If the tab changed while this request was pending, its rows belong to the old
                // type and are discarded; because onRefreshComplete has just ended the indicator,
                // a refresh is started again for the current type.
                if (type != taskType) {
                    mBinding.lv.setRefreshing();
                    return;
                }
                if (first) {
                    list.clear();
                    index = 1;
                }
                // An empty or null page leaves index unchanged, so the next pull-up asks for the
                // same page again.
                if (result != null && result.size() > 0) {
                    list.addAll(result);
                    index++;
                }
                adapter.notifyDataSetChanged();
                // With a total count of 30 and pages of 20, after one page 20 < 30 keeps pull-up
                // enabled; after the second, 30 rows leave only pull-down.
                mBinding.lv.setMode(list.size() < count ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
            }

            @Override
            public void failed(ArrayList<StudyTask> result) {
                if (!activityAvailable()) return;
                mBinding.lv.onRefreshComplete();
                // A failed request for a type no longer shown is retried for the current type.
                if (type != taskType) mBinding.lv.setRefreshing();
            }
        });
    }
}
