/*
 * Describes one subject entry with its id, name, logo and remark text plus course and study
 * counts, each held in a private field behind a matching accessor.
 */
package com.peldevio.slwkt.model.entity;

public class TrainThemeList {
    private String id;
    private String subjectName;
    private String logo;
    private String remark;
    /**
     * Both counts are ints, so an entry never given them reads 0 courses and 0 studies.
     */
    private int courseCount;
    private int studyCount;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSubjectName() { return subjectName; }
    public void setSubjectName(String subjectName) { this.subjectName = subjectName; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public int getCourseCount() { return courseCount; }
    public void setCourseCount(int courseCount) { this.courseCount = courseCount; }
    public int getStudyCount() { return studyCount; }
    public void setStudyCount(int studyCount) { this.studyCount = studyCount; }
}
