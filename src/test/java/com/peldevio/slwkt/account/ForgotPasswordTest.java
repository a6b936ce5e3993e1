/*
 * Exercises password reset reached from the login screen's forgot-password link. openForgot walks
 * the common path: it checks the page title, requests an SMS code, waits for the 120-second
 * countdown, then fills in the code the server issued and both password fields. It returns the
 * still-open page, so each test can change one input before submitting. A good reset must close
 * the page and let the new password log in. A wrong code or a bad password pair must leave the
 * page open.
 */
package com.peldevio.slwkt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Forgot password, opened from the login screen — SMS code, new password, log in with it. */
public class ForgotPasswordTest extends AccountTest {

    private Activity openForgot(String phone, String password, String again) {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.forget_password).performClick();
        Activity a = next(login);
        assertEquals("忘记密码", text(a, R.id.tv_title));
        type(root(a), R.id.phone, phone);
        a.findViewById(R.id.tv_sms).performClick();
        // Waiting for the countdown text before reading smsCode gives the send request time to be
        // handled on the server.
        waitFor(() -> "120s".contentEquals(((TextView) a.findViewById(R.id.tv_sms)).getText()));
        type(root(a), R.id.et_sms, server.smsCode(phone));
        type(root(a), R.id.et_password, password);
        type(root(a), R.id.et_sure_password, again);
        return a;
    }

    @Test
    public void resetBySmsLetsTheNewPasswordLogIn() {
        Activity a = openForgot("13800000002", "New@12345", "New@12345");
        a.findViewById(R.id.commit).performClick();
        waitFor(a::isFinishing);
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next = login("zhangsan", "New@12345");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeShowsServerMessageAndKeepsPassword() {
        Activity a = openForgot("13800000002", "New@12345", "New@12345");
        String code = server.smsCode("13800000002");
        // Picks a six-digit code that surely differs from the issued one: if the server issued
        // 000000 it types 111111, otherwise 000000.
        type(root(a), R.id.et_sms, code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.commit).performClick();
        waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // Logging in with the old password still reaching the home screen shows the failed reset
        // left it unchanged.
        assertEquals(MainActivity.class.getName(), login("zhangsan", "Study@123").getComponent().getClassName());
    }

    @Test
    public void mismatchedOrWeakPasswordIsRefusedBeforeSending() {
        Activity a = openForgot("13800000002", "New@12345", "New@54321");
        a.findViewById(R.id.commit).performClick();
        // No waitFor before these checks, so both refusals must come straight from the click,
        // before any request; 'abcdefgh' then matches its confirmation but still fails the
        // strength rule.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(root(a), R.id.et_password, "abcdefgh");
        a.findViewById(R.id.commit).performClick();
        assertEquals("密码强度低", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
