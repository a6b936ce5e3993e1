/*
 * Drives the admin screens that create trainings and checks the project records the test server
 * then stores. Each path starts as a logged-in admin. create opens the 培训项目 list, switches tab and
 * presses 新建, while fromTopic starts from a picked topic. pick fills a list-backed field through a
 * separate picker screen and hands the result back to the form. After a submit, the tests wait for
 * the form to close and then read the newest entry of the server's projects array through
 * lastProject, so they rely on a new project being added at the end.
 */
package com.peldevio.slwkt.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Creating a centralised training (集中培训) with its exam paper, creating an online training for departments, 创建培训 from a topic. */
public class CreateTrainingTest extends AppTest {

    /** The project list on the given tab, with 新建 pressed: the creation screen it opens. */
    private CommonFragmentActivity create(CommonFragmentActivity[] list, String tab) {
        login("admin", "Admin@123");
        // The list screen is also written into list[0], so a caller that needs it later, for
        // example to hand back the form's result and see the new row, gets it through the array
        // while the method returns the form.
        CommonFragmentActivity a = list[0] = open(CommonFragmentActivityType.AdminStudyTaskManagerFragment, new Intent().putExtra("title", "培训项目"));
        // Waiting for a known project row makes sure the list has loaded before the tab is
        // switched; clicking earlier could act on an empty screen.
        waitForText(root(a), "年度全员安全生产培训");
        click(root(a), tab);
        a.llRight.performClick();
        return next(a);
    }

    /** 创建培训 (CJPX) with a topic picked: the online-training form it opens. */
    private CommonFragmentActivity fromTopic(String topic) {
        login("admin", "Admin@123");
        CommonFragmentActivity themes = open(CommonFragmentActivityType.TrainThemeListFragment, new Intent().putExtra("title", "创建培训").putExtra("key_menu_code", "CJPX"));
        waitForText(root(themes), topic);
        click(root(themes), topic);
        return next(themes);
    }

    /** Picks a row on the picker screen the field opens and hands the picker's result back. */
    private static void pick(CommonFragmentActivity form, int field, String... rows) {
        form.findViewById(field).performClick();
        CommonFragmentActivity picker = next(form);
        View root = root(picker);
        // Only the first row is waited for; the other rows are expected to arrive in the same
        // load.
        waitForText(root, rows[0]);
        // Pickers come in two layouts. One has a pull-to-refresh recycler under R.id.rc, whose
        // inner list view holds the rows. The other has a plain R.id.lv list, used whenever rc is
        // absent from the picker's tree.
        View list = root.findViewById(R.id.rc) == null ? picker.findViewById(R.id.lv) : ((PullToRefreshRecyclerView) picker.findViewById(R.id.rc)).getView();
        for (String row : rows) click(list, row);
        // The confirm button is pressed only when it is visible, so a multi-row picker such as the
        // course picker returns its whole selection, while a picker without a visible button gets
        // only the row clicks.
        if (picker.findViewById(R.id.btn_sure).getVisibility() == View.VISIBLE) picker.findViewById(R.id.btn_sure).performClick();
        // Until the picker's result is handed back, the form does not see the choice, and the
        // field text checked later would not reflect it.
        giveBack(form, picker);
    }

    private static JSONObject lastProject(JSONObject data) {
        // The newest project is taken as the last array element; on an empty array the index is -1
        // and getJSONObject throws.
        JSONArray p = data.getJSONArray("projects");
        return p.getJSONObject(p.size() - 1);
    }

    private CommonFragmentActivity centralisedForm(CommonFragmentActivity[] list) {
        CommonFragmentActivity f = create(list, "集中培训");
        type(root(f), R.id.et_name, "电气专项集中考试");
        pick(f, R.id.tv_train_type, "专项培训");
        // Two courses are chosen in one picker visit; the form later shows them joined with 、 and
        // the stored record lists their ids k3 and k4 in that order.
        pick(f, R.id.tv_course, "电气作业安全", "高处作业安全规范");
        ((RadioButton) f.findViewById(R.id.rb_exam)).setChecked(true);
        // The paper is 2 single-choice questions at 10 points plus 2 judgement questions at 15
        // points, so the total the form shows is 2×10 + 2×15 = 50.
        type(root(f), R.id.et_exam_time, "30");
        type(root(f), R.id.et_single_count, "2");
        type(root(f), R.id.et_single_score, "10");
        type(root(f), R.id.et_judge_count, "2");
        type(root(f), R.id.et_judge_score, "15");
        return f;
    }

