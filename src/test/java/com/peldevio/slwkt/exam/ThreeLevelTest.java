package com.peldevio.slwkt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.StudyTask;

import org.junit.Test;

/** J41: three-level safety education (三级安全教育): centralised projects, managed in tab 1, studied in tab 2. */
public class ThreeLevelTest extends ExamSteps {

    private static CommonFragmentActivity menu() {
        return open(CommonFragmentActivityType.ThreeTrainManagerFragment, new Intent().putExtra("title", "三级安全教育"));
    }

    private static void tapFirst(CommonFragmentActivity a) {
        View root = a.findViewById(R.id.fm);
        waitFor(() -> first(root, AbsListView.class) != null && textOf(first(root, AbsListView.class)).contains("特种作业安全知识集中考试"));
        AbsListView lv = first(root, AbsListView.class);
        int first = lv instanceof android.widget.ListView ? ((android.widget.ListView) lv).getHeaderViewsCount() : 0;
        lv.performItemClick(null, first, first);
    }

    @Test
    public void studyTabOpensCentralisedProjectAsExam() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity a = menu();
        a.findViewById(R.id.tv_two).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.dl_two).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.dl_one).getVisibility());
        tapFirst(a);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.StudyTaskDetailFragment.ordinal(), i.getIntExtra("type", -1));
        StudyTask t = (StudyTask) i.getSerializableExtra("intent_study_task");
        assertEquals("x4", t.getProjectId());
        assertEquals(3, t.getProjectType());
    }

    @Test
    public void manageTabOpensProjectDetailWithRoles() {
        login("admin", "Admin@123");
        CommonFragmentActivity a = menu();
        tapFirst(a);
                Intent i = nextIntent(a);
        assertEquals(CommonFragmentActivityType.ProjectDetail.ordinal(), i.getIntExtra("type", -1));
        assertEquals("x4", i.getStringExtra("projectId"));
        assertEquals(3, i.getIntExtra("projectType", 0));
        assertTrue(textOf(a.findViewById(R.id.fm)).contains("特种作业安全知识集中考试"));
    }
}
