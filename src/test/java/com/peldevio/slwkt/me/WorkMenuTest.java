package com.peldevio.slwkt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.work.WorkFragment;

import org.junit.Test;

/** J49: the work menu, as a grid (WorkFragment) and as a list (StudentWorkFragment). */
public class WorkMenuTest extends ScreenSteps {

    /** WorkFragment has no host in the app: it is placed in an empty CommonFragmentActivity. */
    private static CommonFragmentActivity workGrid() {
        CommonFragmentActivity a = open(CommonFragmentActivityType.values()[0], null);
        a.getSupportFragmentManager().beginTransaction().replace(R.id.fm, new WorkFragment()).commitAllowingStateLoss();
        waitFor(() -> a.findViewById(R.id.rc_work) != null && textOf(a.findViewById(R.id.rc_work)).length() > 0);
        return a;
    }

    @Test
    public void adminGridOpensManagementScreensAndTitlesDoNothing() {
        login("admin", "Admin@123");
        CommonFragmentActivity a = workGrid();
        View grid = a.findViewById(R.id.rc_work);
        assertEquals("培训管理\n自主培训\n人员档案\n人员管理\n培训项目\n统计查询\n", textOf(grid));
        click(grid, "培训管理");
        waitFor(() -> true);
        assertNull(shadowOf(a).peekNextStartedActivity());
        click(grid, "人员管理");
        Intent i = nextIntent(a);
        assertEquals(CommonFragmentActivityType.PeopleManagerFragment.ordinal(), i.getIntExtra("type", -1));
        assertEquals("人员管理", i.getStringExtra("title"));
        assertEquals(R.mipmap.work_menu_icon_people_manager, i.getIntExtra("webType", 0));
    }

    @Test
    public void studentListOpensSelfStudyCourses() {
        login("zhangsan", "Study@123");
        assertEquals("我的培训\n我的项目\n专题学习\n岗位学习\n三级安全教育\n课程自学\n", textOf(workGrid().findViewById(R.id.rc_work)));
        CommonFragmentActivity a = open(CommonFragmentActivityType.StudentWorkFragment, new Intent().putExtra("title", "工作"));
        waitForText(root(a), "课程自学");
        assertEquals("‹ 返回\n工作\n我的项目\n专题学习\n岗位学习\n三级安全教育\n课程自学\n", screen(a));
        click(a.findViewById(R.id.fm), "课程自学");
        Intent i = nextIntent(a);
        assertEquals(CommonFragmentActivityType.CourseListFragment.ordinal(), i.getIntExtra("type", -1));
        assertEquals(R.mipmap.work_menu_icon_obtain_study, i.getIntExtra("webType", 0));
    }
}
