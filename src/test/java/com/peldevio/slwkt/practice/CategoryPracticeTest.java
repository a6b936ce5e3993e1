/*
 * Tests for category self practice and special-topic answering, started from the 答题 tab. Each
 * round answers the first question right and leaves. answerFirstRightAndLeave then returns the
 * first exercise record the server stored. points sums user u3's integral-log scores of one type.
 * Self practice is recorded as type 2 with the leaf category's id and credits points of type 24. A
 * special topic is recorded as type 3 with the topic's id and credits type 26.
 */
package com.peldevio.slwkt.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Self practice by category; special-topic answering. */
public class CategoryPracticeTest extends PracticeSteps {

    /** Answers the first question right, leaves, and returns what the server recorded. */
    private JSONObject answerFirstRightAndLeave(CommonFragmentActivity exam) {
        answer(exam, true);
        assertTrue(screen(leave(exam)).contains("答对题量：1\n答错题量：0\n"));
        // The record is awaited because the leave screen may show before the server stores it; the
        // array is absent until the first record.
        waitFor(() -> server.data().getJSONArray("exercise_records") != null);
        return server.data().getJSONArray("exercise_records").getJSONObject(0);
    }

    /**
     * Filters the integral log to user u3 and one rule type, then adds up the scores.
     */
    private int points(String type) {
        return server.data().getJSONArray("integral_log").toJavaList(JSONObject.class).stream()
                .filter(l -> "u3".equals(l.getString("user_id")) && type.equals(l.getString("type"))).mapToInt(l -> l.getIntValue("score")).sum();
    }

    @Test
    public void selfPracticeTakesTheChosenLeafCategory() {
        CommonFragmentActivity picker = next(answerTab("自主练习"));
        View left = picker.findViewById(R.id.rc), right = picker.findViewById(R.id.rc_two);
        waitForText(right, "电气作业");
        // The left list holds top-level categories. With 全部 selected, the right list shows every
        // subcategory.
        assertEquals("全部\n通用安全\n专业安全\n", textOf(left));
        assertEquals("安全基础\n法律法规\n消防安全\n电气\n电气作业\n", textOf(right));
        click(left, "专业安全");
        waitFor(() -> true);
        // Choosing 专业安全 narrows the right list to its two entries.
        assertEquals("电气\n电气作业\n", textOf(right));
        // 电气 is tapped before 电气作业. The exam that next() picks up is 电气作业's, recorded as b21.
        click(right, "电气");
        waitFor(() -> true);
        click(right, "电气作业");
        CommonFragmentActivity exam = next(picker);
        assertTrue(screen(exam), screen(exam).startsWith("‹ 返回\n自主练习\n"));
        assertTrue(screen(exam), screen(exam).contains("\n1/4\n"));
        JSONObject record = answerFirstRightAndLeave(exam);
        assertEquals("b21", record.getString("practise_id"));
        assertEquals("2", record.getString("type"));
        // One right self-practice answer credits 1 point of type 24.
        waitFor(() -> points("24") == 1);
    }

    @Test
    public void specialAnsweringTakesAWholeTopic() {
        CommonFragmentActivity topics = next(answerTab("专项答题"));
        waitForText(root(topics), "专业安全");
        String list = textOf(topics.findViewById(R.id.fm));
        // Only top-level topics are offered, so 法律法规, a subcategory, is absent.
        assertTrue(list, list.contains("通用安全") && list.contains("专业安全") && !list.contains("法律法规"));
        click(topics.findViewById(R.id.fm), "通用安全");
        CommonFragmentActivity exam = next(topics);
        assertTrue(screen(exam), screen(exam).startsWith("‹ 返回\n专项答题\n"));
        // The whole 通用安全 topic gives nine questions.
        assertTrue(screen(exam), screen(exam).contains("\n1/9\n"));
        JSONObject record = answerFirstRightAndLeave(exam);
        assertEquals("b1", record.getString("practise_id"));
        assertEquals("3", record.getString("type"));
        waitFor(() -> points("26") == 1);
    }

    @Test
    public void noTopicsSaysSo() {
        // Removing the topic tree's children leaves no topics. The screen then shows only its
        // title and a 暂无数据 toast.
        server.data().getJSONObject("practise_types").remove("children");
        CommonFragmentActivity topics = next(answerTab("专项答题"));
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen(topics).endsWith("专项答题\n"));
    }
}
