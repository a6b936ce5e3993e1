/*
 * Logs in as a supervisor, checks that login leads to SuperviseActivity, and tests the supervised
 * project list. The first test adds two study-log rows for u2 on project x1 before the screen
 * loads. It then opens the project's statistics and switches from the department view to the
 * person view. The second test confirms logout and checks that the stored user is cleared.
 */
package com.peldevio.slwkt.supervise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.activity.SuperviseActivity;
import com.peldevio.slwkt.base.BaseInfo;

import org.junit.Test;

/** A supervisor (督导) lands on the supervised projects and follows a project's study by department and by person. */
public class SuperviseTaskTest extends AppTest {

    /**
     * Asserts the login route before starting it, then waits for a project name to show that the
     * list loaded.
     */
    private SuperviseActivity home() {
        Intent next = login("supervisor", "Admin@123");
        assertEquals(SuperviseActivity.class.getName(), next.getComponent().getClassName());
        SuperviseActivity a = start(SuperviseActivity.class, next);
        waitForText(root(a), "年度全员安全生产培训");
        return a;
    }

    @Test
    public void projectStatisticsCountFinishersPerDepartmentAndShowEachPerson() {
        JSONArray log = server.data().getJSONArray("study_log");
        // Logs 600 and then 900 seconds for u2 on courses k1 and k2 of x1; the person view later
        // shows 张三 at 100%.
        log.add(JSON.parseObject("{\"user_id\":\"u2\",\"course_id\":\"k1\",\"project_id\":\"x1\",\"seconds\":600,\"date\":\"2024-01-01\"}"));
        log.add(JSON.parseObject("{\"user_id\":\"u2\",\"course_id\":\"k2\",\"project_id\":\"x1\",\"seconds\":900,\"date\":\"2024-01-01\"}"));
        SuperviseActivity a = home();
        assertTrue(textOf(root(a)).contains("年度全员安全生产培训\n"));
        // The centralised exam project is not among the supervised projects.
        assertFalse(textOf(root(a)).contains("特种作业安全知识集中考试"));
        click(first(root(a), ListView.class), "年度全员安全生产培训");
        CommonFragmentActivity d = next(a);
        View root = root(d);
        // A department row reads name, head count, finishers and rate: 1 of 1 gives 100%.
        waitForText(root, "运行一班\n1\n1\n100%");
        String shown = textOf(root);
        assertTrue(shown, shown.contains("年度全员安全生产培训\n") && shown.contains("进行中"));
        assertTrue(shown, shown.contains("部门\n人数\n完成人数\n完成率\n"));
        // One person with no finishers gives 0%.
        assertTrue(shown, shown.contains("生产运行部\n1\n0\n0%"));
        ((RadioButton) d.findViewById(R.id.rb_person)).setChecked(true);
        // A person row reads name, department, progress, score and exam state.
        waitForText(root, "赵敏\n生产运行部\n66%\n85\n合格");
        assertTrue(textOf(root).contains("姓名\n学习进度\n考试成绩\n考试状态\n"));
        assertTrue(textOf(root).contains("张三\n运行一班\n100%\n0\n未参加"));
    }

    @Test
    public void supervisorLogsOutAfterConfirming() {
        SuperviseActivity a = home();
        a.findViewById(R.id.tv_logout).performClick();
        // Confirming clears the stored user, finishes the screen and starts the login screen.
        click(dialog(), "退出");
        assertNull(BaseInfo.getUserInfo());
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
