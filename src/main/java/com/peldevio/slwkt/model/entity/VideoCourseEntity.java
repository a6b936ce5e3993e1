/*
 * Ties a course id and name to a file name and two study times, a required time in minutes and a
 * studied time in seconds, as a Serializable bean.
 */
package com.peldevio.slwkt.model.entity;

import java.io.Serializable;

public class VideoCourseEntity implements Serializable {
    private String courseId;
    private String newFileName;
    private float requirementStudyTime; // minutes
    /**
     * Units differ between the two times: a requirement of 1.5 minutes equals 90 seconds, so
     * totalStudyTime must be set against requirementStudyTime times 60.
     */
    private long totalStudyTime; // seconds
    private String courseName;

    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getNewFileName() { return newFileName; }
    public void setNewFileName(String newFileName) { this.newFileName = newFileName; }
    public float getRequirementStudyTime() { return requirementStudyTime; }
    public void setRequirementStudyTime(float requirementStudyTime) { this.requirementStudyTime = requirementStudyTime; }
    public long getTotalStudyTime() { return totalStudyTime; }
    public void setTotalStudyTime(long totalStudyTime) { this.totalStudyTime = totalStudyTime; }
    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
}
