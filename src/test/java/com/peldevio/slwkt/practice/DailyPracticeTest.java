/*
 * Tests for the daily, weekly and monthly practice rounds on the 答题 tab. A round shows counters
 * and a position line, and is submitted by leaving it. The result page then leads to a review of
 * wrong or right answers. records reads the server's exercise records, and points sums user u3's
 * scores for one rule type. The daily rule is type 16: one right answer earns 2 points, and a
 * wrong answer earns none.
 */
package com.peldevio.slwkt.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Daily, weekly and monthly practice from the 答题 tab. */
public class DailyPracticeTest extends PracticeSteps {

    private List<JSONObject> records() {
        // The exercise_records array does not exist until the first submission, so null yields an
        // empty list.
        return server.data().getJSONArray("exercise_records") == null ? List.of()
                : server.data().getJSONArray("exercise_records").toJavaList(JSONObject.class);
    }

    private int points(String type) {
        return server.data().getJSONArray("integral_log").toJavaList(JSONObject.class).stream()
                .filter(l -> "u3".equals(l.getString("user_id")) && type.equals(l.getString("type"))).mapToInt(l -> l.getIntValue("score")).sum();
    }

    @Test
    public void dailyPracticeIsSubmittedScoredAndReviewed() {
        // With the pool limited to seven questions, a daily round still shows five.
        onlyQuestions("q1", "q2", "q3", "q4", "q8", "q9", "q10");
        MainActivity main = homeTab("lisi", "Study@123", R.id.tabs_three);
        assertEquals("答题\n每日一练\n每周一练\n每月一练\n自主练习\n专项答题\n挑战答题\n", textOf(main.findViewById(R.id.fm)));
        click(main.findViewById(R.id.fm), "每日一练");
        CommonFragmentActivity a = next(main);
        assertTrue(screen(a), screen(a).startsWith("‹ 返回\n每日一练\n"));
        assertTrue(screen(a), screen(a).contains("\n1/5\n"));
        answer(a, true);
        // After one right answer the counters read 1 right and 0 wrong, and the position moves to
        // 2/5.
        assertTrue(screen(a), screen(a).contains("\n1\n0\n2/5\n"));
        // The question's text is captured before it is answered wrongly, so the review page can be
        // matched against it.
        String wrongQuestion = shown(a).getVarQuestionsContent();
        answer(a, false);
        CommonFragmentActivity grade = leave(a);
        // one right answer earns the daily rule's 2 points
        assertEquals("‹ 返回\n答题结果\n本次获得积分：2\n答对题量：1\n答错题量：1\n答题正确率：50.00%\n答题用时：0分钟\n查看错题\n查看对题\n再来一次\n", screen(grade));
        // Two answers produce two records, both of type "1".
        assertEquals(List.of("1", "1"), records().stream().map(r -> r.getString("type")).collect(Collectors.toList()));
        assertEquals(2, points("16"));
        click(root(grade), "查看错题");
        Intent review = nextIntent(grade);
        assertEquals("查看错题", review.getStringExtra("intent"));
        // The review Intent carries the number of wrong answers as total, here 1.
        assertEquals(1, review.getIntExtra("total", 0));
        CommonFragmentActivity wrong = start(CommonFragmentActivity.class, review);
        waitForText(root(wrong), wrongQuestion);
        assertTrue(screen(wrong), screen(wrong).startsWith("‹ 返回\n查看错题\n"));
        // The review shows the wrong question alone: 0 right, 1 wrong, 1/1.
        assertTrue(screen(wrong), screen(wrong).contains("\n0\n1\n1/1\n"));
    }

    @Test
    public void leavingUnansweredSubmitsNothing() {
        MainActivity main = answerTab("每周一练");
        CommonFragmentActivity a = next(main);
        assertTrue(screen(a), screen(a).startsWith("‹ 返回\n每周一练\n"));
        // A weekly round has ten questions.
        assertTrue(screen(a), screen(a).contains("\n1/10\n"));
        a.findViewById(R.id.ll_left).performClick();
        assertTrue(a.isFinishing());
        // Leaving before any answer sends no record to the server.
        assertTrue(records().isEmpty());
    }

    @Test
    public void multipleChoiceNeedsTwoLettersAndWrongAnswersEarnNothing() {
        onlyQuestions("q5", "q6", "q7");
        CommonFragmentActivity a = next(answerTab("每日一练"));
        ViewPager vp = a.findViewById(R.id.vp_question_text);
        View page = ((Fragment) vp.getAdapter().instantiateItem(vp, 0)).getView();
        ListView options = page.findViewById(R.id.answer_lv);
        waitFor(() -> options.getAdapter() != null);
        // The id of the shown question is kept to match the stored wrong answer later.
        String asked = shown(a).getVarId();
        tap(options.getChildAt(0));
        tap(page.findViewById(R.id.tv_sure));
        // Confirming a multiple choice with one option is refused by a toast and submits nothing.
        assertEquals("请至少选择两个答案!", ShadowToast.getTextOfLatestToast());
        // A and B: every multiple choice here needs C as well
        tap(options.getChildAt(1));
        tap(page.findViewById(R.id.tv_sure));
        CommonFragmentActivity grade = leave(a);
        assertTrue(screen(grade), screen(grade).contains("本次获得积分：0\n答对题量：0\n答错题量：1\n答题正确率：0%\n"));
        click(root(grade), "查看对题");
        assertEquals("当前没有做对题", ShadowToast.getTextOfLatestToast());
        // The second confirm counts as one wrong answer: one record, and the question id lands in
        // "wrongs".
        assertEquals(1, records().size());
        assertEquals(asked, server.data().getJSONArray("wrongs").getJSONObject(0).getString("question_id"));
        // A wrong answer adds no type-16 points.
        assertEquals(0, points("16"));
    }
}
