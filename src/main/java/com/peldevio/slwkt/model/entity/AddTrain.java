/*
 * Mutable bean for creating a training project with its exam rules. It carries the project's name
 * and type, the linked courses, score and time limits, and for single-choice, multiple-choice and
 * judge questions a count, a per-question score and a total. No setter checks or derives anything,
 * so each value is stored exactly as given, and an unset int reads as 0.
 */
package com.peldevio.slwkt.model.entity;

public class AddTrain {
    private String projectName;
    private int projectType; // 1 training only: no exam strategy
    private int trainType;
    /**
     * All linked course ids share one String rather than a list.
     */
    private String courseIds;
    /**
     * totalScore is not computed from the three question-type totals; it is set on its own.
     */
    private int totalScore;
    private int examTime; // minutes
    /**
     * passScore is not checked against totalScore, so a pass mark above the total is kept as
     * given.
     */
    private int passScore;
    private int singleCount;
    private int singleScore;
    /**
     * singleTotal is stored apart from singleCount and singleScore; setting either of those does
     * not update it.
     */
    private int singleTotal;
    private int multipleCount;
    private int multipleScore;
    /**
     * Like singleTotal, multipleTotal is not recomputed from its count and score.
     */
    private int multipleTotal;
    private int judgeCount;
    private int judgeScore;
    /**
     * judgeTotal likewise holds only what its setter was given.
     */
    private int judgeTotal;

    public String getProjectName() { return projectName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public int getProjectType() { return projectType; }
    public void setProjectType(int projectType) { this.projectType = projectType; }
    public int getTrainType() { return trainType; }
    public void setTrainType(int trainType) { this.trainType = trainType; }
    public String getCourseIds() { return courseIds; }
    public void setCourseIds(String courseIds) { this.courseIds = courseIds; }
    public int getTotalScore() { return totalScore; }
    public void setTotalScore(int totalScore) { this.totalScore = totalScore; }
    public int getExamTime() { return examTime; }
    public void setExamTime(int examTime) { this.examTime = examTime; }
    public int getPassScore() { return passScore; }
    public void setPassScore(int passScore) { this.passScore = passScore; }
    public int getSingleCount() { return singleCount; }
    public void setSingleCount(int singleCount) { this.singleCount = singleCount; }
    public int getSingleScore() { return singleScore; }
    public void setSingleScore(int singleScore) { this.singleScore = singleScore; }
    public int getSingleTotal() { return singleTotal; }
    public void setSingleTotal(int singleTotal) { this.singleTotal = singleTotal; }
    public int getMultipleCount() { return multipleCount; }
    public void setMultipleCount(int multipleCount) { this.multipleCount = multipleCount; }
    public int getMultipleScore() { return multipleScore; }
    public void setMultipleScore(int multipleScore) { this.multipleScore = multipleScore; }
    public int getMultipleTotal() { return multipleTotal; }
    public void setMultipleTotal(int multipleTotal) { this.multipleTotal = multipleTotal; }
    public int getJudgeCount() { return judgeCount; }
    public void setJudgeCount(int judgeCount) { this.judgeCount = judgeCount; }
    public int getJudgeScore() { return judgeScore; }
    public void setJudgeScore(int judgeScore) { this.judgeScore = judgeScore; }
    public int getJudgeTotal() { return judgeTotal; }
    public void setJudgeTotal(int judgeTotal) { this.judgeTotal = judgeTotal; }
}
