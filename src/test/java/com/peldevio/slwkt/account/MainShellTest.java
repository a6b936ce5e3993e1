/*
 * Tests the home screen reached after login, checking its effects both on the views and on the
 * test server's data. rows filters one server table down to a user's records, so tests compare
 * counts taken before and after an action. Cached watch-time records are written straight into the
 * local database and removed after each test by dropCachedWatchLogs, so leftovers cannot skew
 * another test's upload counts. Other tests cover role-dependent tabs, the daily login point, the
 * unread-notice event and due-project tip, face registration on first use, and organisation
 * transfer by QR scan.
 */
package com.peldevio.slwkt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.litesuits.orm.db.DataBase;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.activity.camera.CameraActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.model.entity.NoticeUnreadResult;
import com.peldevio.slwkt.model.request.WatchTimeRequest;
import com.peldevio.slwkt.utils.DatabaseUtils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** The home screen after login: tabs, login points, cached watch logs, badge and due tip, face, transfer. */
public class MainShellTest extends AccountTest {

    /**
     * Reads the server data again on each call, so a count taken before an action can be compared
     * with one taken after it; rows whose user_id differs or is missing are dropped.
     */
    private List<JSONObject> rows(String table, String userId) {
        return server.data().getJSONArray(table).stream().map(o -> (JSONObject) o)
                .filter(o -> userId.equals(o.getString("user_id"))).collect(Collectors.toList());
    }

