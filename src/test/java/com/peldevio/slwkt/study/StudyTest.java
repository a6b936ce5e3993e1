package com.peldevio.slwkt.study;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.AppTest;

import org.robolectric.shadows.ShadowDialog;


/**
 * Base of the study tests.
 */
abstract class StudyTest extends AppTest {

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    JSONObject project(String id) {
        return find("projects", "project_id", id);
    }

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
        server.data().getJSONArray("projects").add(new JSONObject().fluentPut("project_id", id).fluentPut("project_name", name)
                .fluentPut("source", source).fluentPut("project_type", projectType).fluentPut("project_start_time", start)
                .fluentPut("project_end_time", end).fluentPut("require_time", 10).fluentPut("course_ids", JSONArray.parseArray(courses))
                .fluentPut("users", JSONArray.parseArray("[\"u2\"]")));
    }
}
