/*
 * Summary totals for admin statistics: counts of users, projects, ongoing projects, courses, exams
 * and violations, plus total study time and a pass rate.
 */
package com.peldevio.slwkt.model.entity;

public class AdminStatisticsEntity {
    private int userCount;
    private int projectCount;
    /**
     * underwayProjectCount is stored apart from projectCount, and nothing here keeps it at or
     * below that count.
     */
    private int underwayProjectCount;
    private int courseCount;
    /**
     * totalStudyTime is the only long field, so sums past the int limit of 2147483647 still fit.
     */
    private long totalStudyTime;
    private int examCount;
    /**
     * passRate is a String stored as it arrives; it is never computed from examCount here.
     */
    private String passRate;
    private int violateCount;

    public int getUserCount() { return userCount; }
    public void setUserCount(int userCount) { this.userCount = userCount; }
    public int getProjectCount() { return projectCount; }
    public void setProjectCount(int projectCount) { this.projectCount = projectCount; }
    public int getUnderwayProjectCount() { return underwayProjectCount; }
    public void setUnderwayProjectCount(int underwayProjectCount) { this.underwayProjectCount = underwayProjectCount; }
    public int getCourseCount() { return courseCount; }
    public void setCourseCount(int courseCount) { this.courseCount = courseCount; }
    public long getTotalStudyTime() { return totalStudyTime; }
    public void setTotalStudyTime(long totalStudyTime) { this.totalStudyTime = totalStudyTime; }
    public int getExamCount() { return examCount; }
    public void setExamCount(int examCount) { this.examCount = examCount; }
    public String getPassRate() { return passRate; }
    public void setPassRate(String passRate) { this.passRate = passRate; }
    public int getViolateCount() { return violateCount; }
    public void setViolateCount(int violateCount) { this.violateCount = violateCount; }
}
