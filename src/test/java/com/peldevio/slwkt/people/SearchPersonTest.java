/*
 * Tests for the people search screen, which is reached from the people manager's ll_search button.
 * A keyword is typed and iv_search tapped. Results land in a PullToRefreshRecyclerView, whose
 * adapter count is what the tests wait on. One test adds 25 matching users to the server data and
 * drives a synthetic upward drag. The drag checks that a second page is appended to the first 20.
 */
package com.peldevio.slwkt.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Search people by name or account. */
public class SearchPersonTest extends PeopleScreen {

    private CommonFragmentActivity search(String key) {
        CommonFragmentActivity peopleManager = peopleManager();
        peopleManager.findViewById(R.id.ll_search).performClick();
        // The search screen is its own activity, queued by the manager and started by next().
        CommonFragmentActivity s = next(peopleManager);
        type(root(s), R.id.et_search, key);
        s.findViewById(R.id.iv_search).performClick();
        return s;
    }

    private static int shown(CommonFragmentActivity s) {
        // Counts adapter items rather than views on screen, so rows scrolled out of view still
        // count.
        return ((PullToRefreshRecyclerView) s.findViewById(R.id.rc)).getView().getAdapter().getItemCount();
    }

    /** A finger drags the list up past its end. */
    private static void pullUp(View list) {
        // A drag from 10 px above the bottom edge moves up 80 px in each of five steps, 10 ms
        // apart. It is released at 400 px above the start at t + 60 ms.
        long t = SystemClock.uptimeMillis();
        int x = list.getWidth() / 2;
        int y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 80, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    @Test
    public void resultsOpenThePersonsInfo() {
        CommonFragmentActivity s = search("zhang");
        waitFor(() -> shown(s) > 0);
        // "zhang" matches 张三 through the account zhangsan.
        assertEquals("张三\nzhangsan\n", textOf(s.findViewById(R.id.rc)));
        click(s.findViewById(R.id.rc), "张三");
        Intent info = shadowOf(s).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.PersonInfoManageFragment.ordinal(), info.getIntExtra("type", -1));
        assertEquals("u2", info.getStringExtra("intent_key_string"));
    }

    @Test
    public void emptyKeywordAndNoMatch() {
        // A blank keyword is refused with a toast.
        CommonFragmentActivity s = search(" ");
        assertEquals("请输入关键字进行搜索", ShadowToast.getTextOfLatestToast());
        type(root(s), R.id.et_search, "无此人");
        s.findViewById(R.id.iv_search).performClick();
        // A keyword with no match shows 暂无数据 and leaves the list empty.
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, shown(s));
    }

    @Test
    public void pullingPastTheEndLoadsThePageAfter() {
        // Twenty-five users, trainee1 to trainee25, are added so that "trainee" fills more than
        // one page.
        for (int i = 1; i <= 25; i++) {
            server.data().getJSONArray("users").add(new JSONObject().fluentPut("user_id", "t" + i).fluentPut("user_account", "trainee" + i)
                    .fluentPut("user_name", "学员" + i).fluentPut("department_id", "d2").fluentPut("user_type", "3"));
        }
        CommonFragmentActivity s = search("trainee");
        // The first page holds 20 results.
        waitFor(() -> shown(s) == 20);
        RecyclerView list = ((PullToRefreshRecyclerView) s.findViewById(R.id.rc)).getView();
        // The last loaded row is brought into view, and the looper runs 100 ms so layout settles
        // before the drag.
        list.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pullUp(s.findViewById(R.id.rc));
        // The second page adds the remaining 5, for 25 in all, ending with trainee25.
        waitFor(() -> shown(s) == 25);
        assertTrue(textOf(list).contains("学员25\ntrainee25\n"));
    }
}
