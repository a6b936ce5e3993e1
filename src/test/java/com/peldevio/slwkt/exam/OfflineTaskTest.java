/*
 * Opens the offline task screen for project x3 and checks its detail text, including a score of
 * 92. It also checks that the second tab is hidden and that the task image is the one from
 * StudyTaskListAdapter.resOffline at index 3.
 */
package com.peldevio.slwkt.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.studytask.StudyTaskListAdapter;

import org.junit.Test;

/** An offline (traditional) task's details and my score. */
public class OfflineTaskTest extends ExamSteps {

    @Test
    public void offlineTaskShowsDetailsAndMyScore() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity a = open(CommonFragmentActivityType.OfflineTaskDetailFragment,
                new Intent().putExtra("projectId", "x3").putExtra("index", 2).putExtra("title", "任务详情"));
        View root = a.findViewById(R.id.fm);
        waitForText(root, "消防应急疏散演练");
        String text = textOf(root);
        // Details are matched as substrings of all the text under the fragment root: the duration,
        // a person's name, the place and the score.
        assertTrue(text, text.contains("2小时") && text.contains("王建国") && text.contains("厂区东门消防训练场") && text.contains("92"));
        assertEquals(View.GONE, a.findViewById(R.id.tv_tab_two).getVisibility());
        // The image is identified by the resource id its drawable was created from.
        assertEquals(StudyTaskListAdapter.resOffline[3], shadowOf(((ImageView) a.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
    }
}
