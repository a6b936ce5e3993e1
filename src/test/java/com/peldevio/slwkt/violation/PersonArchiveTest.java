/*
 * Drives the main scan screen with a QR code generated from JSON text naming a user. The stored
 * base URL is swapped during each scan so the site check can be tested. For an admin on SITE, a
 * person code opens the archive with the person's details and violations. On another address, or
 * for a learner, the screen only shows a toast and starts nothing.
 */
package com.peldevio.slwkt.violation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.qrscan.QRCodeGenerator;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Scanning a person's QR code from the main scan opens their archive with their violations. */
public class PersonArchiveTest extends AppTest {
    /**
     * The only base URL on which these tests see the person code accepted.
     */
    private static final String SITE = "http://site-three.example";

    /** The main scan screen after it read the given text from a QR code, on the given server address. */
    private CommonScanActivity scan(String text, String address) {
        // The stored base URL is saved and put back after the scan, so the rest of the test uses
        // the original one.
        String real = BaseInfo.getBaseUrl();
        BaseInfo.putBaseUrl(address);
        // Every media source gets a default MediaInfo, so a player that the scan screen creates
        // has something to load.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        CommonScanActivity s = start(CommonScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommonScanActivity.class)
                .putExtra(CommonScanActivity.INTENT_FROM_MAIN, true));
        // Encodes the text as a 400-pixel code and passes the result to the view's decodeQRCode,
        // as if the camera had read it.
        QRCodeGenerator.encodeQRCode(text, 400, ((ZXingView) s.findViewById(R.id.zxingview))::decodeQRCode);
        // In both tests the screen finishes after handling the code, whether it was accepted or
        // refused.
        waitFor(s::isFinishing);
        BaseInfo.putBaseUrl(real);
        return s;
    }

    @Test
    public void scannedPersonShowsTheirCardAndViolations() {
        login("admin", "Admin@123");
        // The code carries the user id under apkj_uid, here the seeded user u2.
        CommonScanActivity s = scan("{\"apkj_uid\":\"u2\"}", SITE);
        CommonFragmentActivity a = next(s);
        waitForText(root(a), "编号：WZ0001");
        waitForText(root(a), "110101199002021234");
        String shown = textOf(root(a));
        for (String t : new String[]{"人员档案", "张三", "汉族", "运行值班员", "电工", "示范市示范区运行路1号", "高处作业未按规定系挂安全带"}) {
            assertTrue(shown, shown.contains(t));
        }
    }

    @Test
    public void personCodeIsRefusedOffThatSiteAndForStudents() {
        login("admin", "Admin@123");
        // The same code on the fake server's own address is refused.
        CommonScanActivity s = scan("{\"apkj_uid\":\"u2\"}", server.baseUrl());
        assertEquals("请扫描正确的二维码！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getNextStartedActivity());
        login("zhangsan", "Study@123");
        // A learner's login is refused even on SITE.
        s = scan("{\"apkj_uid\":\"u3\"}", SITE);
        assertEquals("当前角色不支持！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getNextStartedActivity());
    }
}
