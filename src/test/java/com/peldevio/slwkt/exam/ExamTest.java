/*
 * Takes mock (type 1) and formal (type 2) papers from the info screen and reads the outcome from
 * the newest exam_records entry on the fake server. It covers scoring a partly answered paper,
 * keeping formal answers in a server session so a reopened paper resumes, the countdown running
 * out, and a paper with no time limit. It also covers the checks that stop a formal exam from
 * starting while marking is pending or attempts are used up, and a formal exam that needs a
 * signature first.
 */
package com.peldevio.slwkt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Take a mock / formal exam and submit. */
public class ExamTest extends ExamSteps {

    /**
     * Reads the record the latest submit appended, which is the last element of exam_records.
     */
    private JSONObject lastRecord() {
        return server.data().getJSONArray("exam_records").getJSONObject(server.data().getJSONArray("exam_records").size() - 1);
    }

    @Test
    public void partlyRightPaperIsScoredAgainstStoredAnswers() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity info = info(1, "x1");
        // The info screen reports the paper's 9 questions before the paper is opened.
        assertTrue(textOf(root(info)).contains("9题"));
        CommonFragmentActivity exam = startPaper(info);
        // The title holds the countdown, which starts at 30 minutes.
        assertTrue(text(exam, R.id.tv_title).startsWith("倒计时 30:0"));
        choose(exam, 0, 1);             // q1 单选 B: right, 10
        choose(exam, 1, 0);             // q2 单选 A: wrong
        // Options 0, 1 and 2 are tapped in turn on page 4 to build the multiple-choice answer.
        for (int i = 0; i < 3; i++) {
            choose(exam, 4, i);         // q5 多选 ABC: right, 15
        }
        choose(exam, 6, 1);             // q8 判断 B: wrong
        // Four questions are answered: q1, q2, q5 and q8. The two right ones give 10 + 15 = 25,
        // while q2 and q8 add nothing, which makes 2 right and 2 wrong. The five unanswered
        // questions count as neither.
        assertTrue(submit(exam).contains("您已经回答了4题（共9题），确认交卷？"));
        CommonFragmentActivity grade = next(exam);
        JSONObject rec = lastRecord();
        assertEquals("u2", rec.getString("user_id"));
        assertEquals(25f, rec.getFloatValue("score"), 0);
        assertEquals(2, rec.getIntValue("total_right"));
        assertEquals(2, rec.getIntValue("total_wrong"));
        // The grade screen shows the score with one decimal place.
        assertEquals("25.0", text(grade, R.id.tv_exam_score));
    }

    @Test
    public void formalExamKeepsAnswersOnServerAndResumes() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity exam = startPaper(info(2, "x1"));
        choose(exam, 0, 1);
        // The chosen answer should reach the server session's cache under key q1, and waitFor
        // polls until it does.
        page(exam, 1);                  // turning the page saves the answer
        waitFor(() -> server.data().getJSONArray("exam_sessions").getJSONObject(0).getJSONObject("cache").containsKey("q1"));
        exam.finish();
        // Reopening the same formal exam must reuse the single session. Its cached q1 answer then
        // counts as the 1 answered question and gives the score of 10.
        CommonFragmentActivity again = startPaper(info(2, "x1"));
        assertEquals(1, server.data().getJSONArray("exam_sessions").size());
        assertTrue(submit(again).contains("您已经回答了1题（共9题）"));
        next(again);
        assertEquals(10f, lastRecord().getFloatValue("score"), 0);
    }

    @Test
    public void timeUpAsksForNonCancellableSubmit() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity exam = startPaper(info(2, "x1"));
        // Idling 31 minutes of main-looper time runs the 30-minute countdown past zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        View dialog = dialog();
        assertTrue(textOf(dialog).contains("考试结束"));
        assertTrue(textOf(dialog).contains("您已经回答了0题（共9题），请交卷"));
        // The cancel button is hidden, so the time-up dialog can only be closed by submitting.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancle).getVisibility());
        assertEquals("倒计时 00:00", text(exam, R.id.tv_title));
    }

    @Test
    public void examWithoutTimeLimitCanBeSubmittedOrKeptOpen() {
        // Setting exam_duration to 0 on the first seeded project's exam removes the time limit.
        // Pressing 交卷 then gives the normal confirmation with cancel shown.
        server.data().getJSONArray("projects").getJSONObject(0).getJSONObject("exam").put("exam_duration", 0);
        login("zhangsan", "Study@123");
        CommonFragmentActivity exam = startPaper(info(2, "x1"));
        exam.findViewById(R.id.btn_finish_test).performClick();
        View dialog = dialog();
        assertTrue(textOf(dialog).contains("您已经回答了0题（共9题），确认交卷？"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancle).getVisibility());
    }

    @Test
    public void formalExamWaitsWhileAdminIsMarking() {
        // A formal record for u2 on x1 with marked false makes starting again show only a wait
        // dialog. No activity is started.
        server.data().getJSONArray("exam_records").add(JSONObject.parseObject(
                "{exam_no:'E9',user_id:'u2',project_id:'x1',exam_type:2,score:0,is_passed:'2',exam_time:'2020-01-01 00:00:00',answers:[],marked:false}"));
        login("zhangsan", "Study@123");
        CommonFragmentActivity info = info(2, "x1");
        info.findViewById(R.id.btn_start_test).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(textOf(dialog()).contains("请等待管理员完成阅卷后再尝试。"));
        assertEquals(null, shadowOf(info).peekNextStartedActivity());
    }

    @Test
    public void usedUpAttemptsAreRefused() {
        // Three marked formal attempts for u2 on x1 are expected to leave no attempts. Starting
        // then gives a toast and no new screen.
        for (int i = 0; i < 3; i++) {
            server.data().getJSONArray("exam_records").add(JSONObject.parseObject(
                    "{exam_no:'E9" + i + "',user_id:'u2',project_id:'x1',exam_type:2,score:0,is_passed:'2',exam_time:'2020-01-01 00:00:00',answers:[],marked:true}"));
        }
        login("zhangsan", "Study@123");
        CommonFragmentActivity info = info(2, "x1");
        info.findViewById(R.id.btn_start_test).performClick();
        // The refusal toast is not checked right after the click; waitFor polls until some toast
        // exists.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("考试次数已用完", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(info).peekNextStartedActivity());
    }

    @Test
    public void formalExamWithSignatureSendsItBeforeSubmitting() {
        login("zhangsan", "Study@123");
        // Project x4's formal exam opens a signature screen before the paper.
        CommonFragmentActivity info = info(2, "x4");
        info.findViewById(R.id.btn_start_test).performClick();
        CommonFragmentActivity sign = next(info);
        // Committing with an empty pad is refused with 请先签名.
        sign.findViewById(R.id.commit).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        View pad = ((android.view.ViewGroup) sign.findViewById(R.id.fl_sign)).getChildAt(0);
        // A down, move and up event on the pad view draw one stroke from (10,10) to (80,60). This
        // lets the second commit go through.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 80, 60, 0));
        sign.findViewById(R.id.commit).performClick();
        waitFor(sign::isFinishing);
        // The signature screen returns the file id as fid. giveBack hands that result to the info
        // screen, which then opens the paper.
        String fid = shadowOf(sign).getResultIntent().getStringExtra("fid");
        giveBack(info, sign);
        CommonFragmentActivity exam = next(info);
        choose(exam, 0, 1);             // q1 right: 20
        submit(exam);
        next(exam);
        // The same fid must be stored in both the exam session and the submitted record.
        assertEquals(fid, server.data().getJSONArray("exam_sessions").getJSONObject(0).getString("write_file_id"));
        assertEquals(fid, lastRecord().getString("write_file_id"));
        assertEquals(20f, lastRecord().getFloatValue("score"), 0);
    }
}
