/*
 * Student row from AdminStudent, extended with a long study time and a project count.
 */
package com.peldevio.slwkt.model.entity;

public class AdminStudyPerson extends AdminStudent {
    /**
     * long lets large study totals fit beyond the int range.
     */
    private long studyTime;
    private int projectCount;

    public long getStudyTime() { return studyTime; }
    public void setStudyTime(long studyTime) { this.studyTime = studyTime; }
    public int getProjectCount() { return projectCount; }
    public void setProjectCount(int projectCount) { this.projectCount = projectCount; }
}
