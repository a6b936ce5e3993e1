/*
 * Tests the JavaScript bridge of the web screen without running any script. page() opens the
 * screen on the test server and fires onPageFinished by hand. h5() calls send on the object
 * registered as WebViewJavascriptBridgeNative by reflection, and toPage() parses the argument of
 * the last script the app evaluated. Together these check the login data pushed on load, replies
 * matched by callback id, opening pages, toasts, closing, back-key routing, reload after an error
 * and logout. Field a must be set by page() before web(), h5() or toPage() is used.
 */
package com.peldevio.slwkt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/**
 * The JS bridge between H5 pages and the app. The JVM's WebView runs no script, so the test
 * plays the page: it finishes loading, calls the bridge's native object as the bridge script does,
 * and reads the script the app hands back to the page.
 */
public class JsBridgeTest extends ScreenSteps {
    private CommonFragmentActivity a;

    private CommonFragmentActivity page() {
        login("zhangsan", "Study@123");
        a = open(CommonFragmentActivityType.CommonWebViewFragment, new Intent().putExtra("title", "学习记录")
                .putExtra("intent_web_url", server.baseUrl() + "/gananyun/index.html#/selfRecord"));
        ShadowWebView web = shadowOf(web());
        // Calling the client's onPageFinished here starts the app's page-loaded handling, which
        // sends the login message the tests read.
        web.getWebViewClient().onPageFinished(web(), web.getLastLoadedUrl());
        return a;
    }

    private WebView web() {
        return (WebView) ((ViewGroup) a.findViewById(R.id.webview)).getChildAt(0);
    }

    /** The page calls WebViewJavascriptBridge.callHandler(handler, data, callback). */
    private void h5(String handler, String data, String callbackId) throws Exception {
        Object bridge = shadowOf(web()).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // send takes handler name, data and callback id in that order; setAccessible lets the call
        // go through even if the object's class is not public.
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, handler, data, callbackId);
        // Lets posted work run, so the app's answer has been evaluated before the test reads it.
        waitFor(() -> true);
    }

    /** The last message the app handed to the page's bridge. */
    private JSONObject toPage() {
        String js = shadowOf(web()).getLastEvaluatedJavascript();
        // Every message to the page is one call of _handleMessageFromNative with a single JSON
        // argument. The text between the first '(' and the last ')' is that JSON.
        assertTrue(js, js.startsWith("WebViewJavascriptBridge._handleMessageFromNative("));
        return JSON.parseObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
    }

    @Test
    public void loadedPageGetsTheLoginAndCanAskForTheUser() throws Exception {
        page();
        // The app appends its own marker to the default user agent, and the check pins that
        // suffix.
        assertTrue(web().getSettings().getUserAgentString().endsWith(" app_boantong"));
        // On load the app sends setRegCodeInfo. Its data field is itself a JSON string holding
        // BASE_URL, hence the second parse.
        assertEquals("setRegCodeInfo", toPage().getString("handlerName"));
        assertEquals(server.baseUrl(), JSON.parseObject(toPage().getString("data")).getString("BASE_URL"));
        h5("getUserInfo", "", "cb_1");
        // A reply carries the page's callback id as responseId. Its responseData is a JSON string
        // with the user record and the current session token.
        assertEquals("cb_1", toPage().getString("responseId"));
        JSONObject info = JSON.parseObject(toPage().getString("responseData"));
        assertEquals("zhangsan", info.getJSONObject("user").getString("user_account"));
        assertEquals(BaseInfo.getUserInfo().getTokenId(), info.getString("token"));
        // An unknown handler still gets a reply, but with empty responseData.
        h5("noSuchHandler", "x", "cb_2");
        assertEquals("", toPage().getString("responseData"));
    }

    @Test
    public void pageOpensPagesShowsToastsAndCloses() throws Exception {
        page();
        // isHeader=1 in the requested URL becomes isNeedHeader true on the new web screen's
        // intent, and the URL is passed on unchanged.
        h5("openNew", server.baseUrl() + "/gananyun/index.html#/detail?isHeader=1", "");
        Intent opened = nextIntent(a);
        assertEquals(server.baseUrl() + "/gananyun/index.html#/detail?isHeader=1", opened.getStringExtra("intent_web_url"));
        assertTrue(opened.getBooleanExtra("isNeedHeader", false));
        h5("showToast", "保存成功", "");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // closePage finishes the screen and sets RESULT_OK for whoever started it.
        h5("closePage", "", "");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void backGoesToThePageOnlyWhileItListens() throws Exception {
        page();
        // Data 1 turns back-key listening on, so the back key goes to the page as appBackPressed
        // and the screen stays open.
        h5("appBackListening", "1", "");
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> true);
        assertEquals("appBackPressed", toPage().getString("handlerName"));
        assertFalse(a.isFinishing());
        // Empty data turns listening off. Both key events are dispatched because the back action
        // completes on key up after a key down.
        h5("appBackListening", "", "");
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedPageOffersReloadAndResendsTheLoginOnceLoaded() {
        page();
        ShadowWebView web = shadowOf(web());
        // Reports a main-frame load error for the current URL; the anonymous request and error
        // objects supply the fields the client may read.
        web.getWebViewClient().onReceivedError(web(), new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(web.getLastLoadedUrl()); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        }, new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertTrue(a.findViewById(R.id.ll_reload).isShown());
        a.findViewById(R.id.reload).performClick();
        // Tapping reload must ask the WebView to reload exactly once.
        assertEquals(1, web.getReloadInvocations());
        // The last script is kept so the check below can tell that a new login message was sent
        // after the reload, not the one from the first load.
        String before = web.getLastEvaluatedJavascript();
        web.getWebViewClient().onPageStarted(web(), web.getLastLoadedUrl(), null);
        // Starting the new load must hide the reload panel again.
        assertFalse(a.findViewById(R.id.ll_reload).isShown());
        web.getWebViewClient().onPageFinished(web(), web.getLastLoadedUrl());
        assertFalse(before.equals(web.getLastEvaluatedJavascript()));
        assertEquals("setRegCodeInfo", toPage().getString("handlerName"));
    }

    @Test
    public void loginOutDropsTheUserAndReturnsToLogin() throws Exception {
        page();
        h5("loginOut", "", "");
        // loginOut clears the stored user, opens LoginActivity with the logout flag set, and shows
        // the re-login toast.
        assertNull(BaseInfo.getUserInfo());
        Intent login = nextIntent(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("logout", false));
        assertEquals("身份验证失败，请重新登录！", ShadowToast.getTextOfLatestToast());
    }
}
