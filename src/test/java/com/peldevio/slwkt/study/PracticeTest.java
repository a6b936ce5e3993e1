/*
 * Tests practice screens reached from project x1's task page. These are course practice with its
 * right, wrong and position counters and its submission on leaving; forced practice after a
 * course, which must be answered fully right before the next course starts; the collection; and
 * the wrong-question book. The private count tallies rows in a server list that match a user id
 * and a question id. fromTaskPage opens x1's task page and returns the screen that a given button
 * starts. answer taps an option and then lets two seconds of main-looper time pass.
 */
package com.peldevio.slwkt.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.activity.CommonFragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Forced practice after a course, course practice, the wrong-question book and collection. */
public class PracticeTest extends StudyTest {

    /**
     * Needs the named list to exist in the server data, because a missing list would make
     * getJSONArray return null before the stream call.
     */
    private long count(String list, String uid, String qid) {
        return server.data().getJSONArray(list).stream().map(o -> (JSONObject) o)
                .filter(o -> uid.equals(o.getString("user_id")) && qid.equals(o.getString("question_id"))).count();
    }

    /** Opens the screen the task page's button starts. */
    private CommonFragmentActivity fromTaskPage(int button) {
        CommonFragmentActivity page = TaskPageTest.taskPage("x1", "年度全员安全生产培训", 7, 1);
        waitForText(root(page), "消防安全基础知识");
        page.findViewById(button).performClick();
        return next(page);
    }

