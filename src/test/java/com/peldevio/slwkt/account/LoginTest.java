/*
 * Checks password login through the shared login helpers. A valid student account must lead to the
 * home screen and store the logged-in user. A wrong password must show the server's message, start
 * no next screen and store no user. After a normal login the password is kept on the in-memory
 * user but not in the local user list.
 */
package com.peldevio.slwkt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.utils.DatabaseUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in with account and password; the role decides the home screen. */
public class LoginTest extends AppTest {

    @Test
    public void studentReachesMainActivity() {
        Intent next = login("zhangsan", "Study@123");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored user is the proof that the session began, not just that the next screen was
        // chosen.
        assertEquals("zhangsan", BaseInfo.getUserInfo().getUserAccount());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = typeLogin("zhangsan", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(BaseInfo.getUserInfo());
    }

    @Test
    public void passwordIsStoredOnlyWhenRemembered() {
        login("zhangsan", "Study@123");
        assertEquals("Study@123", BaseInfo.getUserInfo().getPassword());
        // Reads the first saved user row; its password must be null even though the in-memory user
        // above holds it.
        assertNull(DatabaseUtils.getInstances(RuntimeEnvironment.getApplication()).getUserList().get(0).getPassword());
    }
}
