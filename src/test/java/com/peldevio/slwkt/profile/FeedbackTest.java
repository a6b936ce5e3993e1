package com.peldevio.slwkt.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** J67: send feedback (意见反馈) with a type, a description and a photo. */
public class FeedbackTest extends MeTabTest {

    private CommonFragmentActivity form;

    private void openForm() {
        MainActivity main = me("zhangsan", "Study@123");
        form = start(CommonFragmentActivity.class, click(main, R.id.message));
    }

    private void describe(String text) {
        form.findViewById(R.id.question).performClick();
        typeText(form, text);
    }

    private void chooseType(int position) {
        GridView types = form.findViewById(R.id.lv);
        types.performItemClick(types.getChildAt(position), position, position);
    }

    /** The picker (the device's gallery) hands back one photo file. */
    private void addPhoto() throws Exception {
        ArrayList<View> add = new ArrayList<>();
        form.findViewById(R.id.problem_picture_choose).findViewsWithText(add, "添加图片", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        add.get(0).performClick();
        Intent toPicker = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), toPicker.getComponent().getClassName());
        File f = new File(form.getCacheDir(), "crack.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photo p = new Photo();
        p.setLocalUrl(f.getAbsolutePath());
        ArrayList<Photo> chosen = new ArrayList<>();
        chosen.add(p);
        shadowOf(form).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra(SelectPictureActivity.SELECTED_IMG_LIST, chosen));
    }

    @Test
    public void feedbackIsStoredWithItsPhoto() throws Exception {
        openForm();
        describe("视频播放到一半卡住");
        chooseType(1);
        addPhoto();
        form.findViewById(R.id.commit).performClick();
        waitFor(form::isFinishing);
        assertEquals("反馈成功！", ShadowToast.getTextOfLatestToast());
        JSONObject fb = server.data().getJSONArray("feedbacks").getJSONObject(0);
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
        assertNull(server.data().getJSONArray("feedbacks"));
    }
}
