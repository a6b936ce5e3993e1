/*
 * Checks topic study and post-based study as the trainee zhangsan. listShowing waits until the
 * first list under R.id.fm holds a given text, tap clicks a row and returns the intent it started,
 * and lastLog waits for the server to record a study log. Each course tap is expected both to
 * start the player and to write one log entry, whose fields tell a topic study from a post-based
 * one.
 */
package com.peldevio.slwkt.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.exam.ExamSteps;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Topic study (专题学习) and post-based study (岗位学习): course lists that log the study and play the course. */
public class ThemeStudyTest extends ExamSteps {

    private static AbsListView listShowing(CommonFragmentActivity a, String text) {
        View root = a.findViewById(R.id.fm);
        // The list view may not exist until loading ends, so both its presence and its text are
        // waited for.
        waitFor(() -> first(root, AbsListView.class) != null && textOf(first(root, AbsListView.class)).contains(text));
        return first(root, AbsListView.class);
    }

    /** Taps the row showing the text and returns the screen it starts. */
    private static Intent tap(CommonFragmentActivity a, String text) {
        click(listShowing(a, text), text);
        return shadowOf(a).getNextStartedActivity();
    }

    private JSONObject lastLog() {
        waitFor(() -> server.data().getJSONArray("late_train_records") != null && !server.data().getJSONArray("late_train_records").isEmpty());
        // Each test writes a single log, so element 0 is the log of the course just tapped.
        return server.data().getJSONArray("late_train_records").getJSONObject(0);
    }

    @Test
    public void themeCoursesAreLoggedAndPlayed() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity themes = open(CommonFragmentActivityType.TrainThemeListFragment, new Intent().putExtra("title", "专题学习").putExtra("key_menu_code", "ZTXX"));
        // Before anyone studies, the topic shows 0 study counts.
        assertTrue(textOf(listShowing(themes, "电气安全专题")).contains("安全生产月专题\n围绕安全生产月的主题学习\n2门课程 · 0人次学习"));
        Intent theme = tap(themes, "安全生产月专题");
        assertEquals("s1", theme.getStringExtra(GlobalCons.INTENT_KEY_STRING));
        // The intent the tap started is launched here as a real screen to reach the topic's course
        // list.
        CommonFragmentActivity courses = start(CommonFragmentActivity.class, theme);
        assertTrue(textOf(listShowing(courses, "消防安全基础知识")).contains("安全生产法律法规解读"));
        Intent play = tap(courses, "消防安全基础知识");
        assertEquals(AdvancedPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("k2", play.getStringExtra("courseId"));
        // The player is expected to receive answerType 1000 for a topic course.
        assertEquals(1000, play.getIntExtra("answerType", 0));
        JSONObject log = lastLog();
        assertEquals("s1", log.getString("subject_id"));
        // is_role "0" marks a study started from a topic rather than from a post.
        assertEquals("0", log.getString("is_role"));
        // Reopening the topic list shows the count raised to 1 by this study.
        assertTrue(textOf(listShowing(open(CommonFragmentActivityType.TrainThemeListFragment, null), "电气安全专题")).contains("2门课程 · 1人次学习"));
    }

    @Test
    public void roleCoursesFollowOwnRoleAndSwitch() {
        // The role is set before login, so the screen opens with tr2, shown as 消防员, and leaves out
        // its courses that don't belong to it.
        server.data().getJSONArray("users").getJSONObject(1).put("train_role_id", "tr2");
        login("zhangsan", "Study@123");
        CommonFragmentActivity a = open(CommonFragmentActivityType.RoleCourseListFragment, new Intent().putExtra("title", "岗位学习"));
        String shown = textOf(listShowing(a, "消防安全基础知识"));
        assertEquals("当前岗位：消防员", text(a, R.id.tv_role));
        assertTrue(shown, !shown.contains("电气作业安全"));
        a.findViewById(R.id.tv_switch).performClick();
        // The first item of the switch dialog is 电工, whose role id tr1 is the one logged below.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("当前岗位：电工", text(a, R.id.tv_role));
        assertTrue(textOf(listShowing(a, "电气作业安全")).contains("高处作业安全规范"));
        tap(a, "高处作业安全规范");
        JSONObject log = lastLog();
        assertEquals("1", log.getString("is_role"));
        assertEquals("tr1", log.getString("role_id"));
        // k4 is the id of 高处作业安全规范, the course tapped above.
        assertEquals("k4", log.getString("course_id"));
    }
}
