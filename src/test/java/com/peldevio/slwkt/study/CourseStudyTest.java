/*
 * Covers a training project's course list and the AdvancedPlayActivity player, both running
 * against the fake server. The play helper builds the player for project x1 and keeps its
 * controller in the player field, so a test can later pause and resume it. The seconds helper
 * advances the main looper one second at a time so the player's study counter ticks, and lastStudy
 * reads the newest study_log row the player saved. The tests check the hour figures on the list,
 * the counting and saving of study seconds, a refused save being sent again at the next start, the
 * no-fast-forward rule, the order of videos, and reading time for documents.
 */
package com.peldevio.slwkt.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.vedio.FileWebViewActivity;
import com.peldevio.slwkt.model.entity.StudyTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A training project's course list and playing a course and recording the study time. */
public class CourseStudyTest extends StudyTest {

    /**
     * Set anew by every play call, so it always refers to the player built most recently.
     */
    private ActivityController<AdvancedPlayActivity> player;

    /** The player as a project's course opens it. */
    private AdvancedPlayActivity play(String courseId, String title, float requireMinutes) {
        // The required time is given in minutes and shown in hours, for example 15 becomes 0.25
        // and 20 becomes 0.33.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AdvancedPlayActivity.class).putExtra("intent_scan_project_id", "x1")
                .putExtra("courseId", courseId).putExtra("answerType", 2000).putExtra("intent_requirement_study_time", requireMinutes);
        player = Robolectric.buildActivity(AdvancedPlayActivity.class, i).setup();
        AdvancedPlayActivity p = player.get();
        // The player counts as ready only once the title and the video list tab are both shown,
        // which means the course detail has loaded.
        waitFor(() -> title.contentEquals(((TextView) p.findViewById(R.id.tv_title)).getText()) && find(root(p), "视频列表") != null);
        return p;
    }

