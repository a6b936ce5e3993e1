/*
 * Carries one person's sign-in record as four text values: a user name, a department name, a sign
 * time and a score, each set and read through its own accessor.
 */
package com.peldevio.slwkt.model.entity;

public class SignInAndScore {
    private String userName;
    private String deptName;
    private String signTime;
    /**
     * Score is kept as a String, so any numeric comparison or sum needs parsing first.
     */
    private String score;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public String getSignTime() { return signTime; }
    public void setSignTime(String signTime) { this.signTime = signTime; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
}
