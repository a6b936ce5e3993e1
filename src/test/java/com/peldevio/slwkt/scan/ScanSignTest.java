/*
 * Drives the QR scanner through each kind of sign-in code while a user is logged in, then checks
 * the latest toast, the rows in the fake server's "signs" list and the intent the scanner started.
 * A centre-exam JSON code stores a sign row of type exam. A box training link stores a row of type
 * train, and a box exam link stores one and also opens the exam info screen. A supervise code
 * opens the exam without writing any sign row. Fragment-study attendance is stored once, while a
 * user not enrolled in the project, or an admin, gets only a message.
 */
package com.peldevio.slwkt.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Attendance and sign-in by QR (centre exam, box training, fragment study, supervision exam). */
public class ScanSignTest extends ScanSteps {

    @Test
    public void centreExamCodeSignsIn() {
        login("zhangsan", "Study@123");
        scan("{\"project_id\":\"x4\",\"create_user\":\"u1\",\"train_type\":\"4\"}");
        assertEquals("签到成功！", ShadowToast.getTextOfLatestToast());
        // The count takes field and value pairs. The centre-exam code must store its row with type
        // exam, while the box codes below store train.
        assertEquals(1, count("signs", "project_id", "x4", "user_id", "u2", "type", "exam"));
    }

    @Test
    public void boxTrainingCodeSignsIn() {
        login("zhangsan", "Study@123");
        scan("http://box.example/#/sign?apSId=x4");
        assertEquals("加入成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("signs", "project_id", "x4", "user_id", "u2", "type", "train"));
    }

    @Test
    public void boxExamCodeSignsInAndOpensTheFormalExam() {
        login("zhangsan", "Study@123");
        // The scanner has already closed when scan returns, so its next started activity is the
        // screen the code led to.
        Intent next = opened(scan("http://box.example/#/exam?apEId=x4"));
        assertEquals(1, count("signs", "project_id", "x4", "user_id", "u2", "type", "train"));
        assertEquals(CommonFragmentActivityType.ExamInfoFragment.ordinal(), next.getIntExtra("type", -1));
        // The default of 0 makes a missing examType extra fail this check instead of matching by
        // chance.
        assertEquals(2, next.getIntExtra("examType", 0));
        assertEquals("x4", next.getStringExtra(CommonScanActivity.INTENT_PROJECT_ID));
        CommonFragmentActivity exam = start(CommonFragmentActivity.class, next);
        waitForText(root(exam), "特种作业安全知识集中考试");
    }

    @Test
    public void superviseCodeOpensTheExamWithoutSigning() {
        login("zhangsan", "Study@123");
        Intent next = opened(scan("Supervise&projectId_x5"));
        assertEquals("x5", next.getStringExtra(CommonScanActivity.INTENT_PROJECT_ID));
        assertTrue(next.getBooleanExtra("intent_exam_from_dk", false));
        // Calling count with no pairs counts every row in signs, so 0 proves that no row was
        // written for any user.
        assertEquals(0, count("signs"));
    }

    @Test
    public void fragmentStudyAttendanceIsTakenOnce() {
        login("zhangsan", "Study@123");
        scan("debrisStudy?id=v9");
        assertEquals("考勤成功！", ShadowToast.getTextOfLatestToast());
        // Scanning the same code again must be refused as a duplicate, so the count below stays at
        // 1.
        scan("debrisStudy?id=v9");
        assertEquals("您已签到", ShadowToast.getTextOfLatestToast());
        // The stored project_id is the whole scanned text, not only the part after "id=".
        assertEquals(1, count("signs", "project_id", "debrisStudy?id=v9", "user_id", "u2"));
    }

    @Test
    public void signingANotEnrolledProjectShowsServerMessage() {
        login("lisi", "Study@123");
        scan("{\"project_id\":\"x4\",\"create_user\":\"u1\",\"train_type\":\"4\"}");
        assertEquals("李四未参加该项目", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("signs"));
    }

    @Test
    public void adminCannotTakeAttendance() {
        login("admin", "Admin@123");
        CommonScanActivity scanner = scan("debrisStudy?id=v9");
        assertEquals("当前角色无法考勤！", ShadowToast.getTextOfLatestToast());
        // The role check ends the scan before any screen is started, so there is no next activity.
        assertNull(opened(scanner));
    }
}
