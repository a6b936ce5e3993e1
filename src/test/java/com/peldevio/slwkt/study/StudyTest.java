/*
 * Adds helpers for the study tests: lookups and inserts on the fake server's JSON lists, and a
 * drag that makes a pull-to-refresh list load its next page.
 */
package com.peldevio.slwkt.study;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.AppTest;

/**
 * Base of the study tests.
 */
abstract class StudyTest extends AppTest {

    /**
     * Returns the projects row whose project_id matches, using the lookup below.
     */
    JSONObject project(String id) {
        return find("projects", "project_id", id);
    }

    /**
     * Scans the list in order and returns the first row whose key, read as a string, equals id. If
     * there is no match it throws an AssertionError carrying the id, so a missing row fails the
     * test. id must not be null.
     */
    JSONObject find(String list, String key, String id) {
        for (Object o : server.data().getJSONArray(list)) {
            if (id.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError(id);
    }

    /** Adds a project of zhangsan's (source 1 自主培训, 2 传统培训 …) to the server. */
    void addProject(String id, String name, int source, int projectType, String start, String end, String courses) {
        // Every project added this way has require_time 10 and only user u2 enrolled. courses is
        // JSON array text, for example "[]" for no courses.
        server.data().getJSONArray("projects").add(new JSONObject().fluentPut("project_id", id).fluentPut("project_name", name)
                .fluentPut("source", source).fluentPut("project_type", projectType).fluentPut("project_start_time", start)
                .fluentPut("project_end_time", end).fluentPut("require_time", 10).fluentPut("course_ids", JSONArray.parseArray(courses))
                .fluentPut("users", JSONArray.parseArray("[\"u2\"]")));
    }

    /** Scrolls the list to its end and drags it up past the threshold, as a finger loads the next page. */
    static void pullUp(PullToRefreshListView p) {
        ListView list = p.getRefreshableView();
        // Moves to the last item so that the drag starts from the end of the list.
        list.setSelection(list.getCount() - 1);
        // Measures and lays out the list again at its current size, so the move to the last item
        // takes effect before the touches are sent.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        float x = p.getWidth() / 2f;
        float y = p.getHeight() * 0.9f;
        // For a view 1000 high: down at 900, a small move to 860, then a move to 400, and release
        // at 400, which is a drag of half the view's height.
        float[] at = {y, y - 40, y - p.getHeight() / 2f, y - p.getHeight() / 2f};
        int[] action = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < at.length; i++) {
            // The events are timed 0, 50, 100 and 150 ms apart, and all share down time 0.
            MotionEvent e = MotionEvent.obtain(0, i * 50L, action[i], x, at[i], 0);
            p.dispatchTouchEvent(e);
            // Each event is recycled right after dispatch, because obtain takes it from a shared
            // pool.
            e.recycle();
        }
    }
}
