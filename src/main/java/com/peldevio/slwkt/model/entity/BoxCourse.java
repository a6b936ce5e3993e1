/*
 * Course card data: id, name, cover image URL and class hours, with plain accessors.
 */
package com.peldevio.slwkt.model.entity;

public class BoxCourse {
    private String courseId;
    private String courseName;
    /**
     * coverUrl is kept as text and is not checked to be a URL.
     */
    private String coverUrl;
    /**
     * classHour is an int, so fractional hours cannot be stored.
     */
    private int classHour;

    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public int getClassHour() { return classHour; }
    public void setClassHour(int classHour) { this.classHour = classHour; }
}
