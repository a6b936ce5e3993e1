/*
 * Robolectric tests that log in, open the 工作 page of MainActivity and read the rc_work grid's
 * labels in order. They then tap entries and check the Intent each tap queues. The "type" extra is
 * the ordinal of a CommonFragmentActivityType. The "webType" extra carries the tapped entry's icon
 * resource id. Admin and student accounts see different six-entry grids.
 */
package com.peldevio.slwkt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;

/** The work menu grid (WorkFragment), the 工作 page of the 任务/管理 tab. */
public class WorkMenuTest extends ScreenSteps {

    @Test
    public void adminGridOpensManagementScreensAndTitlesDoNothing() {
        MainActivity main = page(login("admin", "Admin@123"), "工作");
        View grid = main.findViewById(R.id.rc_work);
        assertEquals("培训管理\n自主培训\n人员档案\n人员管理\n培训项目\n统计查询\n", textOf(grid));
        // 培训管理 is a title cell: after the tap and a pass of waitFor, nothing has been queued to
        // start.
        click(grid, "培训管理");
        waitFor(() -> true);
        assertNull(shadowOf(main).peekNextStartedActivity());
        click(grid, "人员管理");
        Intent i = nextIntent(main);
        assertEquals(CommonFragmentActivityType.PeopleManagerFragment.ordinal(), i.getIntExtra("type", -1));
        assertEquals("人员管理", i.getStringExtra("title"));
        // webType holds the entry's mipmap id, so it is compared with R.mipmap rather than with a
        // number.
        assertEquals(R.mipmap.work_menu_icon_people_manager, i.getIntExtra("webType", 0));
    }

    @Test
    public void studentGridOpensSelfStudyCourses() {
        MainActivity main = page(login("zhangsan", "Study@123"), "工作");
        View grid = main.findViewById(R.id.rc_work);
        // A student's grid shares no entry with the admin's, and only its last cell, 课程自学, is
        // tapped here.
        assertEquals("我的培训\n我的项目\n专题学习\n岗位学习\n三级安全教育\n课程自学\n", textOf(grid));
        click(grid, "课程自学");
        Intent i = nextIntent(main);
        assertEquals(CommonFragmentActivityType.CourseListFragment.ordinal(), i.getIntExtra("type", -1));
        assertEquals(R.mipmap.work_menu_icon_obtain_study, i.getIntExtra("webType", 0));
    }
}
