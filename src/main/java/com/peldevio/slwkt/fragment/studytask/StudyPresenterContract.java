/*
 * Defines the callbacks StudyListPresenter uses to drive the list page. StudyListFragment
 * implements View but doesn't override the two progress-dialog methods, so they come from its
 * superclass.
 */
package com.peldevio.slwkt.fragment.studytask;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.peldevio.slwkt.model.entity.StudyTask;

import java.util.ArrayList;

/**
 * 学习任务列表的页面接口，StudyListPresenter通过它回调页面
 */
public interface StudyPresenterContract {

    interface View {
        /**
         * 结束刷新，mode为null时保持原刷新模式
         */
        void complete(PullToRefreshBase.Mode mode);

        void showPromptDialog(String text, StudyTask studyTask);

        void showApply(String text, StudyTask studyTask);

        /**
         * The fragment's version lists the roles and calls presenter.apply with the picked role's
         * id and name.
         */
        void showSelectRoleId(ArrayList<AdminProjectRole> roles, StudyTask studyTask);

        void refresh();

        void showProgressDialog(String message);

        void dismissProgressDialog();
    }
}
