/*
 * Real-name verification from the 我的 tab against a fake server. Tests go from the profile row into
 * the verification screen, then into the camera or the ID-number form. Each child's result is
 * handed back with receiveResult. They check toasts, which rows are visible, the record stored on
 * the server, and the masked or full ID number shown. user looks up a server user record by its
 * id.
 */
package com.peldevio.slwkt.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.activity.camera.CameraActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Real-name authentication (face and ID card) from the 我的 tab. */
public class RealNameTest extends MeTabTest {

    private JSONObject user(String id) {
        // get throws when no user has the id, which fails the test.
        return (JSONObject) server.data().getJSONArray("users").stream().filter(u -> id.equals(((JSONObject) u).getString("user_id"))).findFirst().get();
    }

    @Test
    public void faceTakenByTheCameraIsRegisteredAndTheProfileShowsVerified() {
        MainActivity main = me("zhangsan", "Study@123");
        assertTrue(textOf(main.findViewById(R.id.ll_real)).contains("未认证"));
        CommonFragmentActivity real = start(CommonFragmentActivity.class, click(main, R.id.ll_real));
        String shown = textOf(real.findViewById(R.id.ll_id_real));
        // The shown text is the failure message, so a failure reports what was displayed.
        assertTrue(shown, shown.contains("身份证号：1*************1234"));
        // The show toggle replaces the mask with the full number.
        real.findViewById(R.id.show_ll).performClick();
        assertTrue(textOf(real.findViewById(R.id.ll_id_real)).contains("身份证号：110101199002021234"));

        Intent toCamera = click(real, R.id.face_real);
        CameraActivity camera = start(CameraActivity.class, toCamera);
        camera.findViewById(R.id.btn_capture).performClick();
        waitFor(camera::isFinishing);
        // The result intent is null, as in the last test; what differs is that the camera captured
        // a photo before it finished.
        shadowOf(real).receiveResult(toCamera, shadowOf(camera).getResultCode(), null);
        waitFor(() -> "认证成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, real.findViewById(R.id.ll_face_real).getVisibility());
        assertTrue(user("u2").getBooleanValue("face"));

        // Pausing and resuming the main screen makes it show the profile again, so the row
        // reflects the new state.
        mainScreen.pause().resume();
        assertTrue(textOf(main.findViewById(R.id.ll_real)).contains("已认证"));
    }

    @Test
    public void idCardIsSavedAndShownMasked() {
        MainActivity main = me("lisi", "Study@123");
        CommonFragmentActivity real = start(CommonFragmentActivity.class, click(main, R.id.ll_real));
        assertEquals(View.VISIBLE, real.findViewById(R.id.ll_un_id_real).getVisibility());
        Intent toId = click(real, R.id.id_real);
        CommonFragmentActivity id = start(CommonFragmentActivity.class, toId);
        // The check letter is typed in lowercase, while the server record below is expected with
        // an uppercase X, so the input is normalised before sending.
        type(root(id), R.id.et_id_number, "11010119900303123x");
        id.findViewById(R.id.commit).performClick();
        waitFor(id::isFinishing);
        assertEquals("认证成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("11010119900303123X", user("u3").getString("id_number"));

        shadowOf(real).receiveResult(toId, shadowOf(id).getResultCode(), null);
        assertEquals(View.VISIBLE, real.findViewById(R.id.ll_id_real).getVisibility());
        // The mask keeps the first digit and the last four characters of the 18: one digit,
        // thirteen stars, then 123X.
        assertTrue(textOf(real.findViewById(R.id.ll_id_real)).contains("身份证号：1*************123X"));
    }

    @Test
    public void malformedIdNumberIsRefusedBeforeSending() {
        login("lisi", "Study@123");
        CommonFragmentActivity id = open(com.peldevio.slwkt.enums.CommonFragmentActivityType.IdRealFragment, null);
        type(root(id), R.id.et_id_number, "1101011990");
        id.findViewById(R.id.commit).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertFalse(id.isFinishing());
        // A ten-digit number is refused before any request, so the stored id number stays as it
        // was.
        assertEquals("", user("u3").getString("id_number"));
    }

    @Test
    public void faceFailsWhenTheCameraGaveNoPhoto() {
        MainActivity main = me("zhangsan", "Study@123");
        CommonFragmentActivity real = start(CommonFragmentActivity.class, click(main, R.id.ll_real));
        // Returning RESULT_OK with no data intent stands for a camera that gave back no photo.
        shadowOf(real).receiveResult(click(real, R.id.face_real), Activity.RESULT_OK, null);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("认证失败，请重试！", ShadowToast.getTextOfLatestToast());
        // After the failure, the row for a face that is not yet verified stays visible.
        assertEquals(View.VISIBLE, real.findViewById(R.id.ll_un_face_real).getVisibility());
    }
}
