/*
 * Opens project x1's evaluation from the task page and covers three paths. A full set of answers
 * is saved with a 0-100 score typed into a dialog, a submit is blocked while an item is
 * unanswered, and an earlier evaluation is shown in a dialog instead of the form.
 */
package com.peldevio.slwkt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Evaluate a project (效果评估) from its task page. */
public class EvaluationTest extends ExamSteps {

    private CommonFragmentActivity evaluation() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity task = taskPage("x1");
        task.findViewById(R.id.tv_evaluate).performClick();
        return next(task);
    }

    /**
     * Types the score into the latest dialog, confirms, and runs queued main-thread work. It
     * returns the dialog view so its text can still be read after the confirm.
     */
    private static View scoreDialog(CommonFragmentActivity e, String score) {
        View d = dialog();
        type(d, R.id.et_input, score);
        d.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    @Test
    public void answeredEvaluationIsStoredWithScore() {
        CommonFragmentActivity e = evaluation();
        assertEquals("提交评估", ((android.widget.TextView) e.findViewById(R.id.left_text)).getText().toString());
        // Option 0 on the first item and option 2 on the second are expected back as choices e1:A
        // and e2:C.
        choose(e, 0, 0);
        choose(e, 1, 2);
        e.findViewById(R.id.btn_finish_test).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The score 101 is out of range: the dialog keeps its prompt and a toast asks for a value
        // from 0 to 100. The score 90 then goes through.
        assertTrue(textOf(scoreDialog(e, "101")).contains("请输入您对该项目的评价分数"));
        assertEquals("请输入0-100分之间", ShadowToast.getTextOfLatestToast());
        scoreDialog(e, "90");
        waitFor(e::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit finishes the screen with RESULT_OK for the task page that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        JSONObject saved = server.data().getJSONArray("estimates").getJSONObject(0);
        assertEquals("u2", saved.getString("user_id"));
        assertEquals("90", saved.getString("estimate_score"));
        assertEquals("{\"e1\":\"A\",\"e2\":\"C\"}", saved.getJSONObject("choices").toJSONString());
    }

    @Test
    public void unansweredItemsBlockSubmit() {
        CommonFragmentActivity e = evaluation();
        // With one of the two items answered, the toast counts 1 missing item. The seeded
        // estimates array stays empty, so nothing was sent.
        choose(e, 0, 1);
        e.findViewById(R.id.btn_finish_test).performClick();
        assertEquals("您还有1项未评估，请完成选择后再提交。", ShadowToast.getTextOfLatestToast());
        assertTrue(server.data().getJSONArray("estimates").isEmpty());
    }

    @Test
    public void doneEvaluationShowsTheChoices() {
        // A stored estimate for u2 on x1 makes the evaluate button show a dialog with the earlier
        // answers. Choices B and D are shown together with their option text.
        server.data().put("estimates", com.alibaba.fastjson.JSONArray.parseArray(
                "[{project_id:'x1',user_id:'u2',choices:{e1:'B',e2:'D'},estimate_score:'70'}]"));
        login("zhangsan", "Study@123");
        CommonFragmentActivity task = taskPage("x1");
        task.findViewById(R.id.tv_evaluate).performClick();
        waitFor(() -> dialog() != null && textOf(dialog()).contains("您已完成效果评估"));
        String text = textOf(dialog());
        assertTrue(text, text.contains("您的评价：B.满意") && text.contains("您的评价：D.没有帮助"));
    }
}
