/*
 * Seeds study-log rows and opens the certificate from project x1's task page. It checks that the
 * certificate text sums this year's hours for the logged-in student, and that sharing produces a
 * non-empty image file.
 */
package com.peldevio.slwkt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The study-hours certificate (学时证明) from the task page, shared as an image. */
public class CertificateTest extends ExamSteps {

    @Test
    public void certificateCountsThisYearsHoursAndShares() {
        // The date is taken at run time, so the seeded rows and the expected year both follow the
        // day the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Only u2's rows dated today should count: 3600 + 1800 seconds is 5400 seconds, which is
        // 1.5 hours. The 9000 seconds logged by u3 and the 2001 row in project x6 are expected to
        // be left out.
        server.data().put("study_log", JSONArray.parseArray("[{user_id:'u2',course_id:'k1',project_id:'x1',seconds:3600,date:'" + today + "'},"
                + "{user_id:'u2',course_id:'k2',project_id:'x1',seconds:1800,date:'" + today + "'},{user_id:'u3',course_id:'k2',project_id:'x1',seconds:9000,date:'" + today + "'},"
                + "{user_id:'u2',course_id:'k2',project_id:'x6',seconds:900,date:'2001-01-01'}]"));
        login("zhangsan", "Study@123");
        CommonFragmentActivity task = taskPage("x1");
        task.findViewById(R.id.tv_certificate).performClick();
        CommonFragmentActivity cert = next(task);
        // The certificate screen is expected to run with its title bar hidden.
        assertEquals(View.GONE, cert.findViewById(R.id.title_bar).getVisibility());
        TextView content = cert.findViewById(R.id.tv_content);
        waitFor(() -> content.getText().length() > 0);
        assertEquals("兹证明 张三 于 " + today.substring(0, 4) + " 年度累计完成安全培训学时 1.5 学时。", content.getText().toString());
        assertEquals("学时证明", text(cert, R.id.tv_cert_title));
        assertTrue(text(cert, R.id.tv_project).startsWith("培训项目：年度全员安全生产培训"));
        cert.findViewById(R.id.share).performClick();
        // Picking item 1 of the share dialog should start a chooser. The send intent wrapped
        // inside it must stream a file that exists and has content.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        Intent send = shadowOf(cert).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }
}
