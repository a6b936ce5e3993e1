/*
 * Exercises the course list and the category browser as the trainee zhangsan. row waits for a text
 * inside a list and returns the direct child holding it, which tests then tap or read. courses
 * unwraps the pull-to-refresh recycler to reach that list. Starting the player is checked through
 * the intent it receives, and the player's answer is fed back with receiveResult so the list
 * update can be seen.
 */
package com.peldevio.slwkt.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.exam.ExamSteps;
import com.peldevio.slwkt.fragment.study.CourseCategoryFragment;

import org.junit.Test;

/** The course list (课程自学 / 课程管理) and browsing course categories (系统课程 / 自制课程). */
public class CourseListTest extends ExamSteps {

    /** The row of a list showing the text, after the server answered. */
    static View row(ViewGroup list, String text) {
        waitForText(list, text);
        // Only direct children are searched, so a match is a whole row rather than a nested text
        // view.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textOf(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Reaching this point means the text was in the list but in no direct child's text; the
        // message names the text.
        throw new AssertionError(text);
    }

    private static ViewGroup courses(CommonFragmentActivity a) {
        return ((com.peldevio.slwkt.widget.PullToRefreshRecyclerView) a.findViewById(R.id.rc_course)).getView();
    }

    @Test
    public void courseListShowsProgressAndTakesStudyTimeFromPlayer() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity a = open(CommonFragmentActivityType.CourseListFragment, new Intent().putExtra("title", "课程自学"));
        ViewGroup list = courses(a);
        // (?s) lets .* span the newlines between row texts; the row must show its state, its hours
        // with a play count of any size, and its progress.
        assertTrue(textOf(row(list, "安全生产法律法规解读")).matches("(?s).*进行中\n2小时 \\| 播放\\d+次\n8\\.3%.*"));
        assertEquals("3个", text(a, R.id.system_count));
        assertEquals("1个", text(a, R.id.self_count));
        row(list, "电气作业安全").performClick();
        Intent play = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AdvancedPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("k3", play.getStringExtra("courseId"));
        // Returning a study time of 120 for the 2-hour course lifts it to 100.0% and 已完成.
        shadowOf(a).receiveResult(play, Activity.RESULT_OK, new Intent().putExtra(AdvancedPlayActivity.INTENT_STUDY_TIME, 120L));
        assertTrue(textOf(row(list, "电气作业安全")).matches("(?s).*已完成\n2小时 \\| 播放\\d+次\n100\\.0%.*"));
        a.findViewById(R.id.ll_self).performClick();
        Intent cat = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.CourseCategoryFragment.ordinal(), cat.getIntExtra("type", -1));
        // The custom-course entry passes "1" as course type, where the system categories below are
        // opened with "0".
        assertEquals("1", cat.getStringExtra(CourseCategoryFragment.INTENT_TYPE_COURSE));
    }

    @Test
    public void categoriesDrillDownAndBackAndListCourses() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity a = open(CommonFragmentActivityType.CourseCategoryFragment,
                new Intent().putExtra("title", "系统课程").putExtra(CourseCategoryFragment.INTENT_TYPE_COURSE, "0"));
        ViewGroup rows = a.findViewById(R.id.rc);
        ViewGroup path = a.findViewById(R.id.title);
        // Tapping the inner ll_row drills into the category in place, while tapping the row itself
        // opens its course list.
        row(rows, "安全基础（2）").findViewById(R.id.ll_row).performClick();
        assertTrue(!textOf(rows).contains("岗位技能"));
        row(rows, "法律法规（1）");
        assertEquals("系统课程 › 安全基础 ›", textOf(path).replace("\n", " ").trim());
        // A category without children has its drill control hidden.
        assertEquals(View.GONE, row(rows, "消防安全（1）").findViewById(R.id.ll_row).getVisibility());
        // Tapping the root in the breadcrumb path goes back to the top level.
        row(path, "系统课程").performClick();
        assertEquals("系统课程 ›", textOf(path).replace("\n", " ").trim());
        row(rows, "安全基础（2）").performClick();
        CommonFragmentActivity list = next(a);
        assertEquals("安全基础", text(list, R.id.tv_title));
        String shown = textOf(row(courses(list), "消防安全基础知识").getRootView());
        // The course list for 安全基础 must hold 安全生产法律法规解读 as well as the tapped-for course, and must
        // leave out 电气作业安全.
        assertTrue(shown, shown.contains("安全生产法律法规解读") && !shown.contains("电气作业安全"));
    }

    @Test
    public void customCoursesShowOnlyCustomCategories() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity a = open(CommonFragmentActivityType.CourseCategoryFragment,
                new Intent().putExtra("title", "自制课程").putExtra(CourseCategoryFragment.INTENT_TYPE_COURSE, "1"));
        ViewGroup rows = a.findViewById(R.id.rc);
        row(rows, "岗位技能（2）");
        assertEquals("自制课程 ›", textOf(a.findViewById(R.id.title)).replace("\n", " ").trim());
        // System categories such as 安全基础 are not shown among the custom ones.
        assertTrue(!textOf(rows).contains("安全基础"));
    }
}
