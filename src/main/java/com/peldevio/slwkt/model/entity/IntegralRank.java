/*
 * Holds one ranking row entirely as strings: rank, user name, name, department, total integral,
 * user count and average score.
 */
package com.peldevio.slwkt.model.entity;

public class IntegralRank {
    /**
     * Because rank and the scores are strings, numeric ordering needs parsing first; compared as
     * text, "10" sorts before "9".
     */
    private String rank;
    private String userName;
    private String name;
    private String deptName;
    private String allIntegral;
    private String userCount;
    private String avgScore;

    public String getRank() { return rank; }
    public void setRank(String rank) { this.rank = rank; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public String getAllIntegral() { return allIntegral; }
    public void setAllIntegral(String allIntegral) { this.allIntegral = allIntegral; }
    public String getUserCount() { return userCount; }
    public void setUserCount(String userCount) { this.userCount = userCount; }
    public String getAvgScore() { return avgScore; }
    public void setAvgScore(String avgScore) { this.avgScore = avgScore; }
}
