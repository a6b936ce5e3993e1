/*
 * Opens the point ranking screen for a user and reads its ranking lists. tab() walks the
 * FragmentPagerAdapter and picks the page whose search_type argument matches. It then turns the
 * pager there and waits for that list to load. Each row reads as a blank line, a name, a group and
 * a points value, so tests compare exact prefixes or whole strings.
 */
package com.peldevio.slwkt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.R;

import org.junit.Test;

/** Point rankings of the month, the year, the department and the unit. */
public class IntegralRankTest extends ScreenSteps {

    private CommonFragmentActivity ranks(String account, String password) {
        login(account, password);
        CommonFragmentActivity a = open(CommonFragmentActivityType.IntegralRankManagerFragment, new Intent().putExtra("title", "积分排行"));
        // The screen is returned only after 正在刷新 has left its text, so the tab titles are checked
        // on a settled screen.
        waitFor(() -> !screen(a).contains("正在刷新"));
        return a;
    }

    /** Turns to the tab that asks for the given search type and returns its list. */
    private static String tab(CommonFragmentActivity a, int searchType) {
        ViewPager vp = a.findViewById(R.id.vp_fragment);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) vp.getAdapter();
        // Pages are found by their search_type argument rather than their position, so reordering
        // the tabs leaves the lookup working.
        for (int i = 0; i < pages.getCount(); i++) {
            Fragment f = pages.getItem(i);
            if (f.getArguments().getInt("search_type") == searchType) {
                vp.setCurrentItem(i);
                // A page just turned to may have no view yet, may still be refreshing, or may be
                // empty, so all three conditions are waited out.
                waitFor(() -> f.getView() != null && !textOf(f.getView()).contains("正在刷新") && !textOf(f.getView()).isEmpty());
                return textOf(f.getView());
            }
        }
        // Reached only when no page asks for that search type.
        throw new AssertionError("no tab " + searchType);
    }

    @Test
    public void oldPointsCountForTheUnitButNotForThisMonthOrYear() {
        // 李四 earned 20 points two years ago
        server.data().getJSONArray("integral_log").add(new JSONObject().fluentPut("user_id", "u3").fluentPut("type", "8").fluentPut("score", 20)
                .fluentPut("title", "参加考试").fluentPut("time", "2020-06-01 09:00:00"));
        CommonFragmentActivity a = ranks("zhangsan", "Study@123");
        assertTrue(screen(a), screen(a).contains("当月排行\n年度排行\n部门排行\n单位排行\n"));
        // After the old entry is added, search type 1's list opens with user u3 at 21 points,
        // while the lists of types 4 and 3 do not start with that user.
        assertTrue(tab(a, 1), tab(a, 1).startsWith("\n李四\n安全环保部\n21\n"));
        assertFalse(tab(a, 4), tab(a, 4).startsWith("\n李四"));
        assertFalse(tab(a, 3), tab(a, 3).startsWith("\n李四"));
        // 运行一班 has only 张三
        assertEquals("\n张三\n运行一班\n8\n", tab(a, 2));
    }

    @Test
    public void adminsUnitTabRanksDepartmentsByAverage() {
        CommonFragmentActivity a = ranks("admin", "Admin@123");
        String unit = tab(a, 5);
        // Department rows show headcount and average points. One member with 8 points averages 8.0
        // and tops the list. A department of two averaging 3.0 appears further down.
        assertTrue(unit, unit.startsWith("\n运行一班\n总人数：1\n人均积分：8.0\n"));
        assertTrue(unit, unit.contains("生产运行部\n总人数：2\n人均积分：3.0\n"));
    }
}
