/*
 * Serializable bean holding the data for creating a user: company and department ids, name and
 * account, contact and identity details and a password, all kept as Strings with plain accessors.
 */
package com.peldevio.slwkt.model.entity;

import java.io.Serializable;

/**
 * Being Serializable lets an instance be put whole into an Intent or Bundle extra.
 */
public class AddUser implements Serializable {
    private String companyId;
    private String departmentId;
    private String userName;
    private String userAccount;
    private String mobileNo;
    private String password;
    private String sex;
    private String nation;
    private String address;
    private String idNumber;

    /**
     * Every field stays null until its setter runs, and getters return the stored value without
     * defaults.
     */
    public String getCompanyId() { return companyId; }
    public void setCompanyId(String companyId) { this.companyId = companyId; }
    public String getDepartmentId() { return departmentId; }
    public void setDepartmentId(String departmentId) { this.departmentId = departmentId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserAccount() { return userAccount; }
    public void setUserAccount(String userAccount) { this.userAccount = userAccount; }
    public String getMobileNo() { return mobileNo; }
    public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getNation() { return nation; }
    public void setNation(String nation) { this.nation = nation; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getIdNumber() { return idNumber; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
}
