/*
 * Gathers one row of progress figures as a bean of getters and setters: department, total and
 * finished counts, a rate, a user, study and required times, a progress value, and an exam score
 * and status.
 */
package com.peldevio.slwkt.model.entity;

public class SuperviseTaskStatistics {
    private String deptName;
    private int total;
    private int finish;
    /**
     * Rate is text and is not derived from finish and total here, so 3 of 4 finished yields no
     * computed 75 unless the source supplies it.
     */
    private String rate;
    private String userName;
    private long studyTime;
    private long requireTime;
    private int progress;
    /**
     * Exam score and status are strings, so a missing exam can stay null rather than read 0.
     */
    private String examScore;
    private String examStatus;

    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public int getFinish() { return finish; }
    public void setFinish(int finish) { this.finish = finish; }
    public String getRate() { return rate; }
    public void setRate(String rate) { this.rate = rate; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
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
