/*
 * Runs the paged keyword search behind SearchFragment and handles taps on its results. get() loads
 * one page into the shared list and tells the view which pull modes stay open. itemClick() uses
 * the same tag type to decide how a row is cast and which screen opens. Task rows go through
 * openTask(), which either opens the task or starts enrolment through getRoleList() and apply(). A
 * successful enrolment marks the task as enrolled, opens it if the project is underway and asks
 * the view to refresh.
 */
package com.peldevio.slwkt.fragment.serach;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.vedio.NotificationDetailFragment;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.peldevio.slwkt.model.entity.Notification;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.TrainTheme;
import com.peldevio.slwkt.model.entity.VideoCourseEntity;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.GetSearchResult;

import java.util.ArrayList;

/**
 * 搜索：按标签类型（1任务 2课程 3主题 4公告）分页搜索，并处理结果的点击与任务报名
 */
public class SearchPresenter<T> {
    private static final int PAGE_SIZE = 20;
    private final SearchFragment view;
    private final CommonDataBindingBaseAdapter<T, ?> adapter;
    /**
     * Result rows, changed in place by get(), with each change followed by
     * adapter.notifyDataSetChanged(); itemClick() reads rows from here by position.
     */
    private final ArrayList<T> list;
    private final TypeReference<BaseResult<GetSearchResult<T>>> typeRef;
    private final FragmentActivity activity;
    /**
     * Next page to request. A first load resets it to 1, and only a non-empty page advances it, so
     * after a failed or empty request the same page is asked for again.
     */
    private int pageIndex = 1;
    /**
     * Counter of issued searches; each callback keeps its own number and returns early if a newer
     * search has started since.
     */
    private int requestSeq;

    public SearchPresenter(SearchFragment view, CommonDataBindingBaseAdapter<T, ?> adapter, ArrayList<T> list,
                           TypeReference<BaseResult<GetSearchResult<T>>> typeRef) {
        this.view = view;
        this.adapter = adapter;
        this.list = list;
        this.typeRef = typeRef;
        this.activity = view.requireActivity();
    }

