/*
 * A test of challenge answering, limited to a seven-question pool. The 挑战答题 entry first opens a
 * waiting screen. After two seconds of looper time, that screen starts the exam and finishes
 * itself. Three right answers are given. The result and the integral log both show 2 points,
 * because only a full pair of right answers scores.
 */
package com.peldevio.slwkt.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.activity.CommonFragmentActivity;

import org.junit.Test;

import java.time.Duration;

/** Challenge answering; every two right answers earn the rule's two points. */
public class ChallengeTest extends PracticeSteps {

    @Test
    public void challengeStartsAfterTwoSecondsAndScoresPairsOfRightAnswers() {
        onlyQuestions("q1", "q2", "q3", "q4", "q8", "q9", "q10");
        CommonFragmentActivity wait = next(answerTab("挑战答题"));
        // Advancing the main looper by 2 s triggers the start of the exam without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        CommonFragmentActivity exam = next(wait);
        assertTrue(wait.isFinishing());
        assertTrue(screen(exam), screen(exam).startsWith("‹ 返回\n挑战答题\n"));
        assertTrue(screen(exam), screen(exam).contains("\n1/7\n"));
        for (int i = 0; i < 3; i++) {
            answer(exam, true);
        }
        // Three right answers make one pair and a spare, so 2 points, not 3.
        assertTrue(screen(leave(exam)).contains("本次获得积分：2\n答对题量：3\n"));
        // Each answer is stored as its own exercise record, so three appear.
        waitFor(() -> server.data().getJSONArray("exercise_records") != null && server.data().getJSONArray("exercise_records").size() == 3);
        int points = server.data().getJSONArray("integral_log").toJavaList(JSONObject.class).stream()
                .filter(l -> "u3".equals(l.getString("user_id")) && "28".equals(l.getString("type"))).mapToInt(l -> l.getIntValue("score")).sum();
        // The log for type 28 also sums to 2 for user u3.
        assertEquals(2, points);
    }
}
