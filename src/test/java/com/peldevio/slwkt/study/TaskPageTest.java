/*
 * Opens a project's task page in the shared fragment host, with a StudyTask built the way the
 * project lists pass it. It then checks the page against seeded data: the hours and course states,
 * and the intents that the practice, error-list and course taps start. It also covers signing up
 * through a role dialog and leaving again, and the exam button held back by an unfinished
 * retraining. In the last test a study-log row is added while the page stays open, and the second
 * exam tap is expected to see it.
 */
package com.peldevio.slwkt.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.CourseEntity;
import com.peldevio.slwkt.model.entity.StudyTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** A project's task page: its hours and courses, the study entries, signing up and out, the exam gate. */
public class TaskPageTest extends StudyTest {

    /** The page as the project lists open it: the list's StudyTask and the project name as title. */
    static CommonFragmentActivity taskPage(String id, String name, int projectType, int apply) {
        // projectStatus is fixed at 3 for every page opened here. apply 1 stands for a signed-up
        // learner and 0 for one who has not signed up; the second test shows this through the 立即报名
        // label.
        StudyTask task = new StudyTask();
        task.setProjectId(id);
        task.setProjectName(name);
        task.setProjectType(projectType);
        task.setProjectStatus(3);
        task.setApply(apply);
        // The task travels as a Serializable under "intent_study_task", and the project name
        // becomes the title.
        return open(CommonFragmentActivityType.StudyTaskDetailFragment, new Intent().putExtra("intent_study_task", task).putExtra("title", name));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pageShowsHoursAndCoursesAndOpensPracticeAndPlayer() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity a = taskPage("x1", "年度全员安全生产培训", 7, 1);
        // Waits until the course name, the status and the project hours have all rendered, then
        // reads the text again for the asserts below.
        waitFor(() -> textOf(root(a)).contains("消防安全基础知识") && textOf(root(a)).contains("项目状态：进行中")
                && textOf(root(a)).contains("应修学时：0.5学时    已修学时：0.17学时"));
        String shown = textOf(root(a));
        assertTrue(shown.contains("项目状态：进行中"));
        assertTrue(shown.contains("应修学时：0.5学时    已修学时：0.17学时"));
        // Each course line shows required hours, then studied hours, with its study state on the
        // next line.
        assertTrue(shown.contains("应修学时：0.33学时    已修学时：0.17学时\n学习中"));
        assertTrue(shown.contains("未学习"));
        // The sign button is hidden for a learner who is already signed up (apply 1).
        assertEquals(View.GONE, a.findViewById(R.id.tv_sign).getVisibility());

        a.findViewById(R.id.tv_practice).performClick();
        Intent practice = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.CurriculumFragment.ordinal(), practice.getIntExtra("type", -1));
        assertEquals("x1", practice.getStringExtra("intent_scan_project_id"));
        // The curriculum extra is read as an ArrayList<CourseEntity>; this cast is why the method
        // suppresses unchecked warnings. Two courses are expected.
        assertEquals(2, ((ArrayList<CourseEntity>) practice.getSerializableExtra("curriculum")).size());
        a.findViewById(R.id.tv_error).performClick();
        // The error list is opened through an "action" extra rather than a fragment type.
        assertEquals("question/errorList", shadowOf(a).getNextStartedActivity().getStringExtra("action"));

        click(root(a), "消防安全基础知识");
        Intent play = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AdvancedPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("k2", play.getStringExtra("courseId"));
        assertEquals("x1", play.getStringExtra("intent_scan_project_id"));
        // The default of 0 makes a missing answerType fail the check for 2000.
        assertEquals(2000, play.getIntExtra("answerType", 0));
    }

    @Test
    public void notJoinedProjectMustBeSignedUpBeforeStudyAndCanBeLeftAgain() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity a = taskPage("x2", "新员工入职安全培训（报名）", 4, 0);
        TextView sign = a.findViewById(R.id.tv_sign);
        // Waits for a course name so the page has loaded before the button label is read.
        waitForText(root(a), "电气作业安全");
        assertEquals("立即报名", sign.getText().toString());
        click(root(a), "电气作业安全");
        // A learner who has not signed up only gets a toast on a course tap, and no screen starts.
        assertEquals("您还未报名该项目", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        sign.performClick();
        // Signing up first asks for a role. The first item picked here is stored by the server as
        // role r1, which is checked below.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "请选择报名角色".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> "取消报名".contentEquals(sign.getText()));
        // Checks the server side: u2 is now in the project's users, and a user_roles row exists
        // for x2.
        assertTrue(project("x2").getJSONArray("users").contains("u2"));
        assertEquals("r1", find("user_roles", "project_id", "x2").getString("role_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        sign.performClick();
        // Leaving needs confirmation; after 确定 the page finishes and u2 is removed from the
        // project.
        click(dialog(), "确定");
        waitFor(a::isFinishing);
        assertFalse(project("x2").getJSONArray("users").contains("u2"));
        assertEquals("已取消报名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formalExamWaitsForUnfinishedRetraining() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity a = taskPage("x1", "年度全员安全生产培训", 7, 1);
        a.findViewById(R.id.tv_exam).performClick();
        // Waits for the dialog that names the unfinished retraining; no exam screen may start
        // while it shows.
        waitFor(() -> dialog() != null && textOf(dialog()).contains("违章人员再培训"));
        assertTrue(textOf(dialog()).contains("您还有未完成的培训：违章人员再培训，请完成培训后再参加考试"));
        assertNull(shadowOf(a).getNextStartedActivity());

        // the retraining's one course studied to its required time finishes it
        server.data().getJSONArray("study_log").add(new JSONObject().fluentPut("user_id", "u2").fluentPut("course_id", "k4").fluentPut("project_id", "x5")
                .fluentPut("seconds", 600).fluentPut("date", "2024-01-01"));
        // The same page is tapped again after 600 seconds are logged for the retraining's course.
        // This time the exam info opens with the 正式考试 title.
        a.findViewById(R.id.tv_exam).performClick();
                Intent exam = nextIntent(a);
        assertEquals(CommonFragmentActivityType.ExamInfoFragment.ordinal(), exam.getIntExtra("type", -1));
        assertEquals("正式考试", exam.getStringExtra("title"));
    }
}
