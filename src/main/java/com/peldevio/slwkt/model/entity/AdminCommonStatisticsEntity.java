/*
 * Per-user statistics row: user id and name, department, study and required time, progress, and
 * exam score and status, all with plain accessors.
 */
package com.peldevio.slwkt.model.entity;

public class AdminCommonStatisticsEntity {
    private String userId;
    private String userName;
    private String deptName;
    /**
     * The two times are long, so large totals fit without overflowing int.
     */
    private long studyTime;
    private long requireTime;
    /**
     * progress is an int with no range check, so any value set is kept.
     */
    private int progress;
    /**
     * Score and status are Strings, so a missing or non-numeric score is held as it arrives.
     */
    private String examScore;
    private String examStatus;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public long getStudyTime() { return studyTime; }
    public void setStudyTime(long studyTime) { this.studyTime = studyTime; }
    public long getRequireTime() { return requireTime; }
    public void setRequireTime(long requireTime) { this.requireTime = requireTime; }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public String getExamScore() { return examScore; }
    public void setExamScore(String examScore) { this.examScore = examScore; }
    public String getExamStatus() { return examStatus; }
    public void setExamStatus(String examStatus) { this.examStatus = examStatus; }
}
