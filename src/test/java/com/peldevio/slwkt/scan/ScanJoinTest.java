/*
 * Feeds QR payloads to the scanner and checks how the app joins a student to a training project on
 * the fake server. The JSON payload's train_type picks the path. Type 2 adds a sign record, type 1
 * adds the user to the project along with a role, and type 3 opens the project detail. A wrong
 * creator, a link instead of JSON, or an admin account ends with a toast and no record.
 */
package com.peldevio.slwkt.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.StudyTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A student joins a training project by scanning its QR code. */
public class ScanJoinTest extends ScanSteps {

    /**
     * Logging in first makes the scanner act for that account.
     */
    private CommonScanActivity scan(String account, String password, String code) {
        login(account, password);
        return scan(code);
    }

    @Test
    public void offlineProjectCodeSignsTheStudentIn() {
        scan("zhangsan", "Study@123", "{\"project_id\":\"x3\",\"create_user\":\"u1\",\"train_type\":\"2\"}");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Exactly one sign record must link project x3 to the student, user u2.
        assertEquals(1, count("signs", "project_id", "x3", "user_id", "u2"));
    }

    @Test
    public void onlineProjectCodeSignsUpWithTheDefaultRole() {
        scan("zhangsan", "Study@123", "{\"project_id\":\"x2\",\"create_user\":\"u1\",\"train_type\":\"1\"}");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.data().getJSONArray("projects").getJSONObject(1).getJSONArray("users").contains("u2"));
        // The join gives the user role -1 in the project.
        assertEquals(1, count("user_roles", "project_id", "x2", "user_id", "u2", "role_id", "-1"));
    }

    @Test
    public void centreProjectInProgressOpensItsDetail() {
        CommonScanActivity scanner = scan("zhangsan", "Study@123", "{\"project_id\":\"x4\",\"create_user\":\"u1\",\"train_type\":\"3\"}");
        Intent next = opened(scanner);
        // The detail opens in the common fragment activity, chosen by the type extra's ordinal.
        assertEquals(CommonFragmentActivityType.StudyTaskDetailFragment.ordinal(), next.getIntExtra("type", -1));
        StudyTask task = (StudyTask) next.getSerializableExtra("intent_study_task");
        assertEquals("特种作业安全知识集中考试", next.getStringExtra("title"));
        // The handed-over task keeps project type 3, matching the payload's train_type.
        assertEquals(3, task.getProjectType());
    }

    @Test
    public void codeOfAnotherCreatorIsRefusedWithServerMessage() {
        scan("zhangsan", "Study@123", "{\"project_id\":\"x3\",\"create_user\":\"u4\",\"train_type\":\"2\"}");
        // The toast text comes from the server's refusal.
        assertEquals("二维码无效", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("signs", "project_id", "x3"));
    }

    @Test
    public void linkNamingAProjectIsNoJoinCode() {
        // The link carries project_id and create_user, yet only the JSON form counts as a join
        // code.
        CommonScanActivity scanner = scan("zhangsan", "Study@123", "https://site-two.example/join?project_id=x3&create_user=u1");
        assertEquals("二维码格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(opened(scanner));
        assertEquals(0, count("signs", "project_id", "x3"));
    }

    @Test
    public void adminCannotJoin() {
        CommonScanActivity scanner = scan("admin", "Admin@123", "{\"project_id\":\"x3\",\"create_user\":\"u1\",\"train_type\":\"2\"}");
        assertEquals("当前角色无法加入！", ShadowToast.getTextOfLatestToast());
        assertNull(opened(scanner));
        assertEquals(0, count("signs", "project_id", "x3"));
    }
}
