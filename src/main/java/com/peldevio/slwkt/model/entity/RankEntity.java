/*
 * Holds one ranking row: user id, name, department, a score string whose meaning depends on the
 * kind of ranking, and an int rank.
 */
package com.peldevio.slwkt.model.entity;

public class RankEntity {
    private String userId;
    private String userName;
    private String deptName;
    /**
     * For example, "3600" in a progress ranking means 3600 seconds studied, while in a score
     * ranking it is the mark itself.
     */
    private String score; // 进度排行为已学秒数，成绩排行为分数，答题排行为答对题数
    private int rank;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
}
