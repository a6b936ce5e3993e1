/*
 * Runs the search screen from the 管理 menu as zhangsan. search picks a tab, types a keyword and
 * taps the search button, and tap then clicks a row of the first ListView under R.id.fm once that
 * row shows. What follows a tap is read from the intents the screen starts, and from the toasts,
 * dialogs and server data.
 */
package com.peldevio.slwkt.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.exam.ExamSteps;
import com.peldevio.slwkt.me.ScreenSteps;
import com.peldevio.slwkt.model.entity.StudyTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search tasks / courses / topics / notices; sign up to a found task, an ended one leads to its grades. */
public class SearchTest extends ExamSteps {

    private CommonFragmentActivity search(int tab, String keyword) {
        CommonFragmentActivity a = ScreenSteps.menu(login("zhangsan", "Study@123"), "管理", "搜索");
        // tab is 1-based, so 1 selects tv_tab_one and 4 selects tv_tab_four; any other value fails
        // with an index out of range.
        int[] tabs = {R.id.tv_tab_one, R.id.tv_tab_two, R.id.tv_tab_three, R.id.tv_tab_four};
        a.findViewById(tabs[tab - 1]).performClick();
        type(root(a), R.id.et_search, keyword);
        a.findViewById(R.id.serach).performClick();
        return a;
    }

    /** Taps the result row showing the text. */
    private static void tap(CommonFragmentActivity a, String text) {
        ListView lv = first(a.findViewById(R.id.fm), ListView.class);
        waitForText(lv, text);
        click(lv, text);
    }

    @Test
    public void keywordIsRequired() {
        // A keyword of spaces only counts as empty and is refused.
        CommonFragmentActivity a = search(2, "  ");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // The hint shows that tab 2 is the course search.
        assertEquals("请输入课程名称进行搜索", ((EditText) a.findViewById(R.id.et_search)).getHint().toString());
    }

    @Test
    public void courseSearchFindsMatchesAndPlays() {
        CommonFragmentActivity a = search(2, "消防");
        tap(a, "消防安全基础知识");
        assertTrue(!textOf(a.findViewById(R.id.fm)).contains("电气作业安全"));
        assertEquals("k2", shadowOf(a).getNextStartedActivity().getStringExtra("courseId"));
    }

    @Test
    public void notAppliedTaskIsSignedUpWithChosenRole() {
        CommonFragmentActivity a = search(1, "新员工");
        tap(a, "新员工入职安全培训（报名）");
        View prompt = dialog();
        assertTrue(textOf(prompt).contains("您还未报名该项目，是否报名？"));
        // For a task not yet joined, the prompt's grade button acts as the confirm, and a role
        // dialog follows.
        prompt.findViewById(R.id.grade).performClick();
        // The role list opens in a new dialog, so the test waits until the latest dialog holds an
        // lv.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lv) != null);
        Dialog roles = ShadowDialog.getLatestDialog();
        AdapterView<?> lv = roles.findViewById(R.id.lv);
        assertTrue(textOf(lv).contains("一般人员"));
        // Picking the first role signs up, and the server then lists u2 among the users of the
        // project at index 1.
        lv.performItemClick(null, 0, 0);
        waitFor(() -> "报名成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.data().getJSONArray("projects").getJSONObject(1).getJSONArray("users").contains("u2"));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.StudyTaskDetailFragment.ordinal(), detail.getIntExtra("type", -1));
        // The detail screen receives the task already marked as applied, value 1.
        assertEquals(1, ((StudyTask) detail.getSerializableExtra("intent_study_task")).getApply());
    }

    @Test
    public void endedTaskOffersItsGradeRecords() {
        CommonFragmentActivity a = search(1, "上年度");
        tap(a, "上年度消防知识培训");
        View prompt = dialog();
        // For an ended project the same button leads to the grade records of project x6 instead.
        assertTrue(textOf(prompt).contains("项目已结束，暂时无法进入"));
        prompt.findViewById(R.id.grade).performClick();
        Intent grade = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.ProjectGradeFragment.ordinal(), grade.getIntExtra("type", -1));
        assertEquals("x6", ((StudyTask) grade.getSerializableExtra("intent_study_task")).getProjectId());
    }

    @Test
    public void noticeSearchOpensTheNotice() {
        CommonFragmentActivity a = search(4, "消防");
        tap(a, "关于组织消防应急疏散演练的通知");
        // Only notices matching 消防 remain in the results.
        assertTrue(!textOf(a.findViewById(R.id.fm)).contains("安全生产月"));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.NotificationDetailFragment.ordinal(), i.getIntExtra("type", -1));
    }
}
