/*
 * Runs a paged, pull-to-refresh list of study projects, filtered by status, kind and an id read
 * from the host activity's intent. Pulls are turned into getData calls. Each call fetches one page
 * into trainProjects, the list the adapter reads from directly, and moves pageIndex forward. When
 * every item has arrived, loading from the bottom is switched off. A tap on a row checks the
 * status first: projects not yet started or already ended are blocked, with a toast or with a
 * prompt dialog. Other projects open a detail screen in CommonFragmentActivity, and which screen
 * depends on the task's type and projectType.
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
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class HomeProjectMoreFragment extends ElectricPullView {

    /**
     * Intent extra key for the project kind. It is read with a default of 1 and passed both to the
     * request and to the adapter.
     */
    public static final String INTENT_TRAIN_PROJECT_TYPE="intent_train_project_type";

    /**
     * Intent extra key for a string id that is passed as-is to getGoOnProjectList.
     */
    public static final String INTENT_BREAK_ID="intent_break_id";

    /**
     * The next page to request on a bottom pull. Each successful non-empty response moves it up by
     * one.
     */
    private int pageIndex;

    /**
     * This is the adapter's backing list, so it must be changed in place (clear, addAll) and never
     * replaced with a new list.
     */
    private ArrayList<StudyTask> trainProjects = new ArrayList<>();

    private FragmentTrainProjectBinding mBinding ;

    private HomeProjectMoreAdapter homeProjectMoreAdapter;

    @Override
    public void pullFromStart() {
        // A pull from the top always reloads from page 1.
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        // A pull from the bottom asks for the page stored in pageIndex.
        getData(false);
    }

    /**
     * 获取数据
     */
    private void getData(final boolean isFirst) {

        final int page = isFirst ? 1 : pageIndex;
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        // The status extra falls back to 3 here and the kind extra falls back to 1.
        httpApi.getGoOnProjectList(page,mContext.getIntent().getIntExtra("projectStatus",3), mContext.getIntent().getIntExtra(INTENT_TRAIN_PROJECT_TYPE,1),mContext.getIntent().getStringExtra(INTENT_BREAK_ID), new RequestClientCallBack<ArrayList<StudyTask>>() {
            @Override
            public void callBack(ArrayList<StudyTask> data, int totalCount) {
                // An empty page on a refresh clears the list, so the old rows disappear. An empty
                // page on a load-more keeps the rows already shown. Either way the spinner is
                // stopped.
                if (data.size() == 0) {
                    ToastUtils.show("暂无数据");
                    if (isFirst){
                        trainProjects.clear();
                        pageIndex = 1;
                        homeProjectMoreAdapter.notifyDataSetChanged();
                    }
                    mBinding.rc.onRefreshComplete();
                    return;
                }
                if (isFirst){
                    trainProjects.clear();
                    pageIndex = 1;
                }
                // Worked example with a total of 25 and pages of 10. The refresh resets pageIndex
                // to 1 and raises it to 2, leaving 10 rows. The next page raises it to 3, leaving
                // 20 rows. The third page brings the list to 25 rows, which reaches the total.
                pageIndex++;
                trainProjects.addAll(data);
                homeProjectMoreAdapter.notifyDataSetChanged();
                mBinding.rc.onRefreshComplete();
                // Once the list size reaches totalCount, only a pull from the top stays enabled.
                // Until then both directions stay enabled, so a bottom pull can fetch the next
                // page.
                if (trainProjects.size() >= totalCount) {
                    mBinding.rc.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mBinding.rc.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }

            @Override
            public void failed(ArrayList<StudyTask> data) {
                // On failure only the spinner is stopped. pageIndex stays where it was, so the
                // next bottom pull asks for the same page again.
                mBinding.rc.onRefreshComplete();
            }
        });
    }

    /**
     * The adapter's type and projectStatus are read from the intent once, here, with projectStatus
     * falling back to 2. Later changes to the intent do not reach the rows already built.
     */
    @Override
    public PullEntity findViewByid(View contentView) {

        // 设置adapter
        homeProjectMoreAdapter = new HomeProjectMoreAdapter(mContext, trainProjects,mContext.getIntent().getIntExtra(INTENT_TRAIN_PROJECT_TYPE,1),mContext.getIntent().getIntExtra("projectStatus",2));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rc.getView().setLayoutManager(layoutManager);
        mBinding.rc.getView().setAdapter(homeProjectMoreAdapter);

        homeProjectMoreAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, int id) {

                // The status check uses the intent rather than the task, so every row in the list
                // is allowed or blocked together.
                int projectStatus = mContext.getIntent().getIntExtra("projectStatus",2);

                StudyTask task = trainProjects.get(position);

                // Status 2 blocks entry with a toast. Status 4 shows a dialog for type 1 tasks and
                // a toast for other tasks. Any other status falls through to navigation.
                if (projectStatus == 2) {
                    ToastUtils.show("未到项目时间，暂时无法进入");
                    return;
                } else if (projectStatus == 4) {
                    if (task.getType() == 1) {
                        showPromptDialog("项目已结束，暂时无法进入", task);
                    } else {
                        ToastUtils.show("项目已结束！");
                    }
                    return;
                }


                // getType() here is the value the adapter stamped during binding. Types 1 and 4
                // open the course list when projectType is 1, and the task detail screen
                // otherwise.
                if (task.getType() == 1||task.getType()==4) {
                    //培训项目
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    if(task.getProjectType()==1){
                        intent.putExtra("type", CommonFragmentActivityType.TrainCourseListFragment.ordinal());
                        intent.putExtra("title", "课程列表");
                    }else{
                        intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
                        intent.putExtra("title", task.getProjectName());
                    }
                    intent.putExtra("intent_study_task", task);
                    startActivity(intent);
                } else if (task.getType() != 3) {
                    //线下任务
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    // Every type other than 1, 3 and 4 goes to the offline detail screen, which
                    // receives the projectId and the row position, not the task itself.
                    intent.putExtra("type", CommonFragmentActivityType.OfflineTaskDetailFragment.ordinal());
                    intent.putExtra("projectId", task.getProjectId());
                    intent.putExtra("title", "任务详情");
                    intent.putExtra("index", position);
                    startActivity(intent);
                } else {
                    // For type 3, a task with projectType 1 has no exam, so a toast is shown and
                    // nothing opens.
                    if(task.getProjectType() == 1){
                        ToastUtils.show("此项目不包含考试");
                        return ;
                    }
                    //考试项目
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    // projectType is set to 3 on the list's own task object before the task is put
                    // into the intent for the detail screen.
                    task.setProjectType(3);
                    intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
                    intent.putExtra("title",task.getProjectName());
                    intent.putExtra("intent_study_task", task);
                    startActivity(intent);
                }

            }
        });

        return new PullEntity(mBinding.rc, true);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBinding is read by findViewByid, getData and the callbacks, so it must be assigned here
        // before any of those run.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_project, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    public void showPromptDialog(String content, StudyTask task) {

        // Builds a modal dialog with up to three actions: a certificate shortcut, a close button
        // and a grade-history button. Each action dismisses the dialog before it starts another
        // screen.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);

        LinearLayout root = (LinearLayout)
                View.inflate(mContext, R.layout.prompt_dialog_ex_share, null);
        PromptDialogExShareBinding binding = DataBindingUtil.bind(root);
        dialog.setContentView(root);

        // If binding fails, the method returns before any listener is set and before show(), so no
        // dialog appears.
        if (binding == null) return;
        binding.title.setText(content);

        int type = task.getProjectType();

        binding.tvScoreShare.setText("学时证明");
        // The "学时证明" button gets a certificate action only when GlobalCons.containsTrain accepts
        // the projectType. Otherwise the button is hidden.
        if (GlobalCons.containsTrain(type))
            binding.tvScoreShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.CertificateDetailFragment.ordinal());
                    intent.putExtra("project", task);
                    intent.putExtra("isNeedHeader",false);
                    mContext.startActivity(intent);

                }
            });
        else binding.tvScoreShare.setVisibility(View.GONE);

        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        binding.grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the grade-record screen for the same task, titled "成绩记录".
                dialog.dismiss();

                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.ProjectGradeFragment.ordinal());
                intent.putExtra("title", "成绩记录");
                intent.putExtra("intent_study_task", task);
                mContext.startActivity(intent);

            }
        });

        WindowManager windowManager = mContext.getWindowManager();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int h = metrics.heightPixels;
            // The dialog is sized from the display size: on a 1080×2340 screen it is 864 px wide
            // and 585 px tall.
            lp.height = (int) (h * 0.25);
            lp.width = (int) (width * 0.8);
            window.setAttributes(lp);
        }
        dialog.show();
    }

}