    /** Lets the clock run second by second, as the player's once-a-second count expects. */
    private static void seconds(int n) {
        // Each pass moves the clock by one second, so seconds(90) yields 90 ticks, which the
        // player shows as 01:30.
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private JSONObject lastStudy() {
        JSONArray log = server.data().getJSONArray("study_log");
        // Throws if the log is empty, so call this only after at least one save.
        return log.getJSONObject(log.size() - 1);
    }

    @Test
    public void courseListShowsHoursOpensThePlayerAndTakesBackTheNewTotal() {
        addProject("x7", "班组安全培训", 1, 1, "2020-01-01 00:00:00", "2099-01-01 00:00:00", "[\"k1\",\"k2\"]");
        // Seeds 900 seconds, which is 15 minutes or 0.25 hours, for k2 in x7. That already meets
        // the course's requirement, which is why clicking it below shows the "already met" toast.
        server.data().getJSONArray("study_log").add(new JSONObject().fluentPut("user_id", "u2").fluentPut("course_id", "k2")
                .fluentPut("project_id", "x7").fluentPut("seconds", 900).fluentPut("date", "2020-01-01 00:00:00"));
        login("zhangsan", "Study@123");
        StudyTask task = new StudyTask();
        task.setProjectId("x7");
        task.setProjectType(1);
        CommonFragmentActivity a = open(CommonFragmentActivityType.TrainCourseListFragment, new Intent().putExtra("intent_study_task", task).putExtra("title", "课程列表"));
        waitForText(root(a), "消防安全基础知识");
        // k1 has no study time, so it shows 20 minutes as 0.33 hours required and 0 hours studied.
        assertTrue(textOf(root(a)).contains("安全生产法律法规解读\n应修学时：0.33学时\n已修学时：0学时"));
        assertEquals("学时证明", text(a, R.id.tv_right));

        click(root(a), "消防安全基础知识");
        assertEquals("该课程的学时已达标，继续学习将不会记录进个人学时！", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult play = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AdvancedPlayActivity.class.getName(), play.intent.getComponent().getClassName());
        assertEquals(3000, play.intent.getIntExtra("answerType", 0));
        assertEquals(server.baseUrl() + "/files/k2.png", play.intent.getStringExtra("imageUrl"));
        assertEquals(15f, play.intent.getFloatExtra("intent_requirement_study_time", 0), 0);
        // The player hands back 1200 seconds. The list then shows 0.33 hours studied (1200 /
        // 3600), taking the returned total as it stands rather than adding it to the seeded 900.
        shadowOf(a).callOnActivityResult(play.requestCode, Activity.RESULT_OK, new Intent().putExtra(AdvancedPlayActivity.INTENT_STUDY_TIME, 1200L));
        waitForText(root(a), "消防安全基础知识\n应修学时：0.25学时\n已修学时：0.33学时");

        // The right-hand 学时证明 button leads to the certificate detail screen.
        a.findViewById(R.id.ll_right).performClick();
        assertEquals(CommonFragmentActivityType.CertificateDetailFragment.ordinal(), shadowOf(a).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void playingCountsTheSecondsAndSavesThemForTheProject() {
        login("zhangsan", "Study@123");
        AdvancedPlayActivity p = play("k2", "消防安全基础知识", 15f);
        assertTrue(textOf(root(p)).contains("灭火器的正确使用"));
        p.findViewById(R.id.ibtn_play).performClick();
        seconds(90);
        // 15 required minutes show as 0.25 hours, and the 90 ticks show as 01:30.
        assertEquals("应修学时：0.25学时    本次学习：01:30", text(p, R.id.tv_study_time));
        // a pause stops the count
        p.findViewById(R.id.ibtn_play).performClick();
        seconds(30);
        assertTrue(text(p, R.id.tv_study_time).endsWith("01:30"));

        p.findViewById(R.id.ll_left).performClick();
        waitFor(p::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        // Leaving through the back button returns RESULT_OK with the 90 counted seconds. It also
        // saves a row tagged with course k2 and with the x1 project id from the intent extra.
        assertEquals(90L, shadowOf(p).getResultIntent().getLongExtra(AdvancedPlayActivity.INTENT_STUDY_TIME, 0));
        assertEquals(90, lastStudy().getIntValue("seconds"));
        assertEquals("k2", lastStudy().getString("course_id"));
        assertEquals("x1", lastStudy().getString("project_id"));
    }

    @Test
    public void studyTimeTheServerRefusesIsKeptAndSentAtTheNextStart() {
        login("zhangsan", "Study@123");
        int before = server.data().getJSONArray("study_log").size();
        // Removing u2 from x1's users makes the server refuse the save with the message checked
        // below.
        project("x1").getJSONArray("users").remove("u2");
        AdvancedPlayActivity p = play("k2", "消防安全基础知识", 15f);
        p.findViewById(R.id.ibtn_play).performClick();
        seconds(40);
        p.findViewById(R.id.ll_left).performClick();
        waitFor(p::isFinishing);
        assertEquals("您未参加该项目", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.data().getJSONArray("study_log").size());

        project("x1").getJSONArray("users").add("u2");
        // Starting the main screen again, once u2 is back in the project, sends the kept 40
        // seconds as one new log row.
        start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor(() -> server.data().getJSONArray("study_log").size() == before + 1);
        assertEquals(40, lastStudy().getIntValue("seconds"));
    }

    @Test
    public void courseWithoutFastForwardRefusesSeekingAheadAndPlaysVideosInTurn() {
        login("zhangsan", "Study@123");
        AdvancedPlayActivity p = play("k1", "安全生产法律法规解读", 20f);
        VideoView video = p.findViewById(R.id.video_view);
        assertTrue(shadowOf(video).getVideoPath().endsWith("/files/f1.mp4"));
        p.findViewById(R.id.ibtn_play).performClick();
        SeekBar bar = p.findViewById(R.id.seekbar);
        // Moves the bar to the middle, as a drag would. On stop-tracking the player refuses the
        // jump and leaves the video at 0.
        bar.setMax(600000);
        bar.setProgress(300000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("该课程不允许快进", ShadowToast.getTextOfLatestToast());
        assertEquals(0, video.getCurrentPosition());

        // Ending f1 starts f2. Ending the last video instead shows the all-finished toast. The
        // idle call runs the work each completion posts.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(video).getVideoPath().endsWith("/files/f2.mp4"));
        assertTrue(video.isPlaying());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("本课程视频已全部学习完毕", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void documentOpensInTheViewerAndItsReadingTimeCounts() {
        login("zhangsan", "Study@123");
        AdvancedPlayActivity p = play("k1", "安全生产法律法规解读", 20f);
        click(root(p), "文档列表");
        waitForText(root(p), "安全生产法讲义");
        click(root(p), "安全生产法讲义");
        // The intent is peeked at, not taken, so it stays queued for the get below. The wait ends
        // only once the started intent carries the url extra.
        waitFor(() -> shadowOf(p).peekNextStartedActivityForResult() != null
                && shadowOf(p).peekNextStartedActivityForResult().intent.hasExtra("url"));
        Intent doc = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(FileWebViewActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals("安全生产法讲义", doc.getStringExtra("title"));
        assertTrue(doc.getStringExtra("url").startsWith(server.baseUrl()));
        FileWebViewActivity viewer = start(FileWebViewActivity.class, doc);
        assertEquals("安全生产法讲义", text(viewer, R.id.tv_title));

        // The player is paused while the viewer is in front, yet the 75 seconds still count as
        // reading time, shown as 01:15.
        player.pause();
        seconds(75);
        player.resume();
        assertEquals("应修学时：0.33学时    本次学习：01:15", text(p, R.id.tv_study_time));
    }
}