    @Test
    public void centralisedTrainingIsCreatedWithCoursesAndAPaperDrawnFromTheBank() {
        CommonFragmentActivity[] list = new CommonFragmentActivity[1];
        CommonFragmentActivity f = centralisedForm(list);
        assertEquals("专项培训", text(f, R.id.tv_train_type));
        assertEquals("电气作业安全、高处作业安全规范", text(f, R.id.tv_course));
        // 50 comes from the counts and scores typed in centralisedForm, so a pass score of 30 lies
        // inside 0..50.
        assertEquals("试卷总分：50分", text(f, R.id.tv_total));
        type(root(f), R.id.et_pass_score, "30");
        f.findViewById(R.id.btn_commit).performClick();
        // Submitting goes through the server, so the test waits until the form closes itself
        // instead of checking at once.
        waitFor(f::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        JSONObject p = lastProject(server.data());
        assertEquals("电气专项集中考试", p.getString("project_name"));
        assertEquals(3, p.getIntValue("source"));
        assertEquals("3", p.getString("train_type"));
        // The 4 question ids match the 2 single-choice and 2 judgement questions requested from
        // the bank.
        assertEquals(Arrays.asList("k3", "k4"), p.getJSONArray("course_ids"));
        assertEquals(4, p.getJSONObject("exam").getJSONArray("question_ids").size());
        assertEquals(30, p.getJSONObject("exam").getIntValue("pass_score"));
        // The list screen refreshes only once it receives the form's result; the new project name
        // appearing proves the round trip.
        giveBack(list[0], f);
        waitForText(root(list[0]), "电气专项集中考试");
    }

    @Test
    public void passScoreAboveTotalOrAPaperLargerThanTheBankIsRefused() {
        CommonFragmentActivity f = centralisedForm(new CommonFragmentActivity[1]);
        // The project count taken before both attempts shows that neither refused submit stored
        // anything.
        int before = server.data().getJSONArray("projects").size();
        // 60 is above the paper total of 50, so the form refuses it at once with a toast.
        type(root(f), R.id.et_pass_score, "60");
        f.findViewById(R.id.btn_commit).performClick();
        assertEquals("及格分数应在0与试卷总分之间", ShadowToast.getTextOfLatestToast());
        // With 5 single-choice questions the total rises to 5×10 + 2×15 = 80, so a pass score of
        // 60 is now valid. The next refusal comes from the bank holding only 4 such questions, and
        // that message has to be waited for, unlike the first one.
        type(root(f), R.id.et_single_count, "5");
        f.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "单选题数量不足，题库仅有4道".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(f.isFinishing());
        assertEquals(before, server.data().getJSONArray("projects").size());
    }

    @Test
    public void publishedOnlineTrainingEnrolsThePeopleOfTheChosenDepartment() {
        CommonFragmentActivity f = create(new CommonFragmentActivity[1], "线上培训");
        type(root(f), R.id.et_name, "电气安全专题培训");
        // The topic is chosen from a list in an alert dialog rather than on a picker screen, so
        // the test waits until that dialog and its list view exist before clicking.
        f.findViewById(R.id.tv_subject).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        click(ShadowAlertDialog.getLatestAlertDialog().getListView(), "电气安全专题");
        pick(f, R.id.tv_train_type, "日常培训");
        // Start is today and end is ten days later, a range the form accepts.
        Ui.pickDate(f.findViewById(R.id.tv_start), 0);
        Ui.pickDate(f.findViewById(R.id.tv_end), 10);
        pick(f, R.id.tv_depts, "运行一班");
        assertEquals("运行一班", text(f, R.id.tv_depts));
        f.findViewById(R.id.btn_publish).performClick();
        waitFor(f::isFinishing);
        JSONObject p = lastProject(server.data());
        assertEquals("电气安全专题培训", p.getString("project_name"));
        assertEquals(1, p.getIntValue("source"));
        // No course is picked on this form; the expected ids k3 and k4 are those belonging to the
        // chosen topic 电气安全专题.
        assertEquals(Arrays.asList("k3", "k4"), p.getJSONArray("course_ids"));
        // Choosing the department 运行一班 enrols its people, which the server records as user id u2.
        assertEquals(Arrays.asList("u2"), p.getJSONArray("users"));
        assertTrue(p.getBooleanValue("published"));
    }

    @Test
    public void onlineTrainingCreatedFromATopicWithoutDepartmentsCannotBePublishedButIsSavedAsDraft() {
        CommonFragmentActivity f = fromTopic("安全生产月专题");
        // Coming from a topic, the form opens titled for online training with the topic already
        // filled in.
        assertEquals("新建线上培训", text(f, R.id.tv_title));
        assertEquals("安全生产月专题", text(f, R.id.tv_subject));
        type(root(f), R.id.et_name, "电气安全专题培训");
        Ui.pickDate(f.findViewById(R.id.tv_start), 0);
        Ui.pickDate(f.findViewById(R.id.tv_end), 10);
        // Publishing without any department is refused with a toast, while saving below is
        // allowed.
        f.findViewById(R.id.btn_publish).performClick();
        assertEquals("请选择参训部门", ShadowToast.getTextOfLatestToast());
        f.findViewById(R.id.btn_save).performClick();
        waitFor(f::isFinishing);
        JSONObject p = lastProject(server.data());
        assertEquals("电气安全专题培训", p.getString("project_name"));
        // The draft keeps the courses of 安全生产月专题, k1 and k2, and is stored unpublished.
        assertEquals(Arrays.asList("k1", "k2"), p.getJSONArray("course_ids"));
        assertFalse(p.getBooleanValue("published"));
    }
}
