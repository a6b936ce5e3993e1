/*
 * Holds one ranking row: a rank, a name, a department name, a user count and a study time as a
 * long.
 */
package com.peldevio.slwkt.model.result;

public class DeptRank {
    /**
     * Rank is stored as given rather than derived from list position, so sorting the list does not
     * renumber it.
     */
    private int rank;
    private String name;
    private String deptName;
    private int userCount;
    private long studyTime;

    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public int getUserCount() { return userCount; }
    public void setUserCount(int userCount) { this.userCount = userCount; }
    public long getStudyTime() { return studyTime; }
    public void setStudyTime(long studyTime) { this.studyTime = studyTime; }
}