    public void get(final boolean isFirst, int type, String keyword) {
        if (isFirst) {
            pageIndex = 1;
        }
        // Example: search A takes seq 1, then a new keyword starts search B with seq 2; when A
        // answers, 1 != 2 and A is ignored, so late pages never mix into B's list.
        final int seq = ++requestSeq;
        new HttpApiImpl(activity).GetSearch(pageIndex, PAGE_SIZE, keyword, type, typeRef, new RequestClientCallBack<ArrayList<T>>() {
            @Override
            public void callBack(ArrayList<T> data, int total) {
                if (seq != requestSeq) {
                    return;
                }
                // The list is cleared only when the answer arrives, so the old rows stay visible
                // while a first load is in flight.
                if (isFirst) {
                    list.clear();
                }
                // An empty page does not advance pageIndex, and the view gets null instead of a
                // mode.
                if (data == null || data.isEmpty()) {
                    ToastUtils.show("暂无数据");
                    adapter.notifyDataSetChanged();
                    view.complete(null);
                    return;
                }
                list.addAll(data);
                pageIndex++;
                adapter.notifyDataSetChanged();
                // Paging stops once the list holds the reported total. Example: a total of 45
                // gives 20 and then 40 rows with BOTH, then 45 rows with PULL_FROM_START only.
                view.complete(list.size() >= total ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
            }

            @Override
            public void failed(ArrayList<T> data) {
                if (seq != requestSeq) {
                    return;
                }
                if (isFirst) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                view.complete(null);
            }
        });
    }

    /**
     * type must match the kind of rows in list: 1 StudyTask, 2 VideoCourseEntity, 3 TrainTheme, 4
     * Notification; a mismatch throws ClassCastException at the cast, and any other type opens
     * nothing.
     */
    public void itemClick(int type, int position) {
        if (position < 0 || position >= list.size()) {
            return;
        }
        Object item = list.get(position);
        if (type == 1) {
            openTask((StudyTask) item);
            return;
        }
        // Themes and notices open CommonFragmentActivity with a CommonFragmentActivityType ordinal
        // in "type" and a "title"; courses replace this intent with the player below.
        Intent intent = new Intent(activity, CommonFragmentActivity.class);
        if (type == 2) {
            VideoCourseEntity course = (VideoCourseEntity) item;
            intent = new Intent(activity, AdvancedPlayActivity.class);
            intent.putExtra("intent_scan_project_id", "");
            intent.putExtra("courseId", course.getCourseId());
            intent.putExtra("answerType", 1000);
            intent.putExtra("imageUrl", course.getNewFileName());
        } else if (type == 3) {
            intent.putExtra("type", CommonFragmentActivityType.TrainThemeListFragment.ordinal());
            intent.putExtra("title", ((TrainTheme) item).getName());
            intent.putExtra(GlobalCons.INTENT_KEY_STRING, ((TrainTheme) item).getId());
        } else if (type == 4) {
            intent.putExtra("type", CommonFragmentActivityType.NotificationDetailFragment.ordinal());
            intent.putExtra("title", "公告详情");
            intent.putExtra(NotificationDetailFragment.INTENT_MSG_ID, ((Notification) item).getId());
        } else {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * 未报名的提示报名；已报名的按状态进入课程列表或任务详情，已结束的可查看成绩
     */
    private void openTask(StudyTask task) {
        // Any getApply() value other than 1 counts as not enrolled. An ended project can't be
        // joined; otherwise the view is asked to offer enrolment for this task.
        if (task.getApply() != 1) {
            if (task.getProjectStatus() == GlobalCons.STUDY_TASK_STATE_END) {
                ToastUtils.show("项目已结束");
            } else {
                view.showApply("您还未报名该项目，是否报名？", task);
            }
        } else if (task.getProjectStatus() == GlobalCons.STUDY_TASK_STATE_UNDERWAY) {
            open(task);
        } else if (task.getProjectStatus() == GlobalCons.STUDY_TASK_STATE_END) {
            view.showPromptDialog("项目已结束，暂时无法进入", task);
        } else {
            ToastUtils.show("未到项目时间，暂时无法进入");
        }
    }

    /**
     * projectType 1 opens the course list; any other type opens the task detail, titled with the
     * project name. Both screens receive the whole task under "intent_study_task".
     */
    private void open(StudyTask task) {
        Intent intent = new Intent(activity, CommonFragmentActivity.class);
        if (task.getProjectType() == 1) {
            intent.putExtra("type", CommonFragmentActivityType.TrainCourseListFragment.ordinal());
            intent.putExtra("title", "课程列表");
        } else {
            intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
            intent.putExtra("title", task.getProjectName());
        }
        intent.putExtra("intent_study_task", task);
        activity.startActivity(intent);
    }

    /**
     * Fetches the project's roles before enrolling. A non-empty list is offered through the view;
     * an empty list enrols with role "-1", "默认角色".
     */
    public void getRoleList(final StudyTask task) {
        view.showProgressDialog("请等待");
        new HttpApiImpl(activity).getRoles(task.getProjectId(), "", new RequestClientCallBack<ArrayList<AdminProjectRole>>() {
            @Override
            public void callBack(ArrayList<AdminProjectRole> roles, int count) {
                view.dismissProgressDialog();
                if (roles != null && roles.size() > 0) {
                    view.showSelectRoleId(roles, task);
                } else {
                    apply(task, "-1", "默认角色");
                }
            }

            @Override
            public void failed(ArrayList<AdminProjectRole> roles) {
                view.dismissProgressDialog();
                // The default-role enrolment runs here only when the failure still supplies a
                // non-null list.
                if (roles != null) {
                    apply(task, "-1", "默认角色");
                }
            }
        });
    }

    /**
     * Enrols the current BaseInfo user under the given role. On success the task object is marked
     * enrolled in place, so a later tap on the same row reaches openTask's enrolled branches. The
     * task opens at once only if it is underway, the hosting activity's result becomes RESULT_OK,
     * and the view refreshes.
     */
    public void apply(final StudyTask task, String roleId, String roleName) {
        view.showProgressDialog("正在报名...");
        new HttpApiImpl(activity).signUp(task.getProjectId(), BaseInfo.getUserInfo().getUserId(), roleId, roleName, new RequestClientCallBack<Object>() {
            @Override
            public void callBack(Object data, int count) {
                view.dismissProgressDialog();
                ToastUtils.show("报名成功");
                task.setApply(1);
                if (task.getProjectStatus() == GlobalCons.STUDY_TASK_STATE_UNDERWAY) {
                    open(task);
                }
                activity.setResult(Activity.RESULT_OK);
                view.refresh();
            }

            @Override
            public void failed(Object data) {
                view.dismissProgressDialog();
            }
        });
    }
}