    @Test
    public void studentTabsSwitchScreens() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, login("zhangsan", "Study@123")).setup();
        MainActivity home = c.get();
        View fm = home.findViewById(R.id.fm);
        // The tab bar's text has each label on its own line, so this string fixes both the
        // student's tab labels and their order.
        assertEquals("学习\n任务/管理\n答题\n我的\n", textOf(home.findViewById(R.id.rg)));
        home.findViewById(R.id.tabs_four).performClick();
        assertTrue(textOf(fm).contains("张三\n示范安全科技有限公司/运行一班"));
        // A new intent with homeTab 1 switches the running screen to the second tab without
        // rebuilding it; the profile text must then be gone from the fragment area.
        c.newIntent(new Intent(home, MainActivity.class).putExtra("homeTab", 1));
        waitForText(fm, "年度全员安全生产培训");
        assertFalse(textOf(fm).contains("张三"));
    }

    @Test
    public void adminHasNoAnswerTab() {
        MainActivity home = home("admin", "Admin@123");
        assertEquals("学习\n管理\n我的\n", textOf(home.findViewById(R.id.rg)));
    }

    @Test
    public void openingHomeEarnsTodaysLoginPointOnce() {
        // The count is taken before the home screen opens, so the test holds whatever rows earlier
        // tests left for this user.
        int before = rows("integral_log", "u2").size();
        MainActivity first = home("zhangsan", "Study@123");
        waitFor(() -> rows("integral_log", "u2").size() == before + 1);
        first.finish();
        home("zhangsan", "Study@123");
        // Lets the main looper go idle, so any second point request from the second home screen
        // has finished before the rows are counted.
        waitFor(() -> shadowOf(Looper.getMainLooper()).isIdle());
        List<JSONObject> log = rows("integral_log", "u2");
        assertEquals("7", log.get(log.size() - 1).getString("type"));
        assertEquals(before + 1, log.size());
    }

    @After
    public void dropCachedWatchLogs() {
        // Deletes every WatchTimeRequest row, not only the ones a test saved, so each test starts
        // with an empty cache.
        DatabaseUtils.getInstances(RuntimeEnvironment.getApplication()).getDataBase().deleteAll(WatchTimeRequest.class);
    }

    /**
     * Builds a cached watch log for user u2 and course k1; project and seconds vary so tests can
     * tell uploads apart, and project x2 is the one the server refuses in
     * refusedWatchLogStaysCachedSilently.
     */
    private static WatchTimeRequest cached(String id, String project, long seconds) {
        WatchTimeRequest r = new WatchTimeRequest();
        r.setId(id);
        r.setUserId("u2");
        r.setOperDate("2024-05-06 10:00:00");
        r.setCourseId("k1");
        r.setProjectId(project);
        r.setVideoTime(seconds);
        r.setWatchPositions(new ArrayList<>());
        return r;
    }

    @Test
    public void cachedWatchLogsAreAllUploadedAndRemoved() {
        Intent toHome = login("zhangsan", "Study@123");
        DataBase db = DatabaseUtils.getInstances(RuntimeEnvironment.getApplication()).getDataBase();
        db.save(cached("w1", "x1", 300));
        db.save(cached("w2", "x1", 120));
        int before = rows("study_log", "u2").size();
        start(MainActivity.class, toHome);
        // An empty table means every cached record was both uploaded and deleted.
        waitFor(() -> db.queryAll(WatchTimeRequest.class).isEmpty());
        List<JSONObject> log = rows("study_log", "u2");
        assertEquals(before + 2, log.size());
        // Seconds are checked in save order, 300 then 120, so the two uploads must reach the
        // server in that order.
        assertEquals(300, log.get(log.size() - 2).getIntValue("seconds"));
        assertEquals(120, log.get(log.size() - 1).getIntValue("seconds"));
        assertEquals("2024-05-06 10:00:00", log.get(log.size() - 1).getString("date"));
    }

    @Test
    public void refusedWatchLogStaysCachedSilently() {
        Intent toHome = login("zhangsan", "Study@123");
        DataBase db = DatabaseUtils.getInstances(RuntimeEnvironment.getApplication()).getDataBase();
        db.save(cached("w3", "x2", 300));
        int before = rows("study_log", "u2").size();
        start(MainActivity.class, toHome);
        // Waits for the server to answer the upload, then drains the main looper so the app has
        // handled the refusal before the cache is checked.
        waitFor(() -> server.answered().contains("video/saveUserVideoInfo"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db.queryAll(WatchTimeRequest.class).size());
        assertEquals(before, rows("study_log", "u2").size());
        // The refusal must leave the record cached and show the user no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Registered on EventBus to capture the latest unread-notice result; EventBus calls
     * onEventMainThread by its name on the main thread, and the test resets last to detect a
     * second post.
     */
    public static class UnreadListener {
        NoticeUnreadResult last;

        public void onEventMainThread(NoticeUnreadResult r) {
            last = r;
        }
    }

    /** The due tips the screen has shown. */
    private static List<String> dueTips(Activity a) {
        // Keeps only alert dialogs whose context wraps this activity and whose message starts with
        // the due-tip prefix, so dialogs from other activities are ignored.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && ((ContextWrapper) d.getContext()).getBaseContext() == a)
                .map(d -> String.valueOf(shadowOf((AlertDialog) d).getMessage())).filter(m -> m.startsWith("根据系统记录")).collect(Collectors.toList());
    }

    @Test
    public void unreadCountIsPostedAndDueTipShowsOncePerSession() {
        // The third project's end time is pushed far ahead before login; the tip below must then
        // count exactly one project ending within five days.
        server.data().getJSONArray("projects").getJSONObject(2).put("project_end_time", "2099-01-01 00:00:00");
        UnreadListener unread = new UnreadListener();
        EventBus.getDefault().register(unread);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, login("zhangsan", "Study@123")).setup();
        waitFor(() -> unread.last != null);
        assertEquals(3, unread.last.getUnRead());
        assertEquals(Collections.singletonList("根据系统记录,您参加 1 个培训项目的结束时间不及5天,请您及时学习完成培训任务,祝您使用愉快！"), dueTips(c.get()));
        // Clearing last lets the wait below see only the post caused by pause and resume.
        unread.last = null;
        c.pause().resume();
        waitFor(() -> unread.last != null);
        // Resuming posts the unread count again, but the tip must not be shown a second time in
        // the same session.
        assertEquals(1, dueTips(c.get()).size());
    }

    @Test
    public void firstUseAsksForFaceAndRegistersThePhoto() {
        JSONObject me = rows("users", "u2").get(0);
        MainActivity home = home("zhangsan", "Study@123");
        click(dialog("您还未录入人脸信息，请先完成人脸录入"), "去录入");
        Activity camera = next(home);
        assertEquals(CameraActivity.class, camera.getClass());
        camera.findViewById(R.id.btn_capture).performClick();
        waitFor(camera::isFinishing);
        // The success toast only comes after the home screen has the camera's result, so it is
        // awaited before the face flag is read.
        giveBack(home, camera);
        waitFor(() -> "认证成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(me.getBooleanValue("face"));
        assertNull(dialog("您还未录入人脸信息"));
    }

    /**
     * Renders text as a 200×200 QR bitmap, black for each set module and white otherwise, so the
     * scanner view can decode it without a camera.
     */
    private static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return b;
    }

    @Test
    public void orgQrIsRefusedOffTheCommonServer() throws Exception {
        // Gives every media player a 200 ms duration and no preparation delay, so media set up on
        // the scan screen can be prepared in the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        MainActivity home = home("zhangsan", "Study@123");
        home.findViewById(R.id.scan).performClick();
        Activity scan = next(home);
        assertEquals(CommonScanActivity.class, scan.getClass());
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(qr("pnm=示范安全科技有限公司&pdn=安全环保部&pcode=D1002"));
        // An organisation code scanned off the common server must be refused with this toast and
        // the scan screen closed.
        assertEquals("请扫描正确的二维码！", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void scannedOrgTransfersAfterTheLockAndLogsOut() {
        MainActivity home = home("zhangsan", "Study@123");
        home.findViewById(R.id.scan).performClick();
        // The scan screen is never run; the result below hands the home screen the organisation
        // name, department name and code directly.
        Intent scan = shadowOf(home).getNextStartedActivity();
        // what the scanner answers for an org QR on the common server
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CommonScanActivity.INTENT_PNM_KEY, "示范安全科技有限公司")
                .putExtra(CommonScanActivity.INTENT_PDN_KEY, "安全环保部").putExtra(CommonScanActivity.INTENT_P_CODE_KEY, "D1002"));
        // The confirm dialog is found by its text prefix and must name both the organisation and
        // the department.
        View confirm = dialog("您即将转移到");
        assertTrue(textOf(confirm).contains("示范安全科技有限公司") && textOf(confirm).contains("安全环保部"));
        // The transfer button first counts down from ten seconds; clicking it during the countdown
        // must not transfer, as the unchanged department d4 shows.
        waitForText(confirm, "转移(10s)");
        click(confirm, "转移(10s)");
        assertEquals("d4", rows("users", "u2").get(0).getString("department_id"));
        // Advancing the main looper by ten seconds ends the countdown, after which the button
        // reads plain 转移 and acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        click(confirm, "转移");
        waitFor(() -> "变更成功，请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        // d2 is the department behind code D1002 in the server's data.
        assertEquals("d2", rows("users", "u2").get(0).getString("department_id"));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A successful transfer ends the session: the login screen is started and no user remains
        // stored.
        assertNull(BaseInfo.getUserInfo());
    }
}
