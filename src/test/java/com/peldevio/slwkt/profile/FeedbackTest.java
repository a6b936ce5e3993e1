/*
 * Fills the feedback form reached from the 我的 tab and submits it to the fake server. One test
 * completes every field and checks the stored record. The other submits after filling each field
 * in turn and checks that validation names the first missing one: description, then type, then
 * photo. The form activity is kept in a field, so that every helper acts on the same screen.
 */
package com.peldevio.slwkt.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Send feedback (意见反馈) with a type, a description and a photo. */
public class FeedbackTest extends MeTabTest {

    private CommonFragmentActivity form;

    private void openForm() {
        MainActivity main = me("zhangsan", "Study@123");
        form = start(CommonFragmentActivity.class, click(main, R.id.message));
    }

    private void describe(String text) {
        // Clicking the question box first focuses it, so the typed text goes into it.
        form.findViewById(R.id.question).performClick();
        typeText(form, text);
    }

    private void chooseType(int position) {
        GridView types = form.findViewById(R.id.lv);
        // Position, view and id are all given the same index, so the click lands on the grid item
        // at that position.
        types.performItemClick(types.getChildAt(position), position, position);
    }

    @Test
    public void feedbackIsStoredWithItsPhoto() throws Exception {
        openForm();
        describe("视频播放到一半卡住");
        chooseType(1);
        // addPhoto returns the intent it caused, which must open the photo picker before the form
        // can be submitted.
        assertEquals(SelectPictureActivity.class.getName(), addPhoto(form).getComponent().getClassName());
        form.findViewById(R.id.commit).performClick();
        waitFor(form::isFinishing);
        assertEquals("反馈成功！", ShadowToast.getTextOfLatestToast());
        JSONObject fb = server.data().getJSONArray("feedbacks").getJSONObject(0);
        // Grid position 1 is stored as "3", so a grid position is not the stored type code.
        assertEquals("3", fb.getString("problem_type"));
        assertEquals("视频播放到一半卡住", fb.getString("feed_content"));
        assertEquals("u2", fb.getString("user_id"));
        assertEquals(1, fb.getJSONArray("pics").size());
    }

    @Test
    public void incompleteFormsAreRefusedInOrder() throws Exception {
        openForm();
        form.findViewById(R.id.commit).performClick();
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        describe("页面空白");
        form.findViewById(R.id.commit).performClick();
        assertEquals("请选择错误类型", ShadowToast.getTextOfLatestToast());
        chooseType(2);
        form.findViewById(R.id.commit).performClick();
        assertEquals("请选择上传图片", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The feedbacks array does not exist until a first feedback arrives, so null means nothing
        // was sent.
        assertNull(server.data().getJSONArray("feedbacks"));
    }
}
