/*
 * Pairs a course name with two durations, a required time and a studied time.
 */
package com.peldevio.slwkt.model.entity;

public class StudentArchive {
    private String courseName;
    private long requireTime;
    /**
     * Both times are plain longs, and no check ties studyTime to requireTime, so studyTime may
     * exceed it or fall short.
     */
    private long studyTime;

    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
    public long getRequireTime() { return requireTime; }
    public void setRequireTime(long requireTime) { this.requireTime = requireTime; }
    public long getStudyTime() { return studyTime; }
    public void setStudyTime(long studyTime) { this.studyTime = studyTime; }
}
