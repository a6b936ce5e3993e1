/*
 * Holds two rank-and-count pairs, one overall and one for the department named by deptName, plus
 * the study time. All of them are stored as parsed, with nothing computed. Read together, rank 3
 * with userCount 120 means third of 120.
 */
package com.peldevio.slwkt.model.result;

public class GetPersonDepAscResult {
    private int rank;
    private int userCount;
    private int deptRank;
    private int deptUserCount;
    private String deptName;
    /**
     * A long in seconds; divide by 3600 for hours, so 5400 gives 1.5.
     */
    private long studyTime; // seconds

    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public int getUserCount() { return userCount; }
    public void setUserCount(int userCount) { this.userCount = userCount; }
    public int getDeptRank() { return deptRank; }
    public void setDeptRank(int deptRank) { this.deptRank = deptRank; }
    public int getDeptUserCount() { return deptUserCount; }
    public void setDeptUserCount(int deptUserCount) { this.deptUserCount = deptUserCount; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public long getStudyTime() { return studyTime; }
    public void setStudyTime(long studyTime) { this.studyTime = studyTime; }
}
