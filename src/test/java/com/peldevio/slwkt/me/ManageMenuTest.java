/*
 * Reads the 管理 grid as different users and checks which section titles and cells it lists, and in
 * what order, through the grid's newline-joined text. Taps are checked by the intent they start: a
 * section title starts nothing, while a cell carries its screen type, title and menu code. The
 * last test edits a user's permission string in the server data before logging in, so the grid is
 * built from the edited permissions.
 */
package com.peldevio.slwkt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;

/** The 管理 page's menu grid, by role; section titles take no click; the violation cells follow their permissions. */
public class ManageMenuTest extends ScreenSteps {

    @Test
    public void adminSeesEverySectionAndACellOpensItsScreen() {
        MainActivity main = homeTab("admin", "Admin@123", R.id.tabs_two);
        View grid = main.findViewById(R.id.rvList);
        waitFor(() -> grid.isShown());
        String text = textOf(grid);
        // Titles and cells share one text run, so this prefix fixes both the order and which cells
        // follow which title.
        assertTrue(text, text.startsWith("人员管理\n邀请人员\n人员档案\n企业人员\n外协人员\n生产管理\n隐患排查治理\n脚手架管理\n临时用电管理\n违章管理\n违章曝光\n培训管理\n"));
        assertTrue(text, text.contains("基础管理\n课程管理\n方案管理\n我的培训\n我的项目\n"));
        // This account's grid lists no 我的违章 or 我的排名 cell.
        assertFalse(text, text.contains("我的违章") || text.contains("我的排名"));
        click(grid, "人员管理");
        waitFor(() -> true);
        // After the tap on a section title and an idle wait, no activity is queued, because a
        // title takes no click.
        assertNull(shadowOf(main).peekNextStartedActivity());
        click(grid, "人员档案");
        // The cell's intent names the PersonListFragment screen type, the cell title and menu code
        // RYDA.
        Intent i = nextIntent(main);
        assertEquals(CommonFragmentActivityType.PersonListFragment.ordinal(), i.getIntExtra("type", -1));
        assertEquals("人员档案", i.getStringExtra("title"));
        assertEquals("RYDA", i.getStringExtra(GlobalCons.KEY_MENU_CODE));
    }

    @Test
    public void studentManagesOnlyProductionAndOwnTraining() {
        MainActivity main = homeTab("zhangsan", "Study@123", R.id.tabs_two);
        String tabs = textOf(main.findViewById(R.id.tab_title));
        // This account sees three page titles on the tab, and the grid is read only after tapping
        // change.
        assertEquals("任务\n管理\n工作\n", tabs);
        main.findViewById(R.id.change).performClick();
        View grid = main.findViewById(R.id.rvList);
        waitFor(() -> grid.isShown());
        String text = textOf(grid);
        assertTrue(text, text.startsWith("生产管理\n隐患排查治理\n脚手架管理\n临时用电管理\n违章曝光\n我的违章\n我的培训\n"));
        assertFalse(text, text.contains("人员管理"));
        click(grid, "系统课程");
        Intent i = nextIntent(main);
        assertEquals(CommonFragmentActivityType.CourseCategoryFragment.ordinal(), i.getIntExtra("type", -1));
        // 系统课程 opens the course categories with intent_type_course 0.
        assertEquals("0", i.getStringExtra("intent_type_course"));
    }

    @Test
    public void violationCellsNeedTheViolationPermission() {
        // Finds the record by account in the server data; get() throws if no user has that
        // account.
        JSONObject zhangsan = (JSONObject) server.data().getJSONArray("users").stream()
                .filter(u -> "zhangsan".equals(((JSONObject) u).getString("user_account"))).findFirst().get();
        // replace removes the entry only where it is followed by a comma; without it the string is
        // left unchanged and the grid would keep its violation cells.
        zhangsan.put("permission", zhangsan.getString("permission").replace("student:violate,", ""));
        MainActivity main = homeTab("zhangsan", "Study@123", R.id.tabs_two);
        main.findViewById(R.id.change).performClick();
        View grid = main.findViewById(R.id.rvList);
        waitFor(() -> grid.isShown());
        // Without that permission 违章曝光 and 我的违章 are gone, so 我的培训 follows 临时用电管理 directly.
        assertTrue(textOf(grid), textOf(grid).startsWith("生产管理\n隐患排查治理\n脚手架管理\n临时用电管理\n我的培训\n"));
    }
}
