/*
 * Logs in as a student and waits until the home screen has booked its login point on the server.
 * It then opens the 我的 tab and reads its text once refreshing has ended and the sign-up badge is
 * filled.
 */
package com.peldevio.slwkt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.MainActivity;

import org.junit.Test;

/** The 我的 tab shows the person, points, study hours and the sign-up badge. */
public class ProfileTest extends ScreenSteps {

    private static String refreshed(MainActivity main) {
        View fm = main.findViewById(R.id.fm);
        // Waits for both the end of refreshing and a non-empty badge, so neither part is read
        // half-loaded.
        waitFor(() -> !textOf(fm).contains("正在刷新") && ((android.widget.TextView) main.findViewById(R.id.tv_signup_count)).length() > 0);
        return textOf(fm);
    }

    @Test
    public void studentSeesPointsHoursAndOpenSignUps() {
        MainActivity main = start(MainActivity.class, login("zhangsan", "Study@123"));
        // the home screen books the day's login point first
        waitFor(() -> server.data().getJSONArray("integral_log").size() == 8);
        main.findViewById(R.id.tabs_four).performClick();
        String text = refreshed(main);
        assertTrue(text, text.contains("张三\n示范安全科技有限公司/运行一班\n累计学时：25分钟\n"));
        // Points are shown with two decimals, so 9 reads as 9.00.
        assertTrue(text, text.contains("积分：9.00"));
        assertTrue(text, text.contains("人员类型\n一般人员"));
        assertTrue(text, text.contains("实名认证\n未认证"));
        // The badge counts the user's open sign-ups, here one.
        assertEquals("1", ((android.widget.TextView) main.findViewById(R.id.tv_signup_count)).getText().toString());
    }
}
