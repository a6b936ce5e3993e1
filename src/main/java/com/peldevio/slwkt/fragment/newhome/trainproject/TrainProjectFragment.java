/*
 * Shows the training projects for one status as a pull-to-refresh list that mixes group header
 * rows with task rows. newInstance stores the status in the arguments. findViewByid builds the
 * adapter over the shared dataList and wires both header and row clicks. A pull from the top calls
 * getData, which empties dataList, refills it from the server result in up to four groups, then
 * notifies the adapter. Row clicks send the user to a CommonFragmentActivity screen, or show a
 * toast or dialog, based on the status, the group type stamped on each task, and the task's
 * project type. The load callback calls the adapter, so findViewByid must have run before any
 * result arrives.
 */
package com.peldevio.slwkt.fragment.newhome.trainproject;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.FragmentTrainProjectBinding;
import com.peldevio.slwkt.databinding.PromptDialogExShareBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.result.HomeProjectResult;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 按项目状态展示的培训项目列表
 */
public class TrainProjectFragment extends ElectricPullView {

    /**
     * Set in setContentView; its rc pull view is used by findViewByid and by both load callbacks.
     */
    private FragmentTrainProjectBinding mBinding;

    private HomeProjectAdapter homeProjectAdapter;

    /**
     * The adapter is built on this same list instance, so getData clears and refills it in place
     * rather than replacing it; it holds HomeProjectTitle headers and StudyTask rows in group
     * order.
     */
    private ArrayList<Object> dataList = new ArrayList<>();

