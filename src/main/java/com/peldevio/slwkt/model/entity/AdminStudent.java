/*
 * Student row holding user id, name, account and department name, with plain accessors.
 */
package com.peldevio.slwkt.model.entity;

/**
 * AdminStudyPerson extends this class, so changing a field or accessor here changes that type too.
 */
public class AdminStudent {
    private String userId;
    private String userName;
    private String userAccount;
    private String deptName;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserAccount() { return userAccount; }
    public void setUserAccount(String userAccount) { this.userAccount = userAccount; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
}
