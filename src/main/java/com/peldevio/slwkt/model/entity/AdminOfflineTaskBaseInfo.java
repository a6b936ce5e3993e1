/*
 * Base data of an offline training task, with plain accessors: name and type, start and end times,
 * trainer and place, score, remark, owning company, creator, required hours and a sign-in image.
 * Times stay as Strings, and nothing here checks that the end comes after the start.
 */
package com.peldevio.slwkt.model.entity;

public class AdminOfflineTaskBaseInfo {
    private String projectName;
    /**
     * projectType is a String here but an int in AddTrain and AdminProjectEntity, so compare it as
     * text, e.g. "1".
     */
    private String projectType; // 1 offline training
    private String projectStartTime;
    private String projectEndTime;
    private String trainPerson;
    private String trainAddress;
    /**
     * userScore is text, not a number, so any arithmetic on it needs parsing first.
     */
    private String userScore;
    private String remark;
    /**
     * companyId and createUser are plain Strings, with no check that they refer to anything.
     */
    private String companyId;
    private String createUser;
    private int requireTime; // hours
    private String scanImg; // sign-in QR image

    public String getProjectName() { return projectName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public String getProjectType() { return projectType; }
    public void setProjectType(String projectType) { this.projectType = projectType; }
    public String getProjectStartTime() { return projectStartTime; }
    public void setProjectStartTime(String projectStartTime) { this.projectStartTime = projectStartTime; }
    public String getProjectEndTime() { return projectEndTime; }
    public void setProjectEndTime(String projectEndTime) { this.projectEndTime = projectEndTime; }
    public String getTrainPerson() { return trainPerson; }
    public void setTrainPerson(String trainPerson) { this.trainPerson = trainPerson; }
    public String getTrainAddress() { return trainAddress; }
    public void setTrainAddress(String trainAddress) { this.trainAddress = trainAddress; }
    public String getUserScore() { return userScore; }
    public void setUserScore(String userScore) { this.userScore = userScore; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getCompanyId() { return companyId; }
    public void setCompanyId(String companyId) { this.companyId = companyId; }
    public String getCreateUser() { return createUser; }
    public void setCreateUser(String createUser) { this.createUser = createUser; }
    public int getRequireTime() { return requireTime; }
    public void setRequireTime(int requireTime) { this.requireTime = requireTime; }
    public String getScanImg() { return scanImg; }
    public void setScanImg(String scanImg) { this.scanImg = scanImg; }
}
