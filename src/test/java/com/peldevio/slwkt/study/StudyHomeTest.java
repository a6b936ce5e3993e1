/*
 * Starts the main screen for a logged-in learner and checks the study tab against the fake
 * server's seeded data. It checks the unread badge, the URL the embedded web view loaded, and the
 * intents that the notice and scan buttons start. The second test adds to the server's message and
 * notice lists before the screen starts, so the badge has a figure above its cap to show. Server
 * data is always changed before home() is called, so that the screen loads the changed data.
 */
package com.peldevio.slwkt.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;

/** The study tab: the H5 study page, the unread badge, the scan and notice entries. */
public class StudyHomeTest extends StudyTest {

    /**
     * Logs in as the seeded learner and starts MainActivity with the intent that login returns.
     */
    private MainActivity home() {
        return start(MainActivity.class, login("zhangsan", "Study@123"));
    }

    @Test
    public void studyTabShowsH5PageBadgeAndOpensNoticeCentreAndScan() {
        MainActivity main = home();
        TextView count = main.findViewById(R.id.count);
        // 2 unread system messages + 1 partner to-do (3 unread notices come the other way: same figure)
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("3", count.getText().toString());
        android.webkit.WebView web = first(main.findViewById(R.id.fm), android.webkit.WebView.class);
        // The path fragment shows which H5 page loaded, and the prefix checked next ties that page
        // to the fake server's base URL.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/gananyun/index.html#/appSettingStudy"));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.baseUrl()));
        assertFalse(main.findViewById(R.id.iv_tj).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.notice).performClick();
        Intent notice = shadowOf(main).getNextStartedActivity();
        // The shared fragment host picks its fragment from the enum ordinal in the "type" extra;
        // the default of -1 makes a missing extra fail the assertion.
        assertEquals(CommonFragmentActivityType.NoticeFragment.ordinal(), notice.getIntExtra("type", -1));
        // The default is true, so this passes only if the extra is set to false.
        assertFalse(notice.getBooleanExtra("isNeedHeader", true));
        main.findViewById(R.id.scan).performClick();
        // The scan screen is started for a result, so it is read from
        // getNextStartedActivityForResult and not getNextStartedActivity.
        assertEquals(CommonScanActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void badgeShows99PlusAboveNinetyNine() {
        // Adds 120 rows to each list, far above 99, so the total passes the cap whichever list the
        // badge counts.
        for (int i = 0; i < 120; i++) {
            server.data().getJSONArray("messages").add(new JSONObject().fluentPut("id", "mx" + i).fluentPut("user_id", "u2")
                    .fluentPut("title", "消息" + i).fluentPut("status", 0).fluentPut("create_time", "2020-01-01 00:00:00"));
            server.data().getJSONArray("notices").add(new JSONObject().fluentPut("msg_id", "nx" + i).fluentPut("title", "公告" + i)
                    .fluentPut("create_time", "2020-01-01 00:00:00"));
        }
        MainActivity main = home();
        TextView count = main.findViewById(R.id.count);
        // getText returns a CharSequence, so the text is compared with contentEquals rather than
        // equals.
        waitFor(() -> "99+".contentEquals(count.getText()));
    }
}
