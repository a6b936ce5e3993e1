/*
 * Project summary row: id, name, start and end times as Strings, type and status codes, required
 * time and time already studied, with plain accessors.
 */
package com.peldevio.slwkt.model.entity;

public class AdminProjectEntity {
    private String projectId;
    private String projectName;
    private String projectStartTime;
    private String projectEndTime;
    /**
     * Type and status are numeric codes whose meanings this class does not define.
     */
    private int projectType;
    private int projectStatus;
    /**
     * requestTime is an int with no unit given here, while alreadyStudyTime is a long, so convert
     * both to one unit before comparing them.
     */
    private int requestTime;
    private long alreadyStudyTime; // seconds

    public String getProjectId() { return projectId; }
    public void setProjectId(String projectId) { this.projectId = projectId; }
    public String getProjectName() { return projectName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public String getProjectStartTime() { return projectStartTime; }
    public void setProjectStartTime(String projectStartTime) { this.projectStartTime = projectStartTime; }
    public String getProjectEndTime() { return projectEndTime; }
    public void setProjectEndTime(String projectEndTime) { this.projectEndTime = projectEndTime; }
    public int getProjectType() { return projectType; }
    public void setProjectType(int projectType) { this.projectType = projectType; }
    public int getProjectStatus() { return projectStatus; }
    public void setProjectStatus(int projectStatus) { this.projectStatus = projectStatus; }
    public int getRequestTime() { return requestTime; }
    public void setRequestTime(int requestTime) { this.requestTime = requestTime; }
    public long getAlreadyStudyTime() { return alreadyStudyTime; }
    public void setAlreadyStudyTime(long alreadyStudyTime) { this.alreadyStudyTime = alreadyStudyTime; }
}
