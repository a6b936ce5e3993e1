/*
 * Loads one person's study projects of a given task type, 20 per page, into a pull-to-refresh
 * list, and opens that person's record detail when a project is tapped. newInstance stores the
 * task type in the arguments, and findViewByid reads it back and builds the adapter. The person
 * comes from the personId extra of the hosting activity's intent; it is used both for the request
 * and for the detail screen. studyTasks and pageIndex are shared by the adapter, the click handler
 * and the request callbacks.
 */
package com.peldevio.slwkt.fragment.admin.userproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.AdminOfflineStudyTaskListBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminProjectEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class AdminUserStudyListFragment extends ElectricPullView {

    AdminOfflineStudyTaskListBinding binding;
    private AdminUserStudyTaskListAdapter adapter;
    ArrayList<AdminProjectEntity> studyTasks = new ArrayList<>();
    /**
     * Next page for a bottom pull. Each non-empty response leaves it one past the page just
     * loaded, so after the first page it is 2.
     */
    private int pageIndex = 1;
    /**
     * Passed both to the request and to the adapter, which renders type 1 one way and every other
     * value another way.
     */
    private int studyTaskType;

    public static Fragment newInstance(int studyTaskType) {
        AdminUserStudyListFragment fragment = new AdminUserStudyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_study_task_type", studyTaskType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void pullFromStart() {
        getData(true, studyTaskType);
    }

    private void getData(final boolean isFirst, int studyTaskType) {
        // A top pull asks for page 1 without changing pageIndex until a response arrives, so a
        // failed refresh keeps the paging position.
        final int page = isFirst ? 1 : pageIndex;
        new HttpApiImpl(mContext).getAdminProjectList(studyTaskType,
                BaseInfo.getUserInfo().getCompanyId(),
                mContext.getIntent().getStringExtra("personId"),
                "project/project/analyze", "", page + "", "20",
                new RequestClientCallBack<ArrayList<AdminProjectEntity>>() {
                    @Override
                    public void callBack(ArrayList<AdminProjectEntity> list, int count) {
                        // An empty page resets the list and paging only when it answers a top
                        // pull. An empty bottom pull keeps the rows and pageIndex as they were.
                        if (list.size() == 0) {
                            ToastUtils.show("暂无数据");
                            if (isFirst) {
                                studyTasks.clear();
                                pageIndex = 1;
                                adapter.notifyDataSetChanged();
                            }
                            binding.lv.onRefreshComplete();
                        } else {
                            if (isFirst) {
                                studyTasks.clear();
                                pageIndex = 1;
                            }
                            pageIndex++;
                            studyTasks.addAll(list);
                            adapter.notifyDataSetChanged();
                            binding.lv.onRefreshComplete();
                            // Example with pages of 20 and count 45: after pages 1 and 2 the list
                            // holds 40 and the mode stays BOTH. Page 3 brings it to 45, so only
                            // pull-from-start remains.
                            if (studyTasks.size() >= count) {
                                binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                binding.lv.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        }
                    }

                    @Override
                    public void failed(ArrayList<AdminProjectEntity> list) {
                        // A failure only completes the refresh; rows, mode and pageIndex are left
                        // unchanged.
                        binding.lv.onRefreshComplete();
                    }
                });
    }

    @Override
    public void pullFromBottom() {
        getData(false, studyTaskType);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.admin_offline_study_task_list, null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public PullEntity findViewByid(View view) {
        // Read before the adapter is constructed, because the adapter takes the type once at
        // construction.
        studyTaskType = getArguments().getInt("intent_study_task_type");
        adapter = new AdminUserStudyTaskListAdapter(R.layout.study_task_list_item, mContext, studyTasks, studyTaskType);
        binding.lv.setAdapter(adapter);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.PersonRecordDetailFragment.ordinal());
                intent.putExtra("title", "人员档案");
                // The click position is one ahead of the studyTasks index, so the first task is
                // read at position 1.
                intent.putExtra("intent_project_id", studyTasks.get(position - 1).getProjectId());
                intent.putExtra("intent_person_id", mContext.getIntent().getStringExtra("personId"));
                intent.putExtra("intent_study_task_type", studyTaskType);
                startActivity(intent);

            }
        });
        return new PullEntity(binding.lv, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK for request code 1000 reloads from the first page, switching to start-only
        // mode before triggering the refresh.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                binding.lv.setRefreshing();
            }
        }
    }
}
