package com.peldevio.slwkt.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.oneself.OneselfGradeFragment;
import com.peldevio.slwkt.http.HttpGetTopics;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J57: the practice result screen (no screen of the app opens it; it is opened with its extras) and its retry. */
public class PracticeResultTest extends PracticeSteps {

    private static CommonFragmentActivity result(int right, int wrong) {
        return open(CommonFragmentActivityType.OneselfGradeFragment, new Intent().putExtra("title", "答题结果")
                .putExtra(OneselfGradeFragment.INTENT_COUNT_RIGHT, right).putExtra(OneselfGradeFragment.INTENT_COUNT_WRONG, wrong)
                .putExtra(OneselfGradeFragment.INTENT_COUNT_TIME, 75).putExtra(OneselfGradeFragment.INTENT_COUNT_SCORE, "2"));
    }

    @Test
    public void resultShowsCountsAccuracyTimeAndPoints() {
        login("lisi", "Study@123");
        String text = screen(result(3, 1));
        assertTrue(text, text.contains("本次获得积分：2\n"));
        assertTrue(text, text.contains("答对题量：3\n答错题量：1\n答题正确率：75.00%\n答题用时：1小时15分钟\n"));
    }

    @Test
    public void noWrongAnswerMeansFullAccuracyAndNothingToReview() {
        login("lisi", "Study@123");
        CommonFragmentActivity a = result(2, 0);
        assertTrue(screen(a).contains("答题正确率：100%"));
        a.findViewById(R.id.btn_wrong).performClick();
        assertEquals("当前没有错题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void againStartsANewRoundOfTheLastPractice() {
        login("lisi", "Study@123");
        // as the self-practice screen leaves them after choosing 电气作业
        HttpGetTopics.selfType = HttpGetTopics.HOME_ANSWER_TYPE_SELF;
        HttpGetTopics.practiseId = "b21";
        HttpGetTopics.answerType = HttpGetTopics.EXERCISE_WITH_HOME_ANSWER;
        CommonFragmentActivity a = result(1, 1);
        a.findViewById(R.id.btn_again).performClick();
        Intent round = nextIntent(a);
        assertEquals("自主练习", round.getStringExtra("title"));
        assertEquals(4, round.getIntExtra("total", 0));
        assertTrue(a.isFinishing());
        CommonFragmentActivity exam = start(CommonFragmentActivity.class, round);
        assertTrue(screen(exam), screen(exam).contains("\n1/4\n"));
    }
}
