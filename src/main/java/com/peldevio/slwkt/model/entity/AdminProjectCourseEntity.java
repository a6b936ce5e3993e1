/*
 * A course inside a project: name, class hours and a course time, with plain accessors.
 */
package com.peldevio.slwkt.model.entity;

public class AdminProjectCourseEntity {
    private String courseName;
    /**
     * classHour is an int, so fractional hours cannot be stored.
     */
    private int classHour;
    /**
     * courseTime is kept as text and never parsed here.
     */
    private String courseTime;

    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
    public int getClassHour() { return classHour; }
    public void setClassHour(int classHour) { this.classHour = classHour; }
    public String getCourseTime() { return courseTime; }
    public void setCourseTime(String courseTime) { this.courseTime = courseTime; }
}
