/*
 * Opens the 任务 tab of the main screen and checks the learner's projects, grouped by kind with a
 * count in each header. It checks how a tap on each kind opens its page, the dialog for an ended
 * project, the toast for one not yet started, and the 更多 lists. tasks() waits for a given text, so
 * each test continues only once its data is on screen. Projects are added with addProject before
 * tasks() runs, so the list loads them.
 */
package com.peldevio.slwkt.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.StudyTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My training projects on the 任务 page, by status, grouped by kind of training, with 更多. */
public class TrainProjectTest extends StudyTest {

    /**
     * Switches to the second tab and waits for the text passed in, which tells that the tab's data
     * has loaded.
     */
    private MainActivity tasks(String waitText) {
        MainActivity main = start(MainActivity.class, login("zhangsan", "Study@123"));
        main.findViewById(R.id.tabs_two).performClick();
        waitForText(root(main), waitText);
        return main;
    }

    /**
     * Taps a row by its visible text and checks that the shared fragment host was started. It
     * returns the intent for extra checks; if nothing started, i is null and the test fails there.
     */
    private static Intent clicked(Activity a, String text) {
        click(root(a), text);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonFragmentActivity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void inProgressTabGroupsProjectsAndOpensEachKindItsWay() {
        // Waits for the violation section header, whose count sits in full-width brackets.
        MainActivity main = tasks("违章培训（1）");
        String shown = textOf(root(main));
        assertTrue(shown.contains("自主培训（1）") && shown.contains("集中培训（1）") && shown.contains("传统培训（1）"));
        assertTrue(shown.contains("学时要求：2小时"));

        // Online projects open StudyTaskDetailFragment with the project name as title.
        Intent online = clicked(main, "年度全员安全生产培训");
        assertEquals(CommonFragmentActivityType.StudyTaskDetailFragment.ordinal(), online.getIntExtra("type", -1));
        assertEquals("年度全员安全生产培训", online.getStringExtra("title"));
        // A centralised project passes its StudyTask, with projectType 3.
        Intent center = clicked(main, "特种作业安全知识集中考试");
        assertEquals(3, ((StudyTask) center.getSerializableExtra("intent_study_task")).getProjectType());
        // An offline project opens a different fragment and passes only the id, under "projectId".
        Intent offline = clicked(main, "消防应急疏散演练");
        assertEquals(CommonFragmentActivityType.OfflineTaskDetailFragment.ordinal(), offline.getIntExtra("type", -1));
        assertEquals("x3", offline.getStringExtra("projectId"));
        Intent violation = clicked(main, "违章人员再培训");
        assertEquals(CommonFragmentActivityType.StudyTaskDetailFragment.ordinal(), violation.getIntExtra("type", -1));
    }

    @Test
    public void endedTrainingOffersGradesAndHoursCertificate() {
        MainActivity main = tasks("上年度消防知识培训");
        click(root(main), "上年度消防知识培训");
        // An ended project shows a dialog instead of opening. Its texts and buttons are found
        // through the window's decor view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View d = dialog.getWindow().getDecorView();
        assertTrue(textOf(d).contains("项目已结束，暂时无法进入"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_score_share).getVisibility());
        // The grade button opens ProjectGradeFragment with that project's StudyTask and closes the
        // dialog.
        d.findViewById(R.id.grade).performClick();
        Intent grade = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.ProjectGradeFragment.ordinal(), grade.getIntExtra("type", -1));
        assertEquals("x6", ((StudyTask) grade.getSerializableExtra("intent_study_task")).getProjectId());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void notStartedProjectCannotBeEntered() {
        // Start and end both lie in 2099, so the project has not begun. Source 1 places it among
        // the 自主培训 projects.
        addProject("x9", "下月岗位安全培训", 1, 1, "2099-01-01 00:00:00", "2099-02-01 00:00:00", "[]");
        MainActivity main = tasks("下月岗位安全培训");
        click(root(main), "下月岗位安全培训");
        assertEquals("未到项目时间，暂时无法进入", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void moreListsTheWholeSection() {
        for (int i = 1; i <= 4; i++) {
            // Four more source-1 projects running from 2020 to 2099 are still in progress. With
            // the seeded one, the section header reads 自主培训（5）.
            addProject("y" + i, "岗位安全培训" + i, 1, 1, "2020-01-01 00:00:00", "2099-01-01 00:00:00", "[]");
        }
        // The count below splits the text on the project names. With limit -1, trailing empty
        // parts are kept, so the number of parts minus one equals the number of matches: three
        // names give four parts.
        MainActivity main = tasks("自主培训（5）");
        // the home page shows the first three of the section
        assertEquals(3, textOf(root(main)).split("岗位安全培训|年度全员安全生产培训", -1).length - 1);
        ((View) find(root(main), "自主培训（5）").getParent()).findViewById(R.id.tv_more).performClick();
        // Each section has its own 更多, found through the parent of that section's header.
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.HomeProjectMoreFragment.ordinal(), more.getIntExtra("type", -1));
        // projectStatus 3 is the in-progress status this section belongs to.
        assertEquals(3, more.getIntExtra("projectStatus", -1));
        // The captured intent is started by hand to get the full list.
        CommonFragmentActivity list = start(CommonFragmentActivity.class, more);
        waitForText(root(list), "岗位安全培训4");
        // The full list also holds the seeded project from the same section, but not the offline
        // project from another section.
        assertTrue(textOf(root(list)).contains("年度全员安全生产培训"));
        assertFalse(textOf(root(list)).contains("消防应急疏散演练"));

        ((View) find(root(main), "违章培训（1）").getParent()).findViewById(R.id.tv_more).performClick();
        // The violation section's 更多 leads to a list whose rows open the same detail fragment as
        // on the home page.
        CommonFragmentActivity violations = next(main);
        waitForText(root(violations), "违章人员再培训");
        Intent open = clicked(violations, "违章人员再培训");
        assertEquals(CommonFragmentActivityType.StudyTaskDetailFragment.ordinal(), open.getIntExtra("type", -1));
    }
}
