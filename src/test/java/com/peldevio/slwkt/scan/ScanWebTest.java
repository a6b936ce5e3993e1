/*
 * Scans education-card codes and web links, then checks which web screen the scanner opens. When
 * an admin scans a card that belongs to the named user, a web page opens whose URL carries the
 * card id and an identity number held by the fake server. A card that belongs to someone else, or
 * any card scanned by a student, shows only a toast and starts nothing. An exchange-centre link is
 * passed through unchanged as the URL, with the header turned off.
 */
package com.peldevio.slwkt.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Open the web content a QR code links to (education card, exchange centre). */
public class ScanWebTest extends ScanSteps {

    @Test
    public void educationCardOpensTheCardPage() {
        login("admin", "Admin@123");
        Intent next = opened(scan("{\"apkj_uid\":\"u2\",\"cardId\":\"ct1\"}"));
        assertEquals(CommonFragmentActivityType.CommonWebViewFragment.ordinal(), next.getIntExtra("type", -1));
        assertEquals("教育卡", next.getStringExtra("title"));
        // The URL joins the server base URL, the cardId taken from the code and the "no" value the
        // server holds for user u2.
        assertEquals(server.baseUrl() + "/card.html?id=ct1&no=T110101199002021234", next.getStringExtra("intent_web_url"));
    }

    @Test
    public void cardOfAnotherPersonShowsServerMessage() {
        login("admin", "Admin@123");
        CommonScanActivity scanner = scan("{\"apkj_uid\":\"u3\",\"cardId\":\"ct1\"}");
        assertEquals("证件不属于该用户", ShadowToast.getTextOfLatestToast());
        // The server's refusal text is shown as it stands, and no screen is opened.
        assertNull(opened(scanner));
    }

    @Test
    public void studentCannotReadCards() {
        login("zhangsan", "Study@123");
        CommonScanActivity scanner = scan("{\"apkj_uid\":\"u2\",\"cardId\":\"ct1\"}");
        assertEquals("当前角色不支持！", ShadowToast.getTextOfLatestToast());
        assertNull(opened(scanner));
    }

    @Test
    public void exchangeCentreLinkOpensWithoutHeader() {
        login("zhangsan", "Study@123");
        String url = server.baseUrl() + "/h5/OnlineSwapCenter.html?id=3";
        Intent next = opened(scan(url));
        assertEquals(url, next.getStringExtra("intent_web_url"));
        // The default here is true, so the check passes only if the extra is present and set to
        // false.
        assertFalse(next.getBooleanExtra("isNeedHeader", true));
        assertTrue(next.hasExtra("type"));
    }
}
