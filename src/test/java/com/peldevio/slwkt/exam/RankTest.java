/*
 * Drives a project's ranking screens against the test server and checks row order by where strings
 * first or last appear in each page's text. The first test adds an exam record, opens project x1's
 * task page, and reads two ranking pages from its ViewPager. The second opens the answer ranking
 * screen directly, for project x4, as a user who is not ranked there.
 */
package com.peldevio.slwkt.exam;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;

/** A project's rankings (进度 / 成绩 / 答题), own rank first. */
public class RankTest extends ExamSteps {

    @Test
    public void scoreRankingPutsOwnRankFirst() {
        // Adds a score-70 record for user u2 in project x1 before login, so that the score ranking
        // loads it along with the existing rows.
        server.data().getJSONArray("exam_records").add(JSONObject.parseObject(
                "{exam_no:'E7',user_id:'u2',project_id:'x1',exam_type:2,score:70,is_passed:'1',exam_time:'2024-05-01 09:00:00',answers:[]}"));
        login("zhangsan", "Study@123");
        CommonFragmentActivity task = taskPage("x1");
        String tabs = textOf(task.findViewById(R.id.tab_title));
        assertTrue(tabs, tabs.contains("进度排行榜") && tabs.contains("成绩排行榜") && tabs.contains("答题排行榜"));
        ViewPager vp = task.findViewById(R.id.vp_fragment);
        // instantiateItem hands back the adapter's fragment for a position, so page 0 can be read
        // without turning the pager to it.
        View progress = ((Fragment) vp.getAdapter().instantiateItem(vp, 0)).getView();
        waitFor(() -> textOf(progress).contains("已学"));
        assertTrue(textOf(progress), textOf(progress).trim().startsWith("张三（我）"));
        vp.setCurrentItem(1);
        View page = ((Fragment) vp.getAdapter().instantiateItem(vp, 1)).getView();
        waitForText(page, "分");
        String rows = textOf(page).trim();
        assertTrue(rows, rows.startsWith("张三（我）"));
        // lastIndexOf is needed because the own row appears twice, pinned at the top and again at
        // its ranked place; that second copy must fall between the other two named rows.
        assertTrue(rows, rows.indexOf("赵敏") < rows.lastIndexOf("张三（我）") && rows.lastIndexOf("张三（我）") < rows.indexOf("李四"));
        assertTrue(rows, rows.contains("85分") && rows.contains("70分"));
    }

    @Test
    public void outsiderIsNotRanked() {
        login("lisi", "Study@123");
        CommonFragmentActivity a = open(CommonFragmentActivityType.ProjectRankFragment,
                new Intent().putExtra("intent_scan_project_id", "x4").putExtra("title", "答题排行榜"));
        View root = a.findViewById(R.id.fm);
        waitForText(root, "答对");
        String rows = textOf(root);
        // An unranked user's own row shows 暂未上榜 and still precedes the ranked rows, and that user
        // is absent from the ranked list itself.
        assertTrue(rows, rows.contains("暂未上榜") && rows.indexOf("暂未上榜") < rows.indexOf("张三"));
        assertTrue(rows, !rows.contains("李四"));
    }
}
