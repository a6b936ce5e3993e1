/*
 * Scans login codes meant for another terminal. A student scans a JSON key of terminal type pt,
 * and an admin scans a plain box code. Each success adds one qr_logins record for the user; a
 * wrong terminal type or a role that may not log in leaves none.
 */
package com.peldevio.slwkt.scan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Scan a QR code to log in on another terminal. */
public class ScanLoginTest extends ScanSteps {

    @Test
    public void studentBindsTheTerminalKey() {
        login("zhangsan", "Study@123");
        scan("{\"qr_key\":\"k-7731\",\"t\":\"pt\"}");
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("qr_logins", "qr_id", "k-7731", "user_id", "u2"));
    }

    @Test
    public void adminBindsTheBoxCode() {
        login("admin", "Admin@123");
        scan("apbox_login_5512");
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("qr_logins", "qr_id", "apbox_login_5512", "user_id", "u1"));
    }

    @Test
    public void keyOfAnotherTerminalTypeIsRejected() {
        login("zhangsan", "Study@123");
        scan("{\"qr_key\":\"k-7731\",\"t\":\"box\"}");
        assertEquals("二维码格式不正确", ShadowToast.getTextOfLatestToast());
        // No login record may exist at all.
        assertEquals(0, count("qr_logins"));
    }

    @Test
    public void studentCannotLogInABox() {
        login("zhangsan", "Study@123");
        scan("apbox_login_5512");
        assertEquals("当前角色不支持登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("qr_logins"));
    }
}
