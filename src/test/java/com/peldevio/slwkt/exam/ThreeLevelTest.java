/*
 * Opens the three-level safety education screen as a student and checks both tabs. The first tab
 * lists the user's own projects with no sign-up entry, and a tap hands a StudyTask of project x4,
 * type 3, to the study task detail screen. After tv_two switches tabs, only sign-up projects are
 * listed, and a tap carries project type 4.
 */
package com.peldevio.slwkt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.StudyTask;

import org.junit.Test;

/** Three-level safety education (三级安全教育): tab 1 the user's own centralised projects, entered as exams; tab 2 those open to sign up. */
public class ThreeLevelTest extends ExamSteps {

    @Test
    public void studentSeesOwnProjectsAsExamsAndThoseToSignUpFor() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity a = open(CommonFragmentActivityType.ThreeTrainManagerFragment, new Intent().putExtra("title", "三级安全教育"));
        View fm = a.findViewById(R.id.fm);
        // The newline-joined text pins the title directly followed by its 考试 label, so the row
        // must render in that order.
        waitForText(fm, "特种作业安全知识集中考试\n考试\n");
        assertFalse(textOf(fm).contains("报名"));
        click(fm, "特种作业安全知识集中考试");
        Intent i = nextIntent(a);
        assertEquals(CommonFragmentActivityType.StudyTaskDetailFragment.ordinal(), i.getIntExtra("type", -1));
        StudyTask t = (StudyTask) i.getSerializableExtra("intent_study_task");
        assertEquals("x4", t.getProjectId());
        assertEquals(3, t.getProjectType());

        // The second tab's rows show 培训, 练习 and 报名 after the title, and the first tab's project
        // must no longer be on screen.
        a.findViewById(R.id.tv_two).performClick();
        waitForText(fm, "新员工入职安全培训（报名）\n培训\n练习\n报名\n");
        assertFalse(textOf(fm).contains("特种作业安全知识集中考试"));
        click(fm, "新员工入职安全培训（报名）");
        assertEquals(4, ((StudyTask) nextIntent(a).getSerializableExtra("intent_study_task")).getProjectType());
    }
}
