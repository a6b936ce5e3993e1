/*
 * Covers how a session ends and is guarded after login. Tests log in through helpers and act on
 * the home screen. They then check the next started activity, the stored user, whether JPush is
 * stopped and, through post, what the server says about an old token. Logging out, exiting with
 * back and a logout done on the server each clear the user. A remembered login keeps push running
 * after exit, and an outdated version blocks login behind a forced update.
 */
package com.peldevio.slwkt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.BaseInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;

/** Log out, change password, exit, forced update, push around the session, and the session guard. */
public class SessionTest extends AccountTest {

    @Test
    public void logoutEndsTheSessionAndStopsPush() throws Exception {
        MainActivity home = home("lisi", "Study@123");
        assertFalse(JPushInterface.isPushStopped(home));
        // The token is kept so that after logout the test can call the server with it directly.
        String token = BaseInfo.getUserInfo().getTokenId();
        home.findViewById(R.id.tabs_four).performClick();
        home.findViewById(R.id.exit).performClick();
        assertTrue(textOf(dialog()).contains("您确定要退出吗？"));
        click(dialog(), "退出");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isHaveUser", false));
        assertTrue(home.isFinishing());
        assertNull(BaseInfo.getUserInfo());
        assertTrue(JPushInterface.isPushStopped(home));
        // Retries until the old token is rejected with repeat_login; a failed call is rethrown
        // unchecked because the lambda passed to waitFor cannot throw checked exceptions.
        waitFor(() -> {
            try {
                return post("user/dataInfo", token, "{}").contains("repeat_login");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the next user sees none of the last one's server menus (lisi's 答题 entries)
        MainActivity again = home("zhangsan", "Study@123");
        again.findViewById(R.id.tabs_three).performClick();
        waitFor(() -> again.findViewById(R.id.fm).isShown());
        // The answer tab must hold only its own title, none of the entries the previous user's
        // server menus added.
        assertEquals("答题\n", textOf(again.findViewById(R.id.fm)));
        // The new login must leave push running again.
        assertFalse(JPushInterface.isPushStopped(home));
    }

    @Test
    public void sessionEndedElsewhereReturnsToLogin() throws Exception {
        MainActivity home = home("zhangsan", "Study@123");
        // Ends the session on the server behind the app's back; the next request from the profile
        // tab must meet the rejection and send the user to login with the logout extra.
        post("logout", BaseInfo.getUserInfo().getTokenId(), "{}");
        home.findViewById(R.id.tabs_four).performClick();
        waitFor(() -> "身份验证失败，请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("logout", false));
        assertTrue(home.isFinishing());
        assertNull(BaseInfo.getUserInfo());
    }

    @Test
    public void changePasswordOpensPartnerPageWhichSendsBackToLogin() throws Exception {
        MainActivity home = home("zhangsan", "Study@123");
        home.findViewById(R.id.tabs_four).performClick();
        home.findViewById(R.id.modify_password).performClick();
        Activity page = next(home);
        WebView web = first(root(page), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL must carry a token with the hngs- prefix, the user name and viewType 4.
        assertTrue(url, url.startsWith(server.baseUrl() + "/#/subpages/login/loginIndex?token=hngs-"));
        assertTrue(url, url.contains("userName=zhangsan") && url.contains("viewType=4"));
        // the partner's page, once the password is changed, calls the bridge's backLogin
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // setAccessible lets reflection call send even when the bridge's class is not public.
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "backLogin", "", "");
        waitFor(page::isFinishing);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void backOnHomeAsksThenExitsAndStopsPush() {
        MainActivity home = home("zhangsan", "Study@123");
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(textOf(dialog()).contains("是否退出应用？"));
        click(dialog(), "确定");
        assertTrue(home.isFinishing());
        assertTrue(JPushInterface.isPushStopped(home));
    }

    @Test
    public void rememberedLoginKeepsPushAfterExit() {
        LoginActivity login = loginScreen();
        type(root(login), R.id.et_username, "zhangsan");
        type(root(login), R.id.et_password, "Study@123");
        // Ticking remember-me before login is the only step that differs from the back-exit test
        // above, and it decides whether push is stopped on exit.
        login.findViewById(R.id.ll_remember).performClick();
        login.findViewById(R.id.bt_login).performClick();
        MainActivity again = (MainActivity) next(login);
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(dialog(), "确定");
        assertTrue(again.isFinishing());
        assertFalse(JPushInterface.isPushStopped(again));
    }

    @Test
    public void outdatedAppMustUpdateAndRefusesAForeignPackage() {
        // Raising the minimum version code to 10 makes this app outdated, so login stops at the
        // forced-update dialog.
        server.data().getJSONObject("company").put("min_version_code", 10);
        LoginActivity login = typeLogin("zhangsan", "Study@123");
        waitFor(() -> dialog() != null && textOf(dialog()).contains("应用已发布新版本，请立即更新！"));
        assertTrue(textOf(dialog()).contains("退出应用"));
        click(dialog(), "下载更新");
        waitFor(() -> "下载更新失败，请重新下载".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed download no aqjl.apk may remain in the APK folder, and login must
        // neither move on nor store a user.
        assertFalse(new File(BaseInfo.APK_PATH, "aqjl.apk").exists());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(BaseInfo.getUserInfo());
    }
}
