/*
 * Holds one project entry as a Serializable bean: ids, name, start and end text, type and status
 * codes, required and studied times and a sign-up flag. Every field is a String, boolean, int or
 * float, so Java serialization writes the whole object.
 */
package com.peldevio.slwkt.model.entity;

import java.io.Serializable;

public class StudyTask implements Serializable {
    private String id;
    private String projectId;
    private String projectName;
    /**
     * Start and end times are plain strings, so ordering or comparing them means parsing first.
     */
    private String projectStartTime;
    private String projectEndTime;
    private int projectType;
    /**
     * projectType and projectStatus are raw int codes, and a field never set reads 0.
     */
    private int projectStatus;
    private int type; // set by the app: the home list group, 1 self-paced, 2 traditional, 3 centralised, 4 violation
    private int apply;
    /**
     * The getter for this boolean is named getIsTeachProject, not isTeachProject, so callers must
     * use that exact name.
     */
    private boolean isTeachProject;
    private int requireTime; // minutes
    /**
     * requirementStudyTime and totalStudyTime are floats, and no unit is fixed for them in code,
     * unlike requireTime, which is an int in minutes.
     */
    private float requirementStudyTime;
    private float totalStudyTime;
    private int isRegistration; // 1 open for sign-up (the user may cancel)

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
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
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getApply() { return apply; }
    public void setApply(int apply) { this.apply = apply; }
    public boolean getIsTeachProject() { return isTeachProject; }
    public void setIsTeachProject(boolean isTeachProject) { this.isTeachProject = isTeachProject; }
    public int getRequireTime() { return requireTime; }
    public void setRequireTime(int requireTime) { this.requireTime = requireTime; }
    public float getRequirementStudyTime() { return requirementStudyTime; }
    public void setRequirementStudyTime(float requirementStudyTime) { this.requirementStudyTime = requirementStudyTime; }
    public float getTotalStudyTime() { return totalStudyTime; }
    public void setTotalStudyTime(float totalStudyTime) { this.totalStudyTime = totalStudyTime; }
    public int getIsRegistration() { return isRegistration; }
    public void setIsRegistration(int isRegistration) { this.isRegistration = isRegistration; }
}
