/*
 * Checks the production cells and the profile signature row that open partner H5 pages. A tap
 * builds a URL on the test server carrying a freshly issued token and the user's account, and the
 * web screen then loads exactly that URL. When the partner side does not know the account, a toast
 * appears and no screen starts.
 */
package com.peldevio.slwkt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Partner production-safety H5 modules opened with a partner token (SSO). */
public class PartnerH5Test extends ScreenSteps {

    @Test
    public void hazardCellOpensThePartnerPageWithAFreshToken() {
        MainActivity main = homeTab("admin", "Admin@123", R.id.tabs_two);
        click(main.findViewById(R.id.rvList), "隐患排查治理");
        Intent i = nextIntent(main);
        String url = i.getStringExtra("intent_web_url");
        // The token is matched as a fixed prefix plus 32 hex digits, so any issued value passes;
        // Pattern.quote keeps dots and other symbols in the base URL literal.
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(server.baseUrl())
                + "/#/subpages/login/loginIndex\\?token=hngs-[0-9a-f]{32}&userName=admin&ssoType=3&viewType=1&systemCode=hngs"));
        // The default true makes a missing extra fail, so the page must be asked for explicitly
        // without the app header.
        assertFalse(i.getBooleanExtra("isNeedHeader", true));
        CommonFragmentActivity page = start(CommonFragmentActivity.class, i);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webview)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void signatureRowUsesViewTypeTwenty() {
        MainActivity main = homeTab("zhangsan", "Study@123", R.id.tabs_four);
        main.findViewById(R.id.ll_sign).performClick();
        // The signature row builds the same kind of URL with viewType 20 and the logged-in
        // account.
        assertTrue(nextIntent(main).getStringExtra("intent_web_url").contains("&userName=zhangsan&ssoType=3&viewType=20&"));
    }

    @Test
    public void accountUnknownToThePartnerOpensNothing() {
        // The first user record is renamed after login, so the account sent by the next tap no
        // longer matches it.
        MainActivity main = homeTab("admin", "Admin@123", R.id.tabs_two);
        ((JSONObject) server.data().getJSONArray("users").get(0)).put("user_account", "admin-renamed");
        click(main.findViewById(R.id.rvList), "脚手架管理");
        // The failed lookup shows 账号不存在 as a toast, and the queue of started activities stays
        // empty.
        waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).peekNextStartedActivity());
    }
}
