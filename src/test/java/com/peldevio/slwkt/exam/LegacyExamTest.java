/*
 * Opens the task page's special-exercise list and checks its question count per type and the
 * practice screen it starts. It then drives the legacy ExamFragment with a paper loaded whole and
 * scored, and with a project that has no paper and so shows a reload control.
 */
package com.peldevio.slwkt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;

/** The project's special exercise by question type, and the legacy whole-paper exam. */
public class LegacyExamTest extends ExamSteps {

    @Test
    public void specialExerciseListsTypesAndOpensPractice() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity page = taskPage("x1");
        // The 专项练习 entry is found by its text under the task page's root view.
        click(root(page), "专项练习");
        CommonFragmentActivity a = next(page);
        ListView lv = a.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() > 0);
        String text = textOf(lv);
        // Each row's text is the type name on one line and its question count on the next.
        assertTrue(text, text.contains("单选题\n共4题") && text.contains("多选题\n共2题") && text.contains("填空题\n共2题"));
        // Row 1 is the multiple-choice type. Its intent opens PlatformExamWithPageFragment with
        // that type's title and its count of 2.
        lv.performItemClick(null, 1, 1);
        Intent practice = nextIntent(a);
        assertEquals(CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal(), practice.getIntExtra("type", -1));
        assertEquals("多选题", practice.getStringExtra("title"));
        assertEquals(2, practice.getIntExtra("total", 0));
    }

    @Test
    public void legacyExamLoadsWholePaperAndIsScored() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity exam = open(CommonFragmentActivityType.ExamFragment,
                new Intent().putExtra("intent_scan_project_id", "x5").putExtra("examType", 1).putExtra("title", "倒计时"));
        // The paper counts as loaded only when the pager is shown and the progress block is gone.
        waitFor(() -> exam.findViewById(R.id.vp_question_text).isShown() && exam.findViewById(R.id.ll_progress).getVisibility() == View.GONE);
        choose(exam, 0, 1);             // q3 单选 B right: 20
        choose(exam, 1, 0);             // q4 wrong
        // Two of the five questions are answered, and only q3 is right, so the score of 20 comes
        // from q3 alone.
        assertTrue(submit(exam).contains("您已经回答了2题（共5题）"));
        next(exam);
        JSONArray recs = server.data().getJSONArray("exam_records");
        assertEquals(20f, recs.getJSONObject(recs.size() - 1).getFloatValue("score"), 0);
    }

    @Test
    public void legacyExamWithoutPaperOffersReload() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity exam = open(CommonFragmentActivityType.ExamFragment,
                new Intent().putExtra("intent_scan_project_id", "x6").putExtra("examType", 1));
        waitFor(() -> exam.findViewById(R.id.reload).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, exam.findViewById(R.id.pb).getVisibility());
    }
}
