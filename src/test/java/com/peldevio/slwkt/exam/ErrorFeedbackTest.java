/*
 * Reaches the error-feedback screen from the exam paper's right-hand title button. It covers a
 * complete report, which the fake server stores with its types, text and picture, and the checks
 * that block a report missing its description or its type.
 */
package com.peldevio.slwkt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Report an error in a question (错题反馈) from the exam screen. */
public class ErrorFeedbackTest extends ExamSteps {

    /**
     * Starts a mock paper (type 1) for x1, turns to page index 2 and taps the right-hand button.
     * The intent that tap fires must name ErrorFeedbackFragment, and it is started here by hand
     * because Robolectric only records started activities.
     */
    private CommonFragmentActivity feedback() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity exam = startPaper(info(1, "x1"));
        page(exam, 2);
        exam.llRight.performClick();
        Intent i = shadowOf(exam).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.ErrorFeedbackFragment.ordinal(), i.getIntExtra("type", -1));
        return start(CommonFragmentActivity.class, i);
    }

    @Test
    public void reportWithTypesTextAndPictureIsStored() throws Exception {
        CommonFragmentActivity f = feedback();
        android.widget.AdapterView<?> types = f.findViewById(R.id.lv);
        // The type list offers seven error types.
        assertEquals(7, types.getAdapter().getCount());
        // The screen should show no contact-details text and no visible remark box.
        assertFalse(textOf(root(f)).contains("联系方式") || f.findViewById(R.id.remark).isShown());
        // Rows 0 and 2 are picked, and they are expected back in the stored report as error_type
        // "1,3".
        types.performItemClick(null, 0, 0);
        types.performItemClick(null, 2, 2);
        f.findViewById(R.id.question).performClick();
        typeText(f, "选项C与教材不一致");
        addPhoto(f);
        f.findViewById(R.id.commit).performClick();
        waitFor(() -> "反馈成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(f.isFinishing());
        JSONObject r = server.data().getJSONArray("error_reports").getJSONObject(0);
        // The report's question_id is 3, the question shown on page index 2 when feedback() opened
        // the screen.
        assertEquals("3", r.getString("question_id"));
        assertEquals("1,3", r.getString("error_type"));
        assertEquals("选项C与教材不一致", r.getString("feed_content"));
        assertEquals(1, r.getJSONArray("pics").size());
    }

    @Test
    public void descriptionAndTypeAreRequired() {
        CommonFragmentActivity f = feedback();
        android.widget.AdapterView<?> types = f.findViewById(R.id.lv);
        f.findViewById(R.id.commit).performClick();
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        f.findViewById(R.id.question).performClick();
        typeText(f, "答案错误");
        // Tapping row 1 twice selects it and then clears it, so no type is chosen when commit is
        // pressed the second time.
        types.performItemClick(null, 1, 1);
        types.performItemClick(null, 1, 1);
        f.findViewById(R.id.commit).performClick();
        // Queued main-thread work is run before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择错误类型", ShadowToast.getTextOfLatestToast());
        // The error_reports array is still absent, so neither refused commit sent anything to the
        // server.
        assertTrue(server.data().getJSONArray("error_reports") == null);
    }
}
