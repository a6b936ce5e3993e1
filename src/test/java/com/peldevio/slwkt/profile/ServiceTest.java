/*
 * Checks that the customer service row opens a chat page whose link carries the user's identity
 * and a SHA-1 signature, which the test recomputes from the link's own nonce and timestamp. It
 * then checks that the web screen loads that link and that the hotline row fills the dialer.
 */
package com.peldevio.slwkt.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Customer service chat (signed link) and the hotline. */
public class ServiceTest extends MeTabTest {

    @Test
    public void chatOpensWithASignedLinkForMe() throws Exception {
        MainActivity main = me("zhangsan", "Study@123");
        Intent toChat = click(main, R.id.ll_service);
        assertEquals("智能客服", toChat.getStringExtra("title"));
        String url = toChat.getStringExtra("intent_web_url");
        Uri u = Uri.parse(url);
        assertEquals("u2", u.getQueryParameter("web_token"));
        assertEquals("张三", u.getQueryParameter("c_name"));
        assertEquals("示范安全科技有限公司", u.getQueryParameter("c_org"));
        // These are checked on the raw link with their ampersands on both sides, so each must sit
        // between other parameters.
        assertTrue(url.contains("&customer_token=u2&") && url.contains("&c_cf_账号=zhangsan&"));
        // The signed text joins nonce, timestamp and web token in that order, then the key, with
        // ampersands between them.
        String signed = "nonce=" + u.getQueryParameter("nonce") + "&timestamp=" + u.getQueryParameter("timestamp") + "&web_token=u2&YOUR_UDESK_KEY";
        byte[] sha = MessageDigest.getInstance("SHA-1").digest(signed.getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the digest as unsigned, and %040X pads it to 40 uppercase
        // hex digits, so leading zero bytes stay as zeros.
        assertEquals(String.format("%040X", new BigInteger(1, sha)), u.getQueryParameter("signature"));

        CommonFragmentActivity chat = start(CommonFragmentActivity.class, toChat);
        assertEquals(url, shadowOf(first(root(chat), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void hotlineFillsTheDialer() {
        Intent dial = click(me("zhangsan", "Study@123"), R.id.ll_tel);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the number; no call is placed.
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}
