/*
 * Exercises the point history screen through its UI. history() logs in, opens the screen with a
 * total passed in the Score extra, and waits until refreshing ends. The tests read day rows from
 * the pull-to-refresh list, open a day's detail, load more rows with a synthetic upward drag, and
 * pick a date range through DatePickerDialog. day() works from the current clock, so every
 * expected date follows the day the test runs.
 */
package com.peldevio.slwkt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.app.DatePickerDialog;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Point history by day, a day's detail, paging and the date range. */
public class IntegralHistoryTest extends ScreenSteps {

    private CommonFragmentActivity history() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity a = open(CommonFragmentActivityType.IntegralHistoryFragment, new Intent().putExtra("title", "历史积分").putExtra("Score", "8"));
        // Waits until the 正在刷新 text is gone, so callers read the loaded list and not the loading
        // state.
        waitFor(() -> !textOf(root(a)).contains("正在刷新"));
        return a;
    }

    private static ListView list(CommonFragmentActivity a) {
        // The pull-to-refresh widget wraps a plain ListView; clicks, selection and adapter counts
        // go through that inner view.
        return ((PullToRefreshListView) a.findViewById(R.id.lv)).getRefreshableView();
    }

    @Test
    public void daysListTheirTotalsAndOpenTheDaysDetail() {
        CommonFragmentActivity a = history();
        String text = screen(a);
        String d2 = day(-2), d3 = day(-3);
        assertTrue(text, text.contains("8\n总积分\n"));
        // Days are listed newest first, each followed by its total: two days back shows 3, three
        // days back shows 5.
        assertTrue(text, text.contains(d2 + "\n3\n" + d3 + "\n5\n"));
        ListView lv = list(a);
        // Position 1 holds the newest day, two days back, whose date the detail intent must carry
        // in its Date extra.
        lv.performItemClick(lv.getChildAt(1), 1, 0);
        Intent detail = nextIntent(a);
        assertEquals(d2, detail.getStringExtra("Date"));
        CommonFragmentActivity day = start(CommonFragmentActivity.class, detail);
        waitForText(root(day), "每日一练");
        // Each detail entry shows its title, the date with a time, and a signed score; the regex
        // leaves the time open because it is not fixed.
        assertTrue(screen(day), screen(day).matches("‹ 返回\n今日积分\n每日登录\n" + d2 + " [0-9:]+\n\\+ 1\n每日一练\n" + d2 + " [0-9:]+\n\\+ 2\n"));
    }

    @Test
    public void pullingUpLoadsTheNextTwentyDays() {
        JSONArray log = server.data().getJSONArray("integral_log");
        // Adds 25 daily-login entries for user u2, one per day from 10 to 34 days back, so the
        // history holds more days than the first load of 20 shows.
        for (int i = 10; i < 35; i++) {
            log.add(new JSONObject().fluentPut("user_id", "u2").fluentPut("type", "7").fluentPut("score", 1).fluentPut("title", "每日登录").fluentPut("time", day(-i) + " 08:00:00"));
        }
        CommonFragmentActivity a = history();
        PullToRefreshListView lv = a.findViewById(R.id.lv);
        // The first load shows 20 days; one is subtracted because the adapter counts one row
        // beyond the days.
        assertEquals(20, list(a).getAdapter().getCount() - 1);
        // Selects the last row, then lets pending work run, so the drag below starts at the bottom
        // of the list, where pulling up asks for more.
        list(a).setSelection(20);
        waitFor(() -> true);
        long t = SystemClock.uptimeMillis();
        // A down, a move and an up from y 600 to y 100, all sharing down time t, form the upward
        // pull the widget reads.
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
        // 27 days appear once the next page is added: the 25 added days plus the two already
        // present, that is 20 from the first load plus 7.
        waitFor(() -> list(a).getAdapter().getCount() - 1 == 27);
    }

    @Test
    public void rangeStartsAtThePickedDayAndAnEndBeforeItIsRefused() {
        CommonFragmentActivity a = history();
        pick(a, R.id.start_time, -2);
        // A start date two days back limits the range to that single day, so the adapter counts it
        // plus the one extra row.
        waitFor(() -> list(a).getAdapter().getCount() == 2 && !textOf(root(a)).contains("正在刷新"));
        // The start field shows the date, then 至, then a blank line for the still-empty end field,
        // then the one day row with its total 3.
        assertTrue(screen(a), screen(a).contains(day(-2) + "\n至\n\n" + day(-2) + "\n3\n"));
        // An end date three days back falls before the start, so it is refused with a toast and
        // the end field is left empty.
        pick(a, R.id.end_time, -3);
        assertEquals("结束时间不得早于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.end_time));
    }

    private static void pick(CommonFragmentActivity a, int field, int offset) {
        a.findViewById(field).performClick();
        // The dialog opened by the field's click may only appear after queued work runs, hence the
        // wait before casting.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] ymd = day(offset).split("-");
        // DatePickerDialog months count from zero, so the parsed month is lowered by one; month 05
        // becomes index 4.
        d.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !d.isShowing());
    }

    private static String day(int offset) {
        // The offset is in whole days of 86,400,000 ms from now, formatted in the default time
        // zone. The long literal keeps the product from overflowing int: at 25 days the int
        // product would already pass 2^31.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + offset * 86400000L));
    }
}
