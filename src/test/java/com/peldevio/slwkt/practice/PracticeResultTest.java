/*
 * Tests for the result page that ends a home practice round. A round is one right answer in the
 * 通用安全 special topic, as 李四 (user u3). Each right answer earns 1 point of type 26. Once the day's
 * log already holds 5 of those points, the page shows 0 and a cap notice. 再来一次 replaces the result
 * page with a new round of the same topic. The page can also be opened directly, with only a
 * right-answer count.
 */
package com.peldevio.slwkt.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.oneself.OneselfGradeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.stream.Collectors;

/** The result page that ends a home practice round, and its retry. */
public class PracticeResultTest extends PracticeSteps {

    /** One 专项答题 round of 通用安全 answered right, as 李四; returns its result page. */
    private CommonFragmentActivity rightRoundOfGeneralSafety() {
        CommonFragmentActivity topics = next(answerTab("专项答题"));
        waitForText(root(topics), "通用安全");
        click(topics.findViewById(R.id.fm), "通用安全");
        CommonFragmentActivity exam = next(topics);
        answer(exam, true);
        return leave(exam);
    }

    @Test
    public void againStartsANewRoundOfTheSamePractice() {
        CommonFragmentActivity grade = rightRoundOfGeneralSafety();
        // One right answer in 专项答题 earns 1 point, and no cap line is shown.
        assertTrue(screen(grade), screen(grade).startsWith("‹ 返回\n答题结果\n本次获得积分：1\n答对题量：1\n"));
        assertFalse(screen(grade).contains("今日该项积分已达上限"));
        click(root(grade), "再来一次");
        CommonFragmentActivity again = next(grade);
        // The retry starts a new round and finishes the result page.
        assertTrue(grade.isFinishing());
        assertTrue(screen(again), screen(again).startsWith("‹ 返回\n专项答题\n"));
        answer(again, true);
        assertTrue(screen(leave(again)).contains("本次获得积分：1\n"));
        // Both rounds are stored as type 3 with topic b1.
        assertEquals("[3 b1, 3 b1]", server.data().getJSONArray("exercise_records").toJavaList(JSONObject.class).stream()
                .map(r -> r.getString("type") + " " + r.getString("practise_id")).collect(Collectors.toList()).toString());
        // Each round's 1 point of type 26 adds up to 2.
        assertEquals(2, server.data().getJSONArray("integral_log").toJavaList(JSONObject.class).stream()
                .filter(l -> "u3".equals(l.getString("user_id")) && "26".equals(l.getString("type"))).mapToInt(l -> l.getIntValue("score")).sum());
    }

    @Test
    public void aRightRoundPastTheDaysCapSaysSoOnItsResult() {
        // 李四 already has today's 5 points of 专项答题
        server.data().getJSONArray("integral_log").add(new JSONObject().fluentPut("user_id", "u3").fluentPut("type", "26").fluentPut("score", 5)
                .fluentPut("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())));
        // The log entry, stamped with the current time, already holds 5 type-26 points for today.
        CommonFragmentActivity grade = rightRoundOfGeneralSafety();
        // At the cap, the right answer earns 0, and the cap notice sits between the points and the
        // counts.
        assertTrue(screen(grade), screen(grade).startsWith("‹ 返回\n答题结果\n本次获得积分：0\n今日该项积分已达上限\n答对题量：1\n"));
    }

    @Test
    public void noScoreNorWrongAnswerShowsNoPointsAndNothingToReview() {
        login("lisi", "Study@123");
        // Opened directly with only a right count of 2, the page shows 0 wrong, 100% and no
        // points.
        CommonFragmentActivity a = open(CommonFragmentActivityType.OneselfGradeFragment, new Intent().putExtra("title", "答题结果")
                .putExtra(OneselfGradeFragment.INTENT_COUNT_RIGHT, 2));
        assertTrue(screen(a), screen(a).contains("本次获得积分：0\n答对题量：2\n答错题量：0\n答题正确率：100%\n"));
        // With no wrong answers, the review button only toasts 当前没有错题.
        a.findViewById(R.id.btn_wrong).performClick();
        assertEquals("当前没有错题", ShadowToast.getTextOfLatestToast());
    }
}
