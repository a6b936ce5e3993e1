/*
 * Starts the scanner with different request extras and checks what it hands back. A web page asks
 * through the JS bridge, and the raw scanned text goes back into the page. With the
 * change-department flag, a download link on the current base URL yields the company, department
 * name and code as extras, but only with its parameters in the expected order. A picture without a
 * code makes the scanner finish with a toast. result wraps scan and keeps the returned intent only
 * on RESULT_OK.
 */
package com.peldevio.slwkt.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** The scanner hands the scanned code back to the screen that asked for it (the person picker: RecordViolationTest). */
public class ScanReturnTest extends ScanSteps {

    /** What the scanner started with the extras hands back once it read the code, or null. */
    private static Intent result(Intent extras, String code) {
        CommonScanActivity scanner = scan(extras, code);
        // A refused code leaves a result code other than RESULT_OK, and then null is returned.
        return shadowOf(scanner).getResultCode() == Activity.RESULT_OK ? shadowOf(scanner).getResultIntent() : null;
    }

    @Test
    public void webPageAskingForAScanGetsTheRawText() throws Exception {
        login("zhangsan", "Study@123");
        String url = server.baseUrl() + "/h5/sign.html";
        CommonFragmentActivity page = open(CommonFragmentActivityType.CommonWebViewFragment, new Intent().putExtra("intent_web_url", url));
        // The web view is the first child of the webview container.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webview)).getChildAt(0);
        // The page is marked as loaded before the bridge call is made.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // The test calls send on the JavaScript interface registered under this name, as the
        // page's script would.
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative");
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        // setAccessible lets the reflective call go through even if the interface's class is not
        // public.
        send.setAccessible(true);
        // The qrScan handler asks the host screen for a scan; the other two arguments are empty.
        send.invoke(bridge, "qrScan", "", "");
        // Idling runs the posted handler, which starts the scanner.
        shadowOf(Looper.getMainLooper()).idle();

        Intent toScanner = shadowOf(page).getNextStartedActivity();
        CommonScanActivity scanner = scan(toScanner, "apbox_login_1");
        assertEquals("apbox_login_1", shadowOf(scanner).getResultIntent().getStringExtra(CommonScanActivity.INTENT_QR_RESULT));
        // The scanner's result is handed to the page by hand, and the page pushes it into the web
        // view as a setQrResult message.
        shadowOf(page).receiveResult(toScanner, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        String sent = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(sent, sent.contains("\"handlerName\":\"setQrResult\"") && sent.contains("\"data\":\"apbox_login_1\""));
        // The box login code is only passed through, so no login record is created.
        assertEquals(0, count("qr_logins"));
    }

    @Test
    public void registerGetsTheDepartmentOfADownloadCode() {
        // A download link is accepted only on the current base URL, so the base URL is set to the
        // link's host.
        BaseInfo.putBaseUrl("https://site-two.example");
        Intent r = result(new Intent().putExtra(CommonScanActivity.INTENT_PERMISSION_CHANGE_DEPT, true),
                "https://site-two.example/api/api/v1.0/download/loading?pnm=示范公司&pdn=运行一班&pcode=D1004");
        assertEquals("示范公司", r.getStringExtra(CommonScanActivity.INTENT_PNM_KEY));
        assertEquals("运行一班", r.getStringExtra(CommonScanActivity.INTENT_PDN_KEY));
        assertEquals("D1004", r.getStringExtra(CommonScanActivity.INTENT_P_CODE_KEY));
    }

    @Test
    public void downloadCodeWithItsPartsReorderedIsRefused() {
        BaseInfo.putBaseUrl("https://site-two.example");
        // The same parameters with pdn before pnm are refused, so the order matters.
        assertNull(result(new Intent().putExtra(CommonScanActivity.INTENT_PERMISSION_CHANGE_DEPT, true),
                "https://site-two.example/api/api/v1.0/download/loading?pdn=运行一班&pnm=示范公司&pcode=D1004"));
        assertEquals("请扫描正确的二维码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureWithoutCodeIsRefused() {
        // The scanner is started with no request extras.
        CommonScanActivity scanner = scanner(new Intent());
        cn.bingoogolapple.qrcode.core.QRCodeView view = scanner.findViewById(com.peldevio.slwkt.R.id.zxingview);
        // An empty 200 by 200 bitmap holds no code; decodeQRCode takes the scanner view's picture
        // path instead of the camera.
        view.decodeQRCode(android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888));
        waitFor(scanner::isFinishing);
        assertEquals("请扫描正确的二维码！", ShadowToast.getTextOfLatestToast());
    }
}
