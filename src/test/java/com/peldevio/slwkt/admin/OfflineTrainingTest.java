/*
 * Covers the offline tab of the admin 培训项目 list: a seeded offline project's info, sign-in and
 * score pages, creating a one-day offline training, and the refusals of the add form. offlineTab
 * logs in, waits for the list, switches to 线下培训 and waits for a known offline row, so later clicks
 * find loaded data. A created project is read back as the last entry of the server's projects
 * array.
 */
package com.peldevio.slwkt.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Offline training administration (info, sign-ins, scores) and creating an offline training. */
public class OfflineTrainingTest extends AppTest {

    private CommonFragmentActivity offlineTab() {
        login("admin", "Admin@123");
        CommonFragmentActivity a = open(CommonFragmentActivityType.AdminStudyTaskManagerFragment, new Intent().putExtra("title", "培训项目"));
        waitForText(root(a), "年度全员安全生产培训");
        click(root(a), "线下培训");
        // Waiting for this row after the tab switch prevents clicking while the online list is
        // still shown.
        waitForText(root(a), "消防应急疏散演练");
        return a;
    }

    @Test
    public void offlineProjectShowsInfoSignInsAndScores() {
        // The sign-in record is put into the server data before any screen opens, so the 签到记录 page
        // has one row for user u2 in project x3.
        server.data().put("signs", JSONArray.parseArray("[{\"project_id\":\"x3\",\"user_id\":\"u2\",\"type\":\"offline\",\"sign_time\":\"2024-05-06 08:30:00\"}]"));
        CommonFragmentActivity a = offlineTab();
        click(first(root(a), ListView.class), "消防应急疏散演练");
        CommonFragmentActivity m = next(a);
        View root = root(m);
        waitForText(root, "培训地点：厂区东门消防训练场");
        String info = textOf(root);
        assertTrue(info, info.contains("项目类型：仅培训"));
        assertTrue(info, info.contains("培训讲师：王建国"));
        assertTrue(info, info.contains("要求学时：2小时"));
        click(root, "签到记录");
        // The seeded record shows as the user's name, department and sign time, one per line.
        waitForText(root, "张三\n运行一班\n2024-05-06 08:30:00");
        click(root, "成绩");
        waitForText(root, "张三\n运行一班\n92");
    }

    @Test
    public void oneDayOfflineTrainingForTodayIsStoredAndListedAsUnderway() {
        CommonFragmentActivity a = offlineTab();
        a.llRight.performClick();
        CommonFragmentActivity add = next(a);
        View root = root(add);
        type(root(add), R.id.et_name, "受限空间作业实操培训");
        ((RadioButton) add.findViewById(R.id.rb_exam)).setChecked(true);
        // Start and end are both today, which makes a one-day training; pickDate returns the date
        // in yyyy-MM-dd form, the form the server is expected to store.
        String start = Ui.pickDate(add.findViewById(R.id.tv_start), 0);
        String end = Ui.pickDate(add.findViewById(R.id.tv_end), 0);
        type(root(add), R.id.et_hours, "3");
        type(root(add), R.id.et_teacher, "赵敏");
        type(root(add), R.id.et_address, "二号厂房");
        add.findViewById(R.id.btn_commit).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JSONObject p = (JSONObject) server.data().getJSONArray("projects").get(server.data().getJSONArray("projects").size() - 1);
        assertEquals("受限空间作业实操培训", p.getString("project_name"));
        // Offline projects are stored with source 2, where the creation tests expect 1 for online
        // and 3 for centralised.
        assertEquals(2, p.getIntValue("source"));
        assertEquals(start, p.getString("project_start_time"));
        assertEquals(end, p.getString("project_end_time"));
        assertEquals(3, p.getIntValue("require_time"));
        // Handing the form's result to the list makes it reload. A training running today is
        // labelled 进行中, and the checked rb_exam shows as both 培训 and 考试 in its row.
        giveBack(a, add);
        waitForText(root(a), "进行中\n受限空间作业实操培训\n培训\n考试\n");
        assertTrue(textOf(root(a)).contains("学时要求：3小时"));
    }

    @Test
    public void offlineTrainingFormRefusesMissingNameAndEndBeforeStart() {
        login("admin", "Admin@123");
        // The form is opened directly with no extras, without going through the list.
        CommonFragmentActivity add = open(CommonFragmentActivityType.AddOfflineStudyTaskFragment, null);
        int before = server.data().getJSONArray("projects").size();
        // The empty name is checked first, before any date is set.
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast());
        type(root(add), R.id.et_name, "受限空间作业实操培训");
        // A start three days ahead and an end one day ahead put the end two days before the start,
        // which the form refuses.
        Ui.pickDate(add.findViewById(R.id.tv_start), 3);
        Ui.pickDate(add.findViewById(R.id.tv_end), 1);
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Both refusals left the project count unchanged.
        assertEquals(before, server.data().getJSONArray("projects").size());
    }
}
