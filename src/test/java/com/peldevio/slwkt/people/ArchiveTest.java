/*
 * Tests for the 人员档案 flow: a searchable person list leads to that person's projects, then one
 * project's detail, then the answered exam paper. Each step taps a row, picks up the queued
 * activity with next() and waits for text the server data provides. The figures asserted come from
 * the test server's records for 赵敏 and 张三. A test may change those records before the list is
 * opened.
 */
package com.peldevio.slwkt.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.profile.JobTest;

import org.junit.Test;

/** A person's study archive (人员档案), down to the answered exam paper. */
public class ArchiveTest extends JobTest {

    /** Opens the archive list and the projects of one person. */
    private CommonFragmentActivity projectsOf(String name) {
        // Login comes first because tests that change server data do so before calling this
        // helper.
        login("admin", "Admin@123");
        CommonFragmentActivity people = open(CommonFragmentActivityType.PersonListFragment, new Intent().putExtra("title", "人员档案"));
        waitForText(root(people), name);
        click(root(people), name);
        CommonFragmentActivity projects = next(people);
        waitForText(root(projects), "年度全员安全生产培训");
        return projects;
    }

    private CommonFragmentActivity detail(CommonFragmentActivity projects) {
        // The detail screen counts as loaded once its project-name label and value appear
        // together.
        click(root(projects), "年度全员安全生产培训");
        CommonFragmentActivity d = next(projects);
        waitForText(root(d), "项目名称\n年度全员安全生产培训");
        return d;
    }

    @Test
    public void projectRecordLeadsToTheAnsweredPaper() {
        CommonFragmentActivity projects = projectsOf("赵敏");
        assertTrue(textOf(root(projects)).contains("年度全员安全生产培训\n培训\n练习\n考试\n"));
        // Hours are shown in 学时: 0.5 required matches 30 minutes on the detail screen, and 0.33
        // matches 20 minutes.
        assertTrue(textOf(root(projects)).contains("应修学时：0.5学时\n已修学时：0.33学时"));
        CommonFragmentActivity d = detail(projects);
        String shown = textOf(root(d));
        // Progress is studied over required time, 20 / 30 = 66.7%, and is shown to one decimal
        // place.
        assertTrue(shown, shown.contains("要求学时\n30分钟\n已学学时\n20分钟\n学习进度\n66.7%"));
        assertTrue(shown.contains("考试成绩\n85分\n补考成绩\n/\n考试状态\n合格"));

        // Tapping the exam grade opens the paper with intent_form_admin set to true.
        d.findViewById(R.id.exam_grad).performClick();
                Intent toPaper = nextIntent(d);
        assertTrue(toPaper.getBooleanExtra("intent_form_admin", false));
        CommonFragmentActivity paper = start(CommonFragmentActivity.class, toPaper);
        waitForText(root(paper), "1/9");
        assertTrue(textOf(root(paper)).contains("生产经营单位的主要负责人对本单位的安全生产工作"));
        // The counts 8 and 1 shown before the position sum to the 9 questions of 1/9.
        assertTrue(textOf(root(paper)).contains("8\n1\n1/9"));
    }

    @Test
    public void paperWithAnOpenAnswerWithoutPicturesOpens() {
        JSONObject record = server.data().getJSONArray("exam_records").getJSONObject(0);
        // An open answer whose text ends in "&&" with nothing after it is added to the first exam
        // record. That raises the paper to ten questions, and the paper must still open.
        record.getJSONArray("answers").add(new JSONObject().fluentPut("question_id", "q13").fluentPut("answer", "迅速切断电源&&"));
        CommonFragmentActivity d = detail(projectsOf("赵敏"));
        d.findViewById(R.id.exam_grad).performClick();
        CommonFragmentActivity paper = start(CommonFragmentActivity.class, nextIntent(d));
        waitForText(root(paper), "1/10");
    }

    @Test
    public void personWithoutExamShowsNotTakenAndNoPaper() {
        CommonFragmentActivity d = detail(projectsOf("张三"));
        assertTrue(textOf(root(d)).contains("考试状态\n未考试"));
        // With no exam taken, the grade view gets no click listener, so there is no way to reach a
        // paper.
        assertFalse(d.findViewById(R.id.exam_grad).hasOnClickListeners());
    }

    @Test
    public void listSearchesByNameAndHeaderOpensTheSelfStudyRecord() {
        login("admin", "Admin@123");
        CommonFragmentActivity people = open(CommonFragmentActivityType.PersonListFragment, new Intent().putExtra("title", "人员档案"));
        waitForText(root(people), "张三");
        type(root(people), R.id.et_search, "赵");
        people.findViewById(R.id.iv_search).performClick();
        // Filtering by 赵 is awaited as 张三 disappearing from the list.
        waitFor(() -> find(root(people), "张三") == null);
        // The list text is normalised by collapsing blank lines and dropping a leading newline.
        // That leaves name, department and account, in that order.
        assertEquals("赵敏\n生产运行部\ndeptadmin\n", textOf(people.findViewById(R.id.lv)).replace("\n\n", "\n").replaceFirst("^\n", ""));
        click(root(people), "赵敏");
        CommonFragmentActivity projects = next(people);
        projects.findViewById(R.id.ll_right).performClick();
        // The header's right button opens the web self-study record. The URL's query carries the
        // title and the person's id, u4.
        assertEquals(server.baseUrl() + "/gananyun/index.html#/selfRecord?goindex=1&hiddenGame=true&native_nav=0&title=自学档案&userId=u4",
                shadowOf(projects).getNextStartedActivity().getStringExtra("intent_web_url"));
    }
}
