/*
 * Drives the login screen with no server configured: before each test the flag and the stored base
 * URL are both cleared, which makes the login screen open the enterprise-code dialog, and askCode
 * types a code into it and confirms. A known code must store the test server's URL and its login
 * background image and then let an ordinary login reach the home screen. An unknown code must show
 * the server's refusal, keep the dialog open and leave both settings unset.
 */
package com.peldevio.slwkt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.BaseInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** With no server chosen the login screen asks for the enterprise code and takes that enterprise's server. */
public class EnterpriseCodeTest extends AccountTest {

    @Before
    public void noServerChosen() {
        // Clearing the flag alone is not enough, because unknownCodeKeepsAsking also expects the
        // stored URL to be empty afterwards.
        BaseInfo.changeHasBaseUrl(false);
        BaseInfo.putBaseUrl("");
    }

    private static View askCode(String code) {
        View d = dialog();
        assertTrue(textOf(d).contains("请输入企业号"));
        type(d, R.id.et_input, code);
        d.findViewById(R.id.tv_ok).performClick();
        return d;
    }

    @Test
    public void enterpriseCodeLeadsToThatServersLoginForm() {
        LoginActivity login = loginScreen();
        askCode("SLWK");
        // The dialog closing is the sign the code was accepted, so the stored settings are only
        // checked after it has gone.
        waitFor(() -> dialog() == null);
        assertTrue(BaseInfo.getHasBaseUrl());
        assertEquals(server.baseUrl(), BaseInfo.getBaseUrl());
        assertEquals(server.baseUrl() + "/files/login_bg.png", BaseInfo.getSpValue(BaseInfo.SP_LOGIN_BG));
        type(root(login), R.id.et_username, "zhangsan");
        type(root(login), R.id.et_password, "Study@123");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals(MainActivity.class, next(login).getClass());
    }

    @Test
    public void unknownCodeKeepsAsking() {
        loginScreen();
        askCode("NOPE");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("企业号不存在", ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog());
        assertFalse(BaseInfo.getHasBaseUrl());
        assertEquals("", BaseInfo.getBaseUrl());
    }
}
