/*
 * Wraps three HttpApiImpl requests for the study list: paged task list, sign-up and project roles.
 * Each call makes a new HttpApiImpl on the stored activity and passes the caller's callback
 * through.
 */
package com.peldevio.slwkt.fragment.studytask;

import androidx.fragment.app.FragmentActivity;

import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.peldevio.slwkt.model.entity.StudyTask;

import java.util.ArrayList;

/**
 * 学习任务列表的数据：分页列表、报名、项目角色
 */
public class StudyListModel {
    /**
     * Fixed page size sent with every list request.
     */
    private static final int PAGE_SIZE = 20;
    private final FragmentActivity activity;

    public StudyListModel(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * type：0报名项目，1在线任务，2线下任务；ordering为培训类型筛选
     */
    public void getStudyTaskList(int type, String keyword, String ordering, String status, String projectType, int pageIndex,
                                 RequestClientCallBack<ArrayList<StudyTask>> callBack) {
        // Arguments are reordered here: ordering and projectType go before keyword and status.
        new HttpApiImpl(activity).GetStudyTaskList(type, ordering, projectType, keyword, status, pageIndex, PAGE_SIZE, callBack);
    }

    public void apply(String projectId, String roleId, String roleName, RequestClientCallBack<Object> callBack) {
        // The user id is read from BaseInfo's current user at call time.
        new HttpApiImpl(activity).signUp(projectId, BaseInfo.getUserInfo().getUserId(), roleId, roleName, callBack);
    }

    public void getRoles(String projectId, RequestClientCallBack<ArrayList<AdminProjectRole>> callBack) {
        new HttpApiImpl(activity).getRoles(projectId, "", callBack);
    }
}
