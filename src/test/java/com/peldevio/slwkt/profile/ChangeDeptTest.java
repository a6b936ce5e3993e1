/*
 * Drives a department change through the organisation tree. A student logs in and opens the tree
 * from the 我的 tab, expands the top company row to reveal a child department and picks it. The test
 * waits out the confirm dialog's countdown and confirms, then checks the toast, the fake server's
 * user record, that the login screen was started and that the stored user info was cleared.
 */
package com.peldevio.slwkt.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.BaseInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A student moves to another department through the organisation tree. */
public class ChangeDeptTest extends MeTabTest {

    @Test
    public void movingAfterTheConfirmDelayLogsOut() {
        MainActivity main = me("zhangsan", "Study@123");
        CommonFragmentActivity tree = start(CommonFragmentActivity.class, click(main, R.id.ll_dept));
        View root = root(tree);
        waitForText(root, "示范安全科技有限公司");
        // The child department is absent until its parent row is expanded, so this proves the tree
        // starts collapsed.
        assertNull(find(root, "安全环保部"));
        ((View) find(root, "示范安全科技有限公司").getParent()).findViewById(R.id.ll_row).performClick();
        // Idling the main looper lets the expansion's posted work run before the child row is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        click(root, "安全环保部");
        shadowOf(Looper.getMainLooper()).idle();

        Dialog confirm = ShadowDialog.getLatestDialog();
        View decor = confirm.getWindow().getDecorView();
        assertTrue(textOf(decor).contains("部门：安全环保部"));
        // The button's label carries the remaining seconds, and the button stays disabled while
        // the countdown runs; the decor's text is the failure message, so a failure shows what the
        // dialog held.
        assertFalse(textOf(decor), find(decor, "转移(10s)").isEnabled());
        // Advancing the looper's clock by the full ten seconds ends the countdown, after which the
        // label has no counter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View move = find(decor, "转移");
        assertTrue(move.isEnabled());
        move.performClick();
        waitFor(tree::isFinishing);

        assertEquals("变更成功，请重新登录！", ShadowToast.getTextOfLatestToast());
        // Index 1 of the server's users array is the student who logged in here.
        assertEquals("d2", server.data().getJSONArray("users").getJSONObject(1).getString("department_id"));
        assertEquals(LoginActivity.class.getName(), shadowOf(tree).getNextStartedActivity().getComponent().getClassName());
        assertNull(BaseInfo.getUserInfo());
    }
}