    /**
     * The status code is stored under "projectStatus" and every later use reads it back from
     * getArguments(), so instances must be created through this factory or there is no arguments
     * bundle to read.
     */
    public static TrainProjectFragment newInstance(int projectStatus) {
        TrainProjectFragment trainProjectFragment = new TrainProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("projectStatus", projectStatus);
        trainProjectFragment.setArguments(bundle);
        return trainProjectFragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root is handed back to the base class.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_project, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * A pull from the top reloads without the progress dialog; this is the only caller of getData
     * in this class.
     */
    @Override
    public void pullFromStart() {
        getData(false);
    }

    /**
     * Pull-up does nothing, because one request returns the whole list.
     */
    @Override
    public void pullFromBottom() {

    }

    /**
     * 获取数据
     */
    private void getData(boolean isShowDialog) {
        if (isShowDialog) {
            showProgressDialog();
        }
        // Requests the project list for this fragment's status; the callback below runs once per
        // request.
        new HttpApiImpl(mContext).getHomeProjectList(getArguments().getInt("projectStatus"), new RequestClientCallBack<HomeProjectResult>() {
            @Override
            public void callBack(HomeProjectResult data, int type) {

                // Dismissed even when no dialog was shown, as with a pull refresh.
                dismissProgressDialog();
                // 集合清空
                dataList.clear();

                //自主培训
                if (data.getOnLineProjectList() != null && data.getOnLineProjectList().getCount() > 0) {
                    // Each group adds a header only when its list is non-null and its count is
                    // above zero. The header carries a display name, a group type and the server's
                    // count, and every task in the group is stamped with the same type so the
                    // click handler can tell the groups apart. Groups are appended in the order 1,
                    // 3, 2, 4. For example, with two self-directed tasks and a centralized count
                    // of 0, the list becomes header(1), task, task, followed by any later groups.
                    HomeProjectTitle onLineProjectList = new HomeProjectTitle();
                    onLineProjectList.setName("自主培训");
                    onLineProjectList.setType(1);
                    onLineProjectList.setCount(data.getOnLineProjectList().getCount());
                    dataList.add(onLineProjectList);
                    for (StudyTask task : data.getOnLineProjectList().getList()) {
                        task.setType(1);
                    }
                    // The whole list is appended; count only decides whether the group appears and
                    // does not limit the rows.
                    dataList.addAll(data.getOnLineProjectList().getList());

                }

                //集中培训
                if (data.getCenterLineProjectList() != null && data.getCenterLineProjectList().getCount() > 0) {
                    // Centralized training uses type 3 and is placed after the self-directed
                    // group.
                    HomeProjectTitle onLineProjectList = new HomeProjectTitle();
                    onLineProjectList.setName("集中培训");
                    onLineProjectList.setType(3);
                    onLineProjectList.setCount(data.getCenterLineProjectList().getCount());
                    dataList.add(onLineProjectList);
                    for (StudyTask task : data.getCenterLineProjectList().getList()) {
                        task.setType(3);
                    }
                    dataList.addAll(data.getCenterLineProjectList().getList());
                }

                //传统培训
                if (data.getOffLineProjectList() != null && data.getOffLineProjectList().getCount() > 0) {
                    // Traditional training uses type 2 but comes third in the list.
                    HomeProjectTitle onLineProjectList = new HomeProjectTitle();
                    onLineProjectList.setType(2);
                    onLineProjectList.setName("传统培训");
                    onLineProjectList.setCount(data.getOffLineProjectList().getCount());
                    dataList.add(onLineProjectList);
                    for (StudyTask task : data.getOffLineProjectList().getList()) {
                        task.setType(2);
                    }
                    dataList.addAll(data.getOffLineProjectList().getList());
                }

                //违章培训
                if (data.getViolateProjectList() != null && data.getViolateProjectList().getCount() > 0) {
                    // Violation training uses type 4 and always comes last.
                    HomeProjectTitle violateProjectList = new HomeProjectTitle();
                    violateProjectList.setType(4);
                    violateProjectList.setName("违章培训");
                    violateProjectList.setCount(data.getViolateProjectList().getCount());
                    dataList.add(violateProjectList);
                    for (StudyTask task : data.getViolateProjectList().getList()) {
                        task.setType(4);
                    }
                    dataList.addAll(data.getViolateProjectList().getList());
                }

                // Empty only when all four groups were skipped; the adapter is still notified
                // below so old rows disappear.
                if (dataList.size() == 0) {
                    ToastUtils.show("暂无数据");
                }

                // Notify only after the rebuild is finished, then stop the refresh indicator.
                homeProjectAdapter.notifyDataSetChanged();
                mBinding.rc.onRefreshComplete();
            }

            @Override
            public void failed(HomeProjectResult data) {
                // On failure dataList is left untouched, so the previous rows stay on screen.
                dismissProgressDialog();
                mBinding.rc.onRefreshComplete();
            }
        });
    }

    @Override
    public PullEntity findViewByid(View v) {
        // Shares the dataList reference with getData and receives the same status code.
        homeProjectAdapter = new HomeProjectAdapter(mContext, dataList, getArguments().getInt("projectStatus"));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rc.getView().setLayoutManager(manager);
        mBinding.rc.getView().setAdapter(homeProjectAdapter);

        // A header's "more" opens the full list for that group, passing the group type, its name
        // as the title, and the status.
        homeProjectAdapter.setMoreClick(new HomeProjectAdapter.MoreClick() {
            @Override
            public void moreClick(HomeProjectTitle title) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("intent_train_project_type", title.getType());
                intent.putExtra("title", title.getName());
                // The screen is passed as the enum's ordinal int rather than the enum itself.
                intent.putExtra("type", CommonFragmentActivityType.HomeProjectMoreFragment.ordinal());
                intent.putExtra("projectStatus", getArguments().getInt("projectStatus"));
                startActivity(intent);
            }
        });

        homeProjectAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int viewType) {
                // Only viewType 1 rows that hold a StudyTask respond; headers and any other types
                // are ignored.
                if (viewType == 1) {
                    if (dataList.get(position) instanceof StudyTask) {
                        int projectStatus = getArguments().getInt("projectStatus");
                        StudyTask task = (StudyTask) dataList.get(position);
                        //未开始
                        if (projectStatus == 2) {
                            // Status 2 (not started) blocks every group before any navigation.
                            ToastUtils.show("未到项目时间，暂时无法进入");
                            return;
                        }
                        //已结束
                        if (projectStatus == 4) {
                            // Status 4 (ended): only self-directed tasks (type 1) get the dialog
                            // with grade and certificate options; the others get a toast. Either
                            // way the return stops navigation.
                            if (task.getType() == 1) {
                                String title = "项目已结束，暂时无法进入";
                                showPromptDialog(title, task);
                            } else {
                                ToastUtils.show("项目已结束！");
                            }
                            return;
                        }

                        //自主培训和违章培训
                        if (task.getType() == 1 || task.getType() == 4) {
                            // Self-directed and violation tasks open the course list when
                            // projectType is 1, otherwise the task detail; both receive the task
                            // itself.
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            if (task.getProjectType() == 1) {
                                intent.putExtra("type", CommonFragmentActivityType.TrainCourseListFragment.ordinal());
                                intent.putExtra("title", "课程列表");//设置activity标题
                            } else {
                                intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
                                intent.putExtra("title", task.getProjectName());//设置activity标题
                            }
                            intent.putExtra("intent_study_task", task);
                            startActivity(intent);
                            return;
                        }

                        // For centralized tasks, projectType 1 is refused. Otherwise projectType
                        // is overwritten to 3 on the object held in dataList before it is sent,
                        // and that value stays until the next reload.
                        if (task.getType() == 3) {//集中培训
                            if (task.getProjectType() == 1) {
                                ToastUtils.show("此项目不包含考试");
                                return;
                            }
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
                            intent.putExtra("title", task.getProjectName());//设置activity标题
                            task.setProjectType(3);
                            intent.putExtra("intent_study_task", task);
                            startActivity(intent);
                        } else { //传统培训
                            // Reached by type 2 and by any other type value. Only the project id
                            // and list position are sent, not the task.
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            intent.putExtra("type", CommonFragmentActivityType.OfflineTaskDetailFragment.ordinal());
                            intent.putExtra("projectId", task.getProjectId());//项目ID
                            intent.putExtra("title", "任务详情");//设置activity标题
                            intent.putExtra("index", position);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        return new PullEntity(mBinding.rc, true);
    }

    /**
     * Builds the "ended project" dialog with a title, a study-hours certificate button, a confirm
     * button and a grade-record button, sized relative to the screen.
     */
    public void showPromptDialog(String title, final StudyTask studyTask) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.prompt_dialog_ex_share, null);
        PromptDialogExShareBinding binding = DataBindingUtil.bind(linearLayout);
        dialog.setContentView(linearLayout);

        // If binding fails the method returns before show(), so nothing is displayed.
        if (binding == null) return;
        binding.title.setText(title);
        int projectType = studyTask.getProjectType();
        binding.tvScoreShare.setText("学时证明");
        // The certificate button works only when GlobalCons.containsTrain accepts the task's
        // projectType; otherwise it is hidden.
        if(GlobalCons.containsTrain(projectType)){
            binding.tvScoreShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.CertificateDetailFragment.ordinal());
                    intent.putExtra("project", studyTask);
                    intent.putExtra("isNeedHeader", false);
                    mContext.startActivity(intent);
                }
            });
        }else{
            binding.tvScoreShare.setVisibility(View.GONE);
        }

        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Opens the grade record for this task after closing the dialog.
        binding.grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.ProjectGradeFragment.ordinal());
                intent.putExtra("title", "成绩记录");
                intent.putExtra("intent_study_task", studyTask);
                mContext.startActivity(intent);
            }
        });

        // Calling getWindowManager here requires mContext to be an Activity.
        WindowManager windowManager = mContext.getWindowManager();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            // For a 1080×1920 screen, height is 480 and width is 864.
            lp.height = (int) (0.25 * height);
            lp.width = (int) (0.8 * width);
            window.setAttributes(lp);
        }
        // Shown even when there is no window, in which case it keeps its default size.
        dialog.show();
    }
}