    private static void answer(Activity a, String option) {
        waitForText(root(a), option);
        tap(find(root(a), option));
        // Two seconds of looper time let work posted with a delay after the tap run before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void coursePracticeCountsAnswersSubmitsThemAndSumsUp() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity courses = fromTaskPage(R.id.tv_practice);
        waitForText(root(courses), "消防安全基础知识");
        click(root(courses), "消防安全基础知识");
                Intent practice = nextIntent(courses);
        assertEquals("课程练习", practice.getStringExtra("title"));
        // The practice intent carries a total of 4 questions for this course.
        assertEquals(4, practice.getIntExtra("total", 0));
        CommonFragmentActivity a = start(CommonFragmentActivity.class, practice);
        // The first answer is right. The next question's two choices are then confirmed and
        // counted as wrong, which leaves the position at 3 of 4.
        answer(a, "火焰根部");
        assertEquals("1", text(a, R.id.tv_right_num));
        tap(find(root(a), "起火地点"));
        tap(find(root(a), "燃烧物质"));
        answer(a, "确定");
        assertEquals("1", text(a, R.id.tv_wrong_num));
        assertEquals("3/4", text(a, R.id.tv_sum_num));

        a.findViewById(R.id.ll_left).performClick();
        // Answers are submitted on leaving. q3, answered right, gets a record and no wrong entry,
        // while q6 gets both.
        waitFor(() -> count("exercise_records", "u2", "q6") == 1);
        assertEquals(1, count("exercise_records", "u2", "q3"));
        assertEquals(1, count("wrongs", "u2", "q6"));
        assertEquals(0, count("wrongs", "u2", "q3"));
        assertTrue(textOf(dialog()).contains("您本次回答了2道题，做对了1道题，做错1道题！"));
        click(dialog(), "返回");
        assertTrue(a.isFinishing());
        // The -1 defaults make a missing result extra fail the checks.
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("right", -1));
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("error", -1));
    }

    @Test
    public void courseWithoutQuestionsHasNoPractice() {
        // Adds a course k9 with no videos or files and links it to x1, so its practice list is
        // empty.
        server.data().getJSONArray("courses").add(new JSONObject().fluentPut("course_id", "k9").fluentPut("course_name", "安全文化建设")
                .fluentPut("requirement_studytime", 10).fluentPut("videos", new JSONArray()).fluentPut("files", new JSONArray()));
        project("x1").getJSONArray("course_ids").add("k9");
        login("zhangsan", "Study@123");
        CommonFragmentActivity courses = fromTaskPage(R.id.tv_practice);
        waitForText(root(courses), "安全文化建设");
        click(root(courses), "安全文化建设");
        assertEquals("该课程暂无练习题", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(courses).getNextStartedActivity());
    }

    @Test
    public void forcedPracticeMustBeAllRightBeforeTheNextCourse() {
        // Puts k4 before k2, so the course after k4 is k2.
        project("x1").put("course_ids", JSONArray.parseArray("[\"k4\",\"k2\"]"));
        login("zhangsan", "Study@123");
        CommonFragmentActivity page = TaskPageTest.taskPage("x1", "年度全员安全生产培训", 7, 1);
        waitForText(root(page), "高处作业安全规范");
        click(root(page), "高处作业安全规范");
        ShadowActivity.IntentForResult play = shadowOf(page).getNextStartedActivityForResult();
        // Returning 600 study seconds from k4's player makes the task page offer forced practice.
        shadowOf(page).callOnActivityResult(play.requestCode, Activity.RESULT_OK, new Intent().putExtra(AdvancedPlayActivity.INTENT_STUDY_TIME, 600L));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "强制练习".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null
                && "强制练习".equals(shadowOf(page).peekNextStartedActivityForResult().intent.getStringExtra("intent")));
        ShadowActivity.IntentForResult forced = shadowOf(page).getNextStartedActivityForResult();
        // The forced round is given only question q10.
        assertEquals("q10", forced.intent.getStringExtra("allExerciseQuestionIds"));
        CommonFragmentActivity a = start(CommonFragmentActivity.class, forced.intent);

        answer(a, "错误");
        a.findViewById(R.id.ll_left).performClick();
        waitFor(() -> dialog() != null && textOf(dialog()).contains("无法进入下一课程学习"));
        assertEquals(1, count("wrongs", "u2", "q10"));
        // the round of wrong questions brings the question back
        dialog().findViewById(R.id.error).performClick();
        waitFor(() -> "0".contentEquals(((TextView) a.findViewById(R.id.tv_wrong_num)).getText()) && find(root(a), "正确") != null);
        answer(a, "正确");
        a.findViewById(R.id.ll_left).performClick();
        waitFor(() -> dialog() != null && textOf(dialog()).contains("您的学习巩固太棒了"));
        click(dialog(), "下一课程学习");
        // Passing with all answers right sets nextCourse. When the task page receives that result,
        // it starts the player for k2.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("nextCourse", false));

        shadowOf(page).callOnActivityResult(forced.requestCode, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        Intent next = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(AdvancedPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k2", next.getStringExtra("courseId"));
    }

    @Test
    public void questionCollectedInPracticeShowsInTheCollectionUntilRemoved() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity courses = fromTaskPage(R.id.tv_practice);
        waitForText(root(courses), "消防安全基础知识");
        click(root(courses), "消防安全基础知识");
                CommonFragmentActivity a = next(courses);
        waitForText(root(a), "火焰根部");
        // In practice this button collects the current question, q3, and its label turns to 已收藏.
        a.findViewById(R.id.btn_finish_test).performClick();
        waitFor(() -> count("collects", "u2", "q3") == 1);
        waitFor(() -> "已收藏".equals(text(a, R.id.left_text)));

        CommonFragmentActivity book = fromTaskPage(R.id.tv_collect);
        waitForText(root(book), "使用干粉灭火器灭火时");
        // In the collection the same button removes the question. The list is then empty, so the
        // screen closes.
        book.findViewById(R.id.btn_finish_test).performClick();
        waitFor(book::isFinishing);
        assertEquals("移除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("collects", "u2", "q3"));
    }

    @Test
    public void wrongBookListsMissedQuestionsAndRemovesThem() {
        // computeIfAbsent creates the list if the server data has none. Two of the rows belong to
        // x1 and one to x4, so x1's book shows 1/2.
        JSONArray wrongs = (JSONArray) server.data().computeIfAbsent("wrongs", k -> new JSONArray());
        wrongs.add(new JSONObject().fluentPut("user_id", "u2").fluentPut("question_id", "q1").fluentPut("project_id", "x1"));
        wrongs.add(new JSONObject().fluentPut("user_id", "u2").fluentPut("question_id", "q9").fluentPut("project_id", "x1"));
        wrongs.add(new JSONObject().fluentPut("user_id", "u2").fluentPut("question_id", "q4").fluentPut("project_id", "x4"));
        login("zhangsan", "Study@123");
        CommonFragmentActivity book = fromTaskPage(R.id.tv_error);
        waitFor(() -> "1/2".equals(text(book, R.id.tv_sum_num)));
        assertFalse(book.findViewById(R.id.title_bar).isShown());
        assertTrue(textOf(root(book)).contains("生产经营单位的主要负责人对本单位的安全生产工作"));
        assertFalse(textOf(root(book)).contains("我国安全电压额定值的上限为"));
        book.findViewById(R.id.btn_finish_test).performClick();
        // Removing the shown question, q1, leaves 1/1 and deletes its row, while q9's row stays.
        waitFor(() -> "1/1".equals(text(book, R.id.tv_sum_num)));
        assertEquals(0, count("wrongs", "u2", "q1"));
        assertEquals(1, count("wrongs", "u2", "q9"));
    }

    @Test
    public void emptyWrongBookSaysSoAndCloses() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity book = fromTaskPage(R.id.tv_error);
        // An empty book shows a toast and closes itself.
        waitFor(book::isFinishing);
        assertEquals("暂无题目", ShadowToast.getTextOfLatestToast());
    }
}
