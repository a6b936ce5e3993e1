package com.peldevio.slwkt.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.peldevio.slwkt.profile.JobTest;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.base.BaseInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J74: the scanner hands the scanned code back to the screen that asked for it. */
public class ScanReturnTest extends JobTest {

    private static Intent scan(Intent extras, String code) {
        CommonScanActivity scanner = QrScan.open(extras);
        QrScan.show(scanner, code);
        waitFor(scanner::isFinishing);
        return shadowOf(scanner).getResultCode() == Activity.RESULT_OK ? shadowOf(scanner).getResultIntent() : null;
    }

    @Test
    public void webPageGetsTheRawText() {
        Intent r = scan(new Intent().putExtra(CommonScanActivity.INTENT_FROM_WEB_VIEW, true), "apbox_login_1");
        assertEquals("apbox_login_1", r.getStringExtra(CommonScanActivity.INTENT_QR_RESULT));
    }

    @Test
    public void registerGetsTheDepartmentOfADownloadCode() {
        BaseInfo.putBaseUrl("https://site-two.example");
        Intent r = scan(new Intent().putExtra(CommonScanActivity.INTENT_PERMISSION_CHANGE_DEPT, true),
                "https://site-two.example/api/api/v1.0/download/loading?pnm=示范公司&pdn=运行一班&pcode=D1004");
        assertEquals("示范公司", r.getStringExtra(CommonScanActivity.INTENT_PNM_KEY));
        assertEquals("运行一班", r.getStringExtra(CommonScanActivity.INTENT_PDN_KEY));
        assertEquals("D1004", r.getStringExtra(CommonScanActivity.INTENT_P_CODE_KEY));
    }

    @Test
    public void downloadCodeIsRefusedOnOtherServers() {
        assertNull(scan(new Intent().putExtra(CommonScanActivity.INTENT_PERMISSION_CHANGE_DEPT, true),
                "http://x/download/loading?pnm=a&pdn=b&pcode=c"));
        assertEquals("请扫描正确的二维码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personPickerGetsThePersonId() {
        Intent r = scan(new Intent(), "{\"apkj_uid\":\"u3\"}");
        assertEquals("u3", r.getStringExtra(CommonScanActivity.INTENT_STRING_PERSON_ID));
    }

    @Test
    public void pictureWithoutCodeIsRefused() {
        CommonScanActivity scanner = QrScan.open(new Intent());
        cn.bingoogolapple.qrcode.core.QRCodeView view = scanner.findViewById(com.peldevio.slwkt.R.id.zxingview);
        view.decodeQRCode(android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888));
        waitFor(scanner::isFinishing);
        assertEquals("请扫描正确的二维码！", ShadowToast.getTextOfLatestToast());
    }
}
