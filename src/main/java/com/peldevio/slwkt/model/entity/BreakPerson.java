/*
 * Serializable person record: user id, name, department name and account, with plain accessors.
 */
package com.peldevio.slwkt.model.entity;

import java.io.Serializable;

/**
 * Being Serializable lets an instance be put whole into an Intent or Bundle extra.
 */
public class BreakPerson implements Serializable {
    private String userId;
    private String userName;
    private String deptName;
    private String userAccount;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public String getUserAccount() { return userAccount; }
    public void setUserAccount(String userAccount) { this.userAccount = userAccount; }
}
