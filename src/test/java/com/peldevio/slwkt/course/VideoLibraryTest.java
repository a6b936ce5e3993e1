/*
 * Opens the video-course screen through the 管理 menu and checks the category list with its course
 * counts. It then checks that picking a category replaces the course list, and that tapping a
 * course starts the player with that course's id.
 */
package com.peldevio.slwkt.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.exam.ExamSteps;
import com.peldevio.slwkt.me.ScreenSteps;

import org.junit.Test;

/** The self-study video library by category: the category tree, the courses of a category and those below it. */
public class VideoLibraryTest extends ExamSteps {

    @Test
    public void categoryShowsItsCoursesAndThoseBelow() {
        CommonFragmentActivity a = ScreenSteps.menu(login("zhangsan", "Study@123"), "管理", "视频课程");
        ListView cats = a.findViewById(R.id.lv_category);
        // The course list is wrapped in a pull-to-refresh view, so its inner ListView is used both
        // to read the rows and to count header views.
        ListView courses = ((com.handmark.pulltorefresh.library.PullToRefreshListView) a.findViewById(R.id.lv)).getRefreshableView();
        waitForText(courses, "消防安全基础知识");
        assertEquals("安全基础（2）\n法律法规（1）\n消防安全（1）\n岗位技能（2）\n电气作业（2）\n", textOf(cats));
        assertTrue(textOf(courses).contains("安全生产法律法规解读") && !textOf(courses).contains("电气作业安全"));
        // Position 4 picks the fifth category. The list is then expected to hold that category's
        // courses and to drop the ones from the first load.
        cats.performItemClick(null, 4, 4);
        waitForText(courses, "电气作业安全");
        assertTrue(textOf(courses).contains("高处作业安全规范") && !textOf(courses).contains("消防安全基础知识"));
        // Passing getHeaderViewsCount() as the position selects the first real course row after
        // any headers. Its start intent must carry course k3 and answerType 1000.
        courses.performItemClick(courses.getChildAt(courses.getHeaderViewsCount()), courses.getHeaderViewsCount(), 0);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals("k3", play.getStringExtra("courseId"));
        assertEquals(1000, play.getIntExtra("answerType", 0));
    }
}
