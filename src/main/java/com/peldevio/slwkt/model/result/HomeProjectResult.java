/*
 * Groups study tasks into four ProjectList buckets. Each bucket is parsed independently, so any of
 * them may be null when the JSON leaves it out. A ProjectList pairs a count with a list of
 * StudyTask rows, and nothing here ties the two together.
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.StudyTask;
import java.util.List;

/**
 * The student's projects grouped by kind; each group holds its total and the first rows.
 */
public class HomeProjectResult {
    /**
     * The four buckets share one shape; no bucket is built from another.
     */
    private ProjectList onLineProjectList;
    private ProjectList centerLineProjectList;
    private ProjectList offLineProjectList;
    private ProjectList violateProjectList;

    public ProjectList getOnLineProjectList() { return onLineProjectList; }
    public void setOnLineProjectList(ProjectList onLineProjectList) { this.onLineProjectList = onLineProjectList; }
    public ProjectList getCenterLineProjectList() { return centerLineProjectList; }
    public void setCenterLineProjectList(ProjectList centerLineProjectList) { this.centerLineProjectList = centerLineProjectList; }
    public ProjectList getOffLineProjectList() { return offLineProjectList; }
    public void setOffLineProjectList(ProjectList offLineProjectList) { this.offLineProjectList = offLineProjectList; }
    public ProjectList getViolateProjectList() { return violateProjectList; }
    public void setViolateProjectList(ProjectList violateProjectList) { this.violateProjectList = violateProjectList; }

    /**
     * Shared shape of every bucket. count and list.size() are separate fields and can differ, such
     * as a count of 12 with a list of 3.
     */
    public static class ProjectList {
        private int count;
        private List<StudyTask> list;

        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public List<StudyTask> getList() { return list; }
        public void setList(List<StudyTask> list) { this.list = list; }
    }
}
