package com.peldevio.slwkt.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.oneself.OneselfGradeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

/** J57: the result page that ends a home practice round, and its retry. */
public class PracticeResultTest extends PracticeSteps {

    @Test
    public void againStartsANewRoundOfTheSamePractice() {
        CommonFragmentActivity topics = next(answerTab("专项答题"));
        waitForText(root(topics), "通用安全");
        click(topics.findViewById(R.id.fm), "通用安全");
        CommonFragmentActivity exam = next(topics);
        answer(exam, true);
        CommonFragmentActivity grade = leave(exam);
        assertTrue(screen(grade), screen(grade).startsWith("‹ 返回\n答题结果\n本次获得积分：1\n答对题量：1\n"));
        click(root(grade), "再来一次");
        CommonFragmentActivity again = next(grade);
        assertTrue(grade.isFinishing());
        assertTrue(screen(again), screen(again).startsWith("‹ 返回\n专项答题\n"));
        answer(again, true);
        assertTrue(screen(leave(again)).contains("本次获得积分：1\n"));
        assertEquals("[3 b1, 3 b1]", server.data().getJSONArray("exercise_records").toJavaList(JSONObject.class).stream()
                .map(r -> r.getString("type") + " " + r.getString("practise_id")).collect(Collectors.toList()).toString());
        assertEquals(2, server.data().getJSONArray("integral_log").toJavaList(JSONObject.class).stream()
                .filter(l -> "u3".equals(l.getString("user_id")) && "26".equals(l.getString("type"))).mapToInt(l -> l.getIntValue("score")).sum());
    }

    @Test
    public void noScoreNorWrongAnswerShowsNoPointsAndNothingToReview() {
        login("lisi", "Study@123");
        CommonFragmentActivity a = open(CommonFragmentActivityType.OneselfGradeFragment, new Intent().putExtra("title", "答题结果")
                .putExtra(OneselfGradeFragment.INTENT_COUNT_RIGHT, 2));
        assertTrue(screen(a), screen(a).contains("本次获得积分：0\n答对题量：2\n答错题量：0\n答题正确率：100%\n"));
        a.findViewById(R.id.btn_wrong).performClick();
        assertEquals("当前没有错题", ShadowToast.getTextOfLatestToast());
    }
}
