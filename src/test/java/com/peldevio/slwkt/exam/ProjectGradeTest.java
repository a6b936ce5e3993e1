/*
 * Seeds practice answers and two formal attempts, then opens the grade records from x1's task
 * page. It checks the practice statistics, the exam summary, the best score and the attempt rows.
 * A project with neither practice nor exam gives a toast and hides both sections.
 */
package com.peldevio.slwkt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.StudyTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A project's grade records (成绩记录): practice statistics and exam attempts. */
public class ProjectGradeTest extends ExamSteps {

    @Test
    public void gradeRecordsCountPracticeAndExamAttempts() {
        // Two practice answers for u2 on x1, one right and one wrong, should give 2 answered of
        // 10, 1 right, 1 wrong, 8 unanswered, and a rate of 1/2 = 50%.
        server.data().put("exercise_records", JSONArray.parseArray("[{user_id:'u2',project_id:'x1',course_id:'k1',question_id:'q1',answer:'B',right:true},"
                + "{user_id:'u2',project_id:'x1',course_id:'k1',question_id:'q2',answer:'A',right:false}]"));
        // E5 scores 40 and E6 scores 80 in 900 seconds, and E6's ninth answer is empty. The
        // summary below matches E6, which is both the later and the higher attempt: 8 right, 0
        // wrong and 1 not done of 9.
        server.data().getJSONArray("exam_records").addAll(JSONArray.parseArray("[{exam_no:'E5',user_id:'u2',project_id:'x1',exam_type:2,score:40,is_passed:'2',"
                + "exam_duration:600,exam_time:'2024-05-01 09:00:00',total_right:4,total_wrong:5,answers:[{answer:'A'},{answer:'A'},{answer:'A'},{answer:'A'},{answer:'A'},{answer:'A'},{answer:'A'},{answer:'A'},{answer:'A'}]},"
                + "{exam_no:'E6',user_id:'u2',project_id:'x1',exam_type:2,score:80,is_passed:'1',exam_duration:900,exam_time:'2024-05-02 09:00:00',total_right:8,total_wrong:0,"
                + "answers:[{answer:'A'},{answer:'A'},{answer:'A'},{answer:'A'},{answer:'A'},{answer:'A'},{answer:'A'},{answer:'A'},{}]}]"));
        login("zhangsan", "Study@123");
        CommonFragmentActivity task = taskPage("x1");
        task.findViewById(R.id.tv_grade).performClick();
        CommonFragmentActivity g = next(task);
        // Both the practice rate and the end of the exam-record loading are awaited before
        // reading.
        waitFor(() -> text(g, R.id.tv_exercise_rate).length() > 0 && g.findViewById(R.id.load).getVisibility() == View.GONE);
        assertEquals("共10题，已答2题", text(g, R.id.tv_exercise_total));
        assertEquals("答对1题，答错1题，未答8题", text(g, R.id.tv_exercise_result));
        assertEquals("正确率：50%", text(g, R.id.tv_exercise_rate));
        assertEquals("9", text(g, R.id.total));
        assertEquals("做对8题", text(g, R.id.right_num));
        assertEquals("做错0题", text(g, R.id.worng_num));
        assertEquals("未做1题", text(g, R.id.nodone_num));
        assertEquals("您的历史最高成绩为80分", text(g, R.id.best_point));
        String rows = textOf(g.findViewById(R.id.lv));
        // The 900 seconds show as 15分钟. Because 合格 is also inside 不合格, indexOf("合格") falls before
        // indexOf("不合格") only if a standalone passed row is listed before the failed one.
        assertTrue(rows, rows.indexOf("合格") < rows.indexOf("不合格") && rows.contains("2024-05-02 09:00:00") && rows.contains("15分钟"));
    }

    @Test
    public void projectWithoutPracticeOrExamSaysSo() {
        login("zhangsan", "Study@123");
        StudyTask t = new StudyTask();
        t.setProjectId("x6");
        t.setProjectType(1);
        // The task carries only project id x6 and project type 1. The screen gives its toast as
        // soon as it opens.
        CommonFragmentActivity g = open(CommonFragmentActivityType.ProjectGradeFragment, new Intent().putExtra("intent_study_task", t));
        assertEquals("该项目没有练习和考试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, g.findViewById(R.id.ll_exercise).getVisibility());
        assertEquals(View.GONE, g.findViewById(R.id.fl_exam).getVisibility());
    }
}
