/*
 * Checks the H5 pages behind the 我的 tab rows. Each row's intent must carry a web address built
 * from the server's base URL and the user. The web screen must load that address, and the study
 * record page must receive the session through the JS bridge. The last test checks that of these
 * rows an admin sees only the about row.
 */
package com.peldevio.slwkt.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.peldevio.lib.jsbridge.BridgeWebView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.BaseInfo;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** My H5 record pages (学习记录, 我的收藏, 我的证书, 关于我们). */
public class RecordPagesTest extends MeTabTest {

    @Test
    public void studyRecordPageIsHandedMySession() throws Exception {
        MainActivity main = me("zhangsan", "Study@123");
        Intent toRecords = click(main, R.id.ll_study);
        String url = server.baseUrl() + "/gananyun/index.html#/selfRecord?goindex=1&native_nav=0&hiddenGame=true&title=学习记录&userId=u2";
        assertEquals(url, toRecords.getStringExtra("intent_web_url"));
        // The default is true, so the assertion fails unless the extra is present and false.
        assertFalse(toRecords.getBooleanExtra("isNeedHeader", true));

        CommonFragmentActivity page = start(CommonFragmentActivity.class, toRecords);
        WebView web = first(root(page), WebView.class);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // what the app has queued for the page until it has loaded
        Field queue = BridgeWebView.class.getDeclaredField("startupMessage");
        queue.setAccessible(true);
        // The queue is copied, so the check below does not depend on the live list once the page
        // finishes.
        List<?> sent = new ArrayList<>((List<?>) queue.get(page.findViewById(R.id.webview)));
        // The queued message must name the setUserInfo handler and carry the current token.
        assertTrue(sent.toString(), sent.stream().anyMatch(m -> m.toString().contains("\"handlerName\":\"setUserInfo\"")
                && m.toString().contains(BaseInfo.getUserInfo().getTokenId())));
        // Reporting the load as finished makes the bridge send its messages into the page as
        // evaluated JavaScript.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("WebViewJavascriptBridge._handleMessageFromNative("));
    }

    @Test
    public void otherRowsOpenTheirPages() {
        MainActivity main = me("zhangsan", "Study@123");
        String h5 = server.baseUrl() + "/gananyun/index.html#/";
        assertEquals(h5 + "collectRecord?goindex=1&native_nav=0&roleType=0", click(main, R.id.ll_collect).getStringExtra("intent_web_url"));
        assertEquals(h5 + "appjumper?native_nav=0&goindex=0&routeName=czInfo", click(main, R.id.ll_certificate).getStringExtra("intent_web_url"));
        assertEquals(h5 + "aboutUs?goindex=true&native_nav=0", click(main, R.id.about).getStringExtra("intent_web_url"));
    }

    @Test
    public void adminSeesNoStudentRows() {
        MainActivity main = me("admin", "Admin@123");
        // isShown is false for a hidden row and for a row inside a hidden parent.
        assertFalse(main.findViewById(R.id.ll_real).isShown());
        assertFalse(main.findViewById(R.id.ll_user_type).isShown());
        assertFalse(main.findViewById(R.id.ll_dept).isShown());
        assertFalse(main.findViewById(R.id.ll_study).isShown());
        assertFalse(main.findViewById(R.id.ll_collect).isShown());
        assertFalse(main.findViewById(R.id.ll_certificate).isShown());
        assertTrue(main.findViewById(R.id.about).isShown());
    }
}
