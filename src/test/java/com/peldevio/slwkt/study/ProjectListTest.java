/*
 * Checks project lists against the fake server's projects, logged in as zhangsan. It covers the
 * 我的项目 menu with its in-progress and ended projects; signing up for an open project under a chosen
 * role or the default role; narrowing by search keyword and by train-type filter; and loading the
 * next page on pull-up. A sign-up adds the user to the project's users and writes a user_roles
 * row, and the tests wait for those server changes.
 */
package com.peldevio.slwkt.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.StudyTask;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** My projects (进行中/已结束) and signing up for open projects. */
public class ProjectListTest extends StudyTest {

    @Test
    public void myProjectsMenuListsOnlineProjectsInProgressAndEnded() {
        // login returns the intent that is used to start the main screen.
        MainActivity main = start(MainActivity.class, login("zhangsan", "Study@123"));
        main.findViewById(R.id.tabs_two).performClick();
        waitForText(root(main), "我的项目");
        click(root(main), "我的项目");
        Intent menu = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.StudyTaskManagerFragment.ordinal(), menu.getIntExtra("type", -1));
        CommonFragmentActivity a = start(CommonFragmentActivity.class, menu);
        waitFor(() -> textOf(root(a)).contains("年度全员安全生产培训") && textOf(root(a)).contains("上年度消防知识培训"));
        // This project is expected to be missing from the menu's lists.
        assertFalse(textOf(root(a)).contains("消防应急疏散演练"));
        assertTrue(textOf(root(a)).contains("应修学时：0.5学时"));

        click(root(a), "年度全员安全生产培训");
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.StudyTaskDetailFragment.ordinal(), open.getIntExtra("type", -1));
        click(root(a), "上年度消防知识培训");
        // An ended project only shows a toast and does not open.
        assertEquals("项目已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpWithChosenRoleIsStoredOpensTheProjectAndClearsTheBadge() {
        MainActivity main = start(MainActivity.class, login("zhangsan", "Study@123"));
        main.findViewById(R.id.tabs_four).performClick();
        TextView badge = main.findViewById(R.id.tv_signup_count);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The badge counts the single project open for sign-up.
        assertEquals("1", badge.getText().toString());
        main.findViewById(R.id.ll_sign_up_project).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        CommonFragmentActivity list = start(CommonFragmentActivity.class, started.intent);
        waitForText(root(list), "新员工入职安全培训（报名）");
        assertFalse(textOf(root(list)).contains("年度全员安全生产培训"));

        click(root(list), "新员工入职安全培训（报名）");
        assertTrue(textOf(dialog()).contains("您还未报名该项目，是否报名？"));
        click(dialog(), "立即报名");
        waitFor(() -> dialog() != null && textOf(dialog()).contains("一般人员"));
        click(dialog(), "一般人员");
        waitFor(() -> project("x2").getJSONArray("users").contains("u2"));
        // After sign-up the list sets RESULT_OK. Handing that result to the main screen below
        // hides the badge.
        waitFor(() -> shadowOf(list).getResultCode() == Activity.RESULT_OK);
        JSONObject role = find("user_roles", "project_id", "x2");
        // The role picked as 一般人员 is stored with id r1.
        assertEquals("r1", role.getString("role_id"));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.StudyTaskDetailFragment.ordinal(), open.getIntExtra("type", -1));
        assertEquals("x2", ((StudyTask) open.getSerializableExtra("intent_study_task")).getProjectId());

        shadowOf(main).callOnActivityResult(started.requestCode, Activity.RESULT_OK, null);
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void projectWithoutRolesSignsUpUnderTheDefaultRole() {
        // With no roles the sign-up skips the role choice and stores role id -1 under the name
        // 默认角色.
        project("x2").put("roles", new JSONArray());
        login("zhangsan", "Study@123");
        CommonFragmentActivity list = open(CommonFragmentActivityType.StudyListFragment, new Intent().putExtra("title", "报名项目"));
        waitForText(root(list), "新员工入职安全培训（报名）");
        click(root(list), "新员工入职安全培训（报名）");
        click(dialog(), "立即报名");
        waitFor(() -> project("x2").getJSONArray("users").contains("u2"));
        JSONObject role = find("user_roles", "project_id", "x2");
        assertEquals("-1", role.getString("role_id"));
        assertEquals("默认角色", role.getString("role_name"));
    }

    @Test
    public void searchAndTrainTypeFilterNarrowTheList() {
        // Adds x8, an open project of type 3. The 培训+练习 filter hides it and keeps x2.
        server.data().getJSONArray("projects").add(new JSONObject().fluentPut("project_id", "x8").fluentPut("project_name", "班组长安全考试（报名）")
                .fluentPut("source", 1).fluentPut("project_type", 3).fluentPut("project_start_time", "2020-01-01 00:00:00")
                .fluentPut("project_end_time", "2099-01-01 00:00:00").fluentPut("require_time", 0).fluentPut("course_ids", new JSONArray())
                .fluentPut("users", new JSONArray()).fluentPut("is_registration", 1));
        login("zhangsan", "Study@123");
        CommonFragmentActivity list = open(CommonFragmentActivityType.StudyListFragment, new Intent());
        waitFor(() -> textOf(root(list)).contains("班组长安全考试（报名）") && textOf(root(list)).contains("新员工入职"));

        type(root(list), R.id.et_search, "班组长");
        list.findViewById(R.id.tv_search).performClick();
        waitFor(() -> !textOf(root(list)).contains("新员工入职"));
        assertTrue(textOf(root(list)).contains("班组长安全考试（报名）"));

        // The search text is cleared first, so only the filter narrows the list.
        type(root(list), R.id.et_search, "");
        list.findViewById(R.id.tv_filter).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitForText(pop, "培训+练习");
        click(pop, "培训+练习");
        waitFor(() -> !textOf(root(list)).contains("班组长"));
        assertTrue(textOf(root(list)).contains("新员工入职安全培训（报名）"));
        assertEquals("培训+练习", text(list, R.id.tv_filter));
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        // Adds 24 open projects, so the list has more than one page to load.
        for (int i = 1; i <= 24; i++) {
            addProject("z" + i, String.format("开放培训%02d", i), 1, 1, "2020-01-01 00:00:00", "2099-01-01 00:00:00", "[]");
            project("z" + i).put("users", new JSONArray());
            project("z" + i).put("is_registration", 1);
        }
        login("zhangsan", "Study@123");
        CommonFragmentActivity list = open(CommonFragmentActivityType.StudyListFragment, new Intent());
        PullToRefreshListView lv = list.findViewById(R.id.lv);
        // The first page must fill before the pull, and the count then rises by 5 once the next
        // page arrives.
        waitFor(() -> lv.getRefreshableView().getAdapter().getCount() == 21);
        pullUp(lv);
        waitFor(() -> lv.getRefreshableView().getAdapter().getCount() == 26);
        // After the second page loads, the list is expected to allow only pull-from-start.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, lv.getMode());
    }
}
