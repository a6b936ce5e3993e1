/*
 * Holds one course as fastjson parses it from a server response, with @JSONField tying each
 * snake_case key to a field whose Java name differs. Every field is a primitive or a String, so
 * default Java serialization through Serializable carries the whole object. The class only stores
 * values; no method computes or checks anything.
 */
package com.peldevio.slwkt.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CourseEntity implements Serializable {

    /**
     * course_id : 7fd101c1-9ec7-4789-b25a-0e4622b79768
     * course_name : 第一道光
     * cover_url : 封面图片地址
     * total_question : 0
     * study_time : 308
     */
    /** 总学习时长 **/
    @JSONField(name = "total_studytime")
    private float totalStudyTime;
    /** 需要学习的时间 **/
    @JSONField(name = "requirement_studytime")
    private float requirementStudyTime;

    /**
     * This is a long, while the total and required times above are floats, so mixing them needs an
     * explicit conversion.
     */
    @JSONField(name = "study_time")         private long studyTime;     //学习时长-秒
    @JSONField(name = "course_id")          private String courseId;
    @JSONField(name = "course_name")        private String courseName;
    @JSONField(name = "cover_url")          private String coverUrl;
    /**
     * Maps total_question but is kept as text, so a count such as "0" must be parsed before any
     * arithmetic, and a missing key leaves it null.
     */
    @JSONField(name = "total_question")     private String questionCount;
    @JSONField(name = "class_hour") private int classHour;
    /**
     * Has no annotation, so it binds to a JSON key spelled playCount and stays 0 when that key is
     * absent.
     */
    private int playCount;       //播放次数


    public float getTotalStudyTime() {
        return totalStudyTime;
    }

    public void setTotalStudyTime(float totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }

    public float getRequirementStudyTime() {
        return requirementStudyTime;
    }

    public void setRequirementStudyTime(float requirementStudyTime) {
        this.requirementStudyTime = requirementStudyTime;
    }

    public long getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(long studyTime) {
        this.studyTime = studyTime;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getClassHour() {
        return classHour;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
