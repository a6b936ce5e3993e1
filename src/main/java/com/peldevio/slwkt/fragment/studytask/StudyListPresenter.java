/*
 * Loads a paged list of study tasks through StudyListModel into the list given to the constructor,
 * notifies the adapter after each change, and tells the view through complete which
 * pull-to-refresh directions stay enabled. Item clicks are routed by click type and project status
 * to toasts, view dialogs or a CommonFragmentActivity screen chosen by a type extra. Enrolment
 * runs in two steps: getRoleList either hands the roles to the view or calls apply with a default
 * role, and apply opens a running project and asks the view to refresh.
 */
package com.peldevio.slwkt.fragment.studytask;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BasePresenterInterface;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 学习任务列表
 */
public class StudyListPresenter implements BasePresenterInterface {
    private StudyTaskListAdapter adapter;
    private ArrayList<StudyTask> studyTasks;
    private StudyListModel model;
    private StudyPresenterContract.View view;
    private FragmentActivity activity;
    /**
     * Next page to request. It starts at 1, is reset to 1 on a first load and is advanced only
     * after a non-empty page arrives, so an empty or failed response asks for the same page again.
     */
    private int pageIndex = 1;

    StudyListPresenter(ArrayList<StudyTask> studyTasks, StudyPresenterContract.View view, StudyTaskListAdapter adapter, FragmentActivity activity) {
        this.studyTasks = studyTasks;
        this.model = new StudyListModel(activity);
        this.view = view;
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * With isFirst true the list is cleared when the response arrives, not before, so old rows
     * stay visible while the request runs. With isFirst false the next page is appended.
     */
    public void get(final boolean isFirst, int type, String keyword, String ordering, String status, String projectType) {
        if (isFirst) {
            pageIndex = 1;
        }
        model.getStudyTaskList(type, keyword, ordering, status, projectType, pageIndex, new RequestClientCallBack<ArrayList<StudyTask>>() {
            @Override
            public void callBack(ArrayList<StudyTask> data, int countPage) {
                // A null or empty page shows a no-data toast, leaves pageIndex unchanged and
                // passes null to complete. On a first load the list is also emptied so rows from
                // an earlier filter disappear.
                if (data == null || data.size() == 0) {
                    ToastUtils.show("暂无数据");
                    if (isFirst) {
                        studyTasks.clear();
                    }
                    adapter.notifyDataSetChanged();
                    view.complete(null);
                    return;
                }

                if (isFirst) {
                    studyTasks.clear();
                }
                studyTasks.addAll(data);
                pageIndex++;
                adapter.notifyDataSetChanged();
                // countPage is compared with the accumulated row count. With 20 rows loaded and
                // countPage 20, only pull-from-start stays enabled. With 10 rows against 25, both
                // directions are enabled so the next page can be pulled.
                if (studyTasks.size() >= countPage) {
                    view.complete(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    view.complete(PullToRefreshBase.Mode.BOTH);
                }

            }

            @Override
            public void failed(ArrayList<StudyTask> data) {
                if (isFirst) {
                    studyTasks.clear();
                    adapter.notifyDataSetChanged();
                }
                view.complete(null);
            }
        });
    }

    /**
     * Status 2 is handled as not yet started, 3 as running and 4 as ended, matching the toasts
     * each branch shows. Click types 0, 1 and 3 are checked explicitly, and any other value opens
     * the offline task detail with the project id and position.
     */
    public void onItemClick(int position, int clickType) {
        StudyTask studyTask = studyTasks.get(position);
        if (clickType == 1) {
            if (studyTasks.get(position).getProjectStatus() == 2) {
                ToastUtils.show("未到项目时间，暂时无法进入");
            } else if (studyTasks.get(position).getProjectStatus() == 3) {
                Intent intent = new Intent(activity, CommonFragmentActivity.class);
                // Project type 1 opens the course list under a fixed title, while every other type
                // opens the task detail titled with the project name. Both carry the whole
                // StudyTask as an extra.
                if (studyTask.getProjectType() == 1) {
                    intent.putExtra("type", CommonFragmentActivityType.TrainCourseListFragment.ordinal());
                    intent.putExtra("title", "课程列表");
                } else {
                    intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
                    intent.putExtra("title", studyTask.getProjectName());
                }
                intent.putExtra("intent_study_task", studyTask);
                activity.startActivity(intent);
            } else if (studyTasks.get(position).getProjectStatus() == 4) {
                // An ended project gets the prompt dialog only when its apply flag is non-zero and
                // its type is not 1. Otherwise a plain ended toast is shown.
                if (studyTask.getApply() == 0 || studyTask.getProjectType() == 1) {
                    ToastUtils.show("项目已结束");
                    return;
                }
                view.showPromptDialog("项目已结束，暂时无法进入", studyTask);
            }
        } else if (clickType == 0) {
            if (studyTasks.get(position).getProjectStatus() == 4) {
                ToastUtils.show("项目已结束");
            } else {
                view.showApply("您还未报名该项目，是否报名？", studyTask);
            }
        } else if (clickType == 3) {
            if (studyTask.getProjectType() == 1) {
                ToastUtils.show("此项目不包含考试");
                return;
            }
            // The type is overwritten to 3 on the list entry itself, before the status checks. The
            // detail screen therefore receives type 3, and the entry keeps it even when a toast is
            // shown instead.
            studyTask.setProjectType(3);
            if (studyTasks.get(position).getProjectStatus() == 2) {
                ToastUtils.show("未到项目时间，暂时无法进入");
            } else if (studyTasks.get(position).getProjectStatus() == 3) {
                Intent intent = new Intent(activity, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
                intent.putExtra("title", studyTask.getProjectName());
                intent.putExtra("intent_study_task", studyTask);
                activity.startActivity(intent);
            } else {
                ToastUtils.show("项目已结束");
            }
        } else {
            Intent intent = new Intent(activity, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.OfflineTaskDetailFragment.ordinal());
            intent.putExtra("projectId", studyTask.getProjectId());
            intent.putExtra("title", "任务详情");
            intent.putExtra("index", position);
            activity.startActivity(intent);
        }
    }

    public void apply(final StudyTask studyTask, String roleId, String roledName) {
        view.showProgressDialog("正在报名...");
        model.apply(studyTask.getProjectId(), roleId, roledName, new RequestClientCallBack<Object>() {
            @Override
            public void callBack(Object data, int countPage) {
                // After a successful enrolment, only a running project (status 3) is opened
                // directly, using the same type 1 versus other split as onItemClick.
                if (studyTask.getProjectStatus() == 3) {
                    Intent intent = new Intent(activity, CommonFragmentActivity.class);
                    if (studyTask.getProjectType() == 1) {
                        intent.putExtra("type", CommonFragmentActivityType.TrainCourseListFragment.ordinal());
                        intent.putExtra("title", "课程列表");
                    } else {
                        intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
                        intent.putExtra("title", studyTask.getProjectName());
                    }
                    intent.putExtra("intent_study_task", studyTask);
                    activity.startActivity(intent);
                }
                view.refresh();
                view.dismissProgressDialog();
                // Marks the host activity's result as OK, so a screen that started it for a result
                // can see that an enrolment happened.
                activity.setResult(Activity.RESULT_OK);
            }

            @Override
            public void failed(Object data) {
                view.dismissProgressDialog();
            }
        });
    }

    /**
     * A non-empty role list goes to the view so a role can be chosen. A null or empty list enrols
     * immediately with role id "-1" and the default-role label.
     */
    void getRoleList(final StudyTask studyTask) {
        view.showProgressDialog("请等待");
        model.getRoles(studyTask.getProjectId(), new RequestClientCallBack<ArrayList<AdminProjectRole>>() {
            @Override
            public void callBack(ArrayList<AdminProjectRole> data, int countPage) {
                if (data != null && data.size() > 0) {
                    view.showSelectRoleId(data, studyTask);
                } else {
                    apply(studyTask, "-1", "默认角色");
                }
                view.dismissProgressDialog();
            }

            @Override
            public void failed(ArrayList<AdminProjectRole> data) {
                // On failure, the default-role enrolment runs only when the callback supplies a
                // non-null empty list. A null list just dismisses the dialog.
                if (data != null && data.size() == 0) {
                    apply(studyTask, "-1", "默认角色");
                }
                view.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onDestroy() {

    }

}
