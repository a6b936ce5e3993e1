package com.peldevio.slwkt.exam;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.StudyTask;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The steps of taking an exam as a person does: the info screen, picking options page by page, 交卷. */
public abstract class ExamSteps extends AppTest {

    /** Opens a project's task page as the project lists do, with the project as the list shows it to an enrolled student. */
    protected CommonFragmentActivity taskPage(String projectId) {
        JSONObject p = null;
        for (Object o : server.data().getJSONArray("projects")) {
            if (projectId.equals(((JSONObject) o).getString("project_id"))) {
                p = (JSONObject) o;
            }
        }
        StudyTask t = new StudyTask();
        t.setId(projectId);
        t.setProjectId(projectId);
        t.setProjectName(p.getString("project_name"));
        t.setProjectType(p.getIntValue("project_type"));
        t.setType(p.getIntValue("source"));
        t.setProjectStatus(3);
        t.setApply(1);
        return open(CommonFragmentActivityType.StudyTaskDetailFragment, new Intent().putExtra("intent_study_task", t).putExtra("title", t.getProjectName()));
    }

    /** Opens the exam info screen as the task page does and waits for its data. */
    protected static CommonFragmentActivity info(int examType, String projectId) {
        CommonFragmentActivity info = open(CommonFragmentActivityType.ExamInfoFragment,
                new Intent().putExtra("examType", examType).putExtra("intent_scan_project_id", projectId).putExtra("title", "考试"));
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_name)).getText().length() > 0);
        return info;
    }

    /** Presses 开始考试 and opens the paper screen the info screen starts. */
    protected static CommonFragmentActivity startPaper(CommonFragmentActivity info) {
        info.findViewById(R.id.btn_start_test).performClick();
        return next(info);
    }

    /** Turns to the page and taps option {@code option} of its question. */
    protected static void choose(CommonFragmentActivity exam, int page, int option) {
        ListView lv = page(exam, page).findViewById(R.id.answer_lv);
        lv.performItemClick(null, option, option);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    protected static View page(CommonFragmentActivity exam, int page) {
        ViewPager vp = exam.findViewById(R.id.vp_question_text);
        vp.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) vp.getAdapter().instantiateItem(vp, page)).getView();
    }

    /** Presses 交卷 and confirms; returns the dialog's text. */
    protected static String submit(CommonFragmentActivity exam) {
        exam.findViewById(R.id.btn_finish_test).performClick();
        String text = textOf(dialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        return text;
    }
}
