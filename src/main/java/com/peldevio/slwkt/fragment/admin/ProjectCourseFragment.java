/*
 * Pages through the courses of one project in a pull-to-refresh list. findViewByid builds the
 * adapter and hands the scroll view to the pull base class. pullFromStart resets the page counter
 * and pullFromBottom keeps it, and both load through getList. On success, the first page replaces
 * the rows, every page advances the counter, and the total in messageIntCode decides whether
 * pulling up stays enabled. The fragment is subscribed to the default EventBus from onCreate to
 * onDestroy, so a role change can start a reload.
 */
package com.peldevio.slwkt.fragment.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.CourseItemViewBinding;
import com.peldevio.slwkt.databinding.FragmentProjectCourseBinding;
import com.peldevio.slwkt.event.ChangeRoleEvent;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminProjectCourseEntity;
import com.peldevio.slwkt.utils.Tools;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Paged course list of one project, 20 per request. The role filter comes from the arguments
 * when the view is built, then from the latest ChangeRoleEvent.
 */
public class ProjectCourseFragment extends ElectricPullView {
    private FragmentProjectCourseBinding mBinding;
    private ArrayList<AdminProjectCourseEntity> mCourseList = new ArrayList<>();
    private CommonDataBindingBaseAdapter mCourseAdapter;
    /**
     * Next page to request. BaseInfo.pageNum marks the first page, and getList compares against it
     * to decide whether to clear the rows.
     */
    private int pageNum = BaseInfo.pageNum;
    private String projectId;
    private int projectType;
    private String roleId;

    /**
     * 创建项目课程页
     */
    public static ProjectCourseFragment newInstance(String projectId, int projectType) {
        ProjectCourseFragment fragment = new ProjectCourseFragment();
        Bundle args = new Bundle();
        args.putInt("projectType", projectType);
        args.putString("projectId", projectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        projectId = getArguments().getString("projectId");
        projectType = getArguments().getInt("projectType");
        // newInstance never puts "roleId", so this is null unless a caller adds that key itself.
        roleId = getArguments().getString("roleId");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_course, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        mCourseAdapter = new CommonDataBindingBaseAdapter<AdminProjectCourseEntity, CourseItemViewBinding>(R.layout.course_item_view, mContext, mCourseList) {
            @Override
            public void initContentView(CourseItemViewBinding binding, int position, AdminProjectCourseEntity entity) {
                // classHour is multiplied by 60 before formatting, and the formatted text is
                // written back into the entity each time its row is bound.
                entity.setCourseTime(Tools.changePeriod(entity.getClassHour() * 60));
                binding.setCourse(entity);
            }
        };
        mBinding.lvCourse.setAdapter(mCourseAdapter);
        return new PullEntity(mBinding.scrollView, 2, true);

    }

    @Override
    public void pullFromBottom() {
        // Uses pageNum as the last success left it, so a page that failed is requested again.
        getList();
    }

    @Override
    public void pullFromStart() {
        // Resetting first makes getList treat the reply as the first page and clear the old rows.
        pageNum = BaseInfo.pageNum;
        getList();
    }

    @Override
    protected void initLoad() {
        super.initLoad();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without that pairing, the bus would keep a
        // reference to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 切换角色后刷新列表
     */
    public void onEventMainThread(ChangeRoleEvent event) {
        // roleId is null until a role is chosen. Switching to pull-from-start before
        // refreshing makes the reload start over from the first page.
        roleId = event.getRoleId();
        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.scrollView.setRefreshing();

    }

    private void getList() {
        HttpApiImpl api = new HttpApiImpl(mContext);
        // Page size is fixed at 20, and projectType is sent as its decimal string.
        api.GetAdminProjectCourseList(roleId, pageNum, 20, "" + projectType, projectId, "admin/viewCourseList",
                new RequestClientCallBack<ArrayList<AdminProjectCourseEntity>>() {
                    @Override
                    public void callBack(ArrayList<AdminProjectCourseEntity> result, int messageIntCode) {
                        if (!activityAvailable()) return;
                        mBinding.scrollView.onRefreshComplete();
                        dismissProgressDialog();
                        // A reply for the first page wipes the current rows before adding, so a
                        // refresh never duplicates them.
                        if (pageNum == BaseInfo.pageNum) {
                            mCourseList.clear();
                            mCourseAdapter.notifyDataSetChanged();
                        }
                        // The counter advances only on success.
                        pageNum++;
                        mCourseList.addAll(result);
                        mCourseAdapter.notifyDataSetChanged();
                        // messageIntCode is treated as the total number of courses. With 45 in
                        // total, 40 loaded keeps pulling up enabled; once the third page brings
                        // the count to 45, only pulling down remains.
                        if (mCourseList.size() < messageIntCode) {
                            mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    }

                    @Override
                    public void failed(ArrayList<AdminProjectCourseEntity> adminProjectCourseEntities) {
                        // On failure, pageNum and the rows stay as they were; only the refresh
                        // indicator and the dialog are closed.
                        if (!activityAvailable()) return;
                        mBinding.scrollView.onRefreshComplete();
                        dismissProgressDialog();
                    }
                });
    }
}
