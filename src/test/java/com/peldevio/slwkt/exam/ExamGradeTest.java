/*
 * Takes papers through the ExamSteps helpers, submits them, and checks the grade screen. It covers
 * the retry label shown, reviewing the whole paper or only the wrong answers, the make-up of a
 * failed formal exam, and sharing the score as an image.
 */
package com.peldevio.slwkt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** The exam result, reviewing the paper and the wrong answers, the make-up of wrong answers, sharing the score. */
public class ExamGradeTest extends ExamSteps {

    @Test
    public void reviewShowsWholePaperOrOnlyWrongAnswers() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity exam = startPaper(info(1, "x1"));
        choose(exam, 0, 1);             // right
        choose(exam, 1, 0);             // wrong
        choose(exam, 2, 2);             // wrong
        submit(exam);
        CommonFragmentActivity grade = next(exam);
        // A mock paper offers 再做一次 as its retry, whatever the score.
        assertEquals("再做一次", text(grade, R.id.again_title));
        grade.findViewById(R.id.ll_look_error).performClick();
        CommonFragmentActivity wrong = next(grade);
        assertEquals("查看错题", text(wrong, R.id.tv_title));
        // The wrong-answer review pages through only the 2 wrong answers. The full review below
        // covers all 9 questions and shows each question's explanation.
        assertEquals("1/2", text(wrong, R.id.tv_sum_num));
        grade.findViewById(R.id.ll_look_paper).performClick();
        CommonFragmentActivity paper = next(grade);
        assertEquals("查看试卷", text(paper, R.id.tv_title));
        assertEquals("1/9", text(paper, R.id.tv_sum_num));
        assertTrue(textOf(page(paper, 1)).contains("试题解析："));
    }

    @Test
    public void failedFormalExamMakesUpOnlyWrongAnswers() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity exam = startPaper(info(2, "x1"));
        choose(exam, 0, 1);             // q1 right: 10 of 100, pass 60
        submit(exam);
        CommonFragmentActivity grade = next(exam);
        // A failed formal exam offers 错题补考 in place of 再做一次.
        assertEquals("错题补考", text(grade, R.id.again_title));
        grade.findViewById(R.id.ll_again).performClick();
        CommonFragmentActivity makeUp = next(grade);
        // The make-up paper holds only the 8 of 9 questions not answered right, so q2 becomes its
        // first page.
        assertEquals("1/8", text(makeUp, R.id.tv_sum_num));
        choose(makeUp, 0, 1);           // q2 right
        submit(makeUp);
        next(makeUp);
        // The newest record is the make-up. It points back through origin_no to the failed attempt
        // stored just before it.
        JSONArray recs = server.data().getJSONArray("exam_records");
        JSONObject last = recs.getJSONObject(recs.size() - 1);
        assertTrue(last.getBooleanValue("make_up"));
        assertEquals(recs.getJSONObject(recs.size() - 2).getString("exam_no"), last.getString("origin_no"));
        assertEquals(20f, last.getFloatValue("score"), 0);
    }

    @Test
    public void shareSendsScoreImage() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity exam = startPaper(info(1, "x1"));
        choose(exam, 0, 1);
        submit(exam);
        CommonFragmentActivity grade = next(exam);
        grade.findViewById(R.id.btn_share).performClick();
        AlertDialog pick = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(pick).clickOnItem(0);
        Intent chooser = shadowOf(grade).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }
}
