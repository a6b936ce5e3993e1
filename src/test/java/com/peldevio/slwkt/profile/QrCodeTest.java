/*
 * Reads QR codes off the screens behind the 我的 tab and the invitation screen, by decoding the
 * shown bitmap with ZXing. shownImage finds the visible image, and qrIn waits for it to hold a
 * bitmap and then decodes it. Each test compares the decoded text with what the account and the
 * server data should give. A personal code carries the user id and an invitation carries a
 * download link. For a group admin, that link is extended with the department's name and code.
 */
package com.peldevio.slwkt.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;

/** My QR code, the invitation code and the app download code. */
public class QrCodeTest extends MeTabTest {

    /**
     * Depth-first search for the first view with id image that is shown; hidden views with that id
     * on other pages are skipped.
     */
    private static ImageView shownImage(View v) {
        if (v.getId() == R.id.image && v.isShown()) {
            return (ImageView) v;
        }
        // A view that is not a group fails the instanceof check on the first pass, so the loop
        // body never runs for it.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ImageView found = shownImage(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Reads the QR code that the screen shows. */
    private static String qrIn(View screen) {
        // The image may be set later, so the wait covers both its presence and its drawable being
        // a bitmap.
        waitFor(() -> shownImage(screen) != null && shownImage(screen).getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) shownImage(screen).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // RGBLuminanceSource takes packed ARGB ints, the layout getPixels fills when the stride
        // equals the width.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (Exception e) {
            // A decode failure becomes a test failure, with the ZXing exception as its cause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void personalCodeCarriesMyUserId() {
        MainActivity main = me("zhangsan", "Study@123");
        CommonFragmentActivity qr = start(CommonFragmentActivity.class, click(main, R.id.user_scan));
        assertEquals("{\"apkj_uid\":\"u2\"}", qrIn(root(qr)));
    }

    @Test
    public void invitationCodeLinksTheAppDownload() {
        MainActivity main = me("zhangsan", "Study@123");
        CommonFragmentActivity qr = start(CommonFragmentActivity.class, click(main, R.id.llImage));
        assertEquals(server.baseUrl() + "/api/api/v1.0/download/loading", qrIn(root(qr)));
        assertTrue(textOf(root(qr)).contains("1.微信扫码，邀请新用户注册甘安云"));
    }

    @Test
    public void groupAdminInvitesIntoTheOwnDepartment() {
        // Giving the company a parent id makes the admin a group admin, whose link carries the
        // department's name and invitation code.
        server.data().getJSONObject("company").put("company_parent_id", "1");
        MainActivity main = me("admin", "Admin@123");
        CommonFragmentActivity qr = start(CommonFragmentActivity.class, click(main, R.id.llImage));
        assertEquals(server.baseUrl() + "/api/api/v1.0/download/loading?pnm=示范安全科技有限公司&pdn=示范安全科技有限公司&pcode=D1001",
                qrIn(root(qr)));
        assertTrue(textOf(root(qr)).contains("3.邀请码：D1001"));
    }

    @Test
    public void invitePeopleFetchesAMissingCodeAndShowsBothPages() {
        login("admin", "Admin@123");
        // Clearing the valid code makes the invitation screen fetch it; the wait below ends when
        // it arrives.
        BaseInfo.getUserInfo().setValidCode(null);
        CommonFragmentActivity invite = open(CommonFragmentActivityType.InvitationCodeFragment, null);
        waitFor(() -> "D1001".equals(BaseInfo.getUserInfo().getValidCode()));
        View root = root(invite);
        assertTrue(textOf(root).contains("App下载\n账号注册"));
        assertEquals(server.baseUrl() + "/api/api/v1.0/download/loading", qrIn(root));
        click(root, "账号注册");
        // The 账号注册 page shows the admin's personal code, user u1.
        assertEquals("{\"apkj_uid\":\"u1\"}", qrIn(root));
    }
}
