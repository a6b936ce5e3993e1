/*
 * Defines the account row that LiteOrm stores in the user_info table. It holds one field per
 * account attribute, from ids, token and password to company, department, region, menu texts and
 * flags, each with a getter and setter. The local row key id is kept apart from userId, and the
 * library fills id on insert.
 */
package com.peldevio.slwkt.model.request;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * The logged-in user, built from LoginResult and kept in the local database (one row per account).
 */
@Table("user_info")
public class UserInfo {
    /**
     * AUTO_INCREMENT lets the database assign id when a row is inserted, so a new object reads 0
     * before it gets a key.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long id;
    /**
     * userId is the account's own id as text and does not depend on the local row key id.
     */
    private String userId;
    private String userAccount;
    /**
     * username and userAccount are stored separately and set on their own.
     */
    private String username;
    private String password;
    /**
     * tokenId is held as a string set by the caller, and nothing in this class checks or refreshes
     * it.
     */
    private String tokenId;
    /**
     * userType is text, so a role test is a string check on the whole value, such as whether it
     * contains "3", rather than an int comparison.
     */
    private String userType; // contains 1 admin, 3 student, 5 supervisor
    private String roleId;
    /**
     * role_names keeps its underscore in the field and in both accessor names, getRole_names and
     * setRole_names.
     */
    private String role_names;
    private String personType;
    private String permission;
    private String companyId;
    private String companyName;
    /**
     * companyId and companyParentId are separate strings, so a row records both a company and its
     * parent.
     */
    private String companyParentId;
    private String deptId;
    private String deptname;
    private String departmentDetailInfo;
    /**
     * validCode, idNumber and userPhone are plain strings with no format check here.
     */
    private String validCode;
    private String idNumber;
    private String userPhone;
    private String userPhoto;
    private String appLogo;
    private String appName;
    /**
     * regionId, regionName and regionType are all strings, including the type.
     */
    private String regionId;
    private String regionName;
    private String regionType;
    /**
     * loginTime is text, so ordering logins by time means parsing it first.
     */
    private String loginTime;
    /**
     * The five menu fields, menuOne through menuFive, are independent strings, each read and
     * written on its own.
     */
    private String menuOne;
    private String menuTwo;
    private String menuThree;
    private String menuFour;
    private String menuFive;
    /**
     * face is a boolean whose getter is getFace, not isFace.
     */
    private boolean face;
    private int isLogin; // 1 for the account logged in last
    /**
     * isRememberPw is an int flag kept per row, and a row never given a value reads 0.
     */
    private int isRememberPw;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserAccount() { return userAccount; }
    public void setUserAccount(String userAccount) { this.userAccount = userAccount; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getTokenId() { return tokenId; }
    public void setTokenId(String tokenId) { this.tokenId = tokenId; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRole_names() { return role_names; }
    public void setRole_names(String role_names) { this.role_names = role_names; }
    public String getPersonType() { return personType; }
    public void setPersonType(String personType) { this.personType = personType; }
    public String getPermission() { return permission; }
    public void setPermission(String permission) { this.permission = permission; }
    public String getCompanyId() { return companyId; }
    public void setCompanyId(String companyId) { this.companyId = companyId; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getCompanyParentId() { return companyParentId; }
    public void setCompanyParentId(String companyParentId) { this.companyParentId = companyParentId; }
    public String getDeptId() { return deptId; }
    public void setDeptId(String deptId) { this.deptId = deptId; }
    public String getDeptname() { return deptname; }
    public void setDeptname(String deptname) { this.deptname = deptname; }
    public String getDepartmentDetailInfo() { return departmentDetailInfo; }
    public void setDepartmentDetailInfo(String departmentDetailInfo) { this.departmentDetailInfo = departmentDetailInfo; }
    public String getValidCode() { return validCode; }
    public void setValidCode(String validCode) { this.validCode = validCode; }
    public String getIdNumber() { return idNumber; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
    public String getUserPhone() { return userPhone; }
    public void setUserPhone(String userPhone) { this.userPhone = userPhone; }
    public String getUserPhoto() { return userPhoto; }
    public void setUserPhoto(String userPhoto) { this.userPhoto = userPhoto; }
    public String getAppLogo() { return appLogo; }
    public void setAppLogo(String appLogo) { this.appLogo = appLogo; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getRegionId() { return regionId; }
    public void setRegionId(String regionId) { this.regionId = regionId; }
    public String getRegionName() { return regionName; }
    public void setRegionName(String regionName) { this.regionName = regionName; }
    public String getRegionType() { return regionType; }
    public void setRegionType(String regionType) { this.regionType = regionType; }
    public String getLoginTime() { return loginTime; }
    public void setLoginTime(String loginTime) { this.loginTime = loginTime; }
    public String getMenuOne() { return menuOne; }
    public void setMenuOne(String menuOne) { this.menuOne = menuOne; }
    public String getMenuTwo() { return menuTwo; }
    public void setMenuTwo(String menuTwo) { this.menuTwo = menuTwo; }
    public String getMenuThree() { return menuThree; }
    public void setMenuThree(String menuThree) { this.menuThree = menuThree; }
    public String getMenuFour() { return menuFour; }
    public void setMenuFour(String menuFour) { this.menuFour = menuFour; }
    public String getMenuFive() { return menuFive; }
    public void setMenuFive(String menuFive) { this.menuFive = menuFive; }
    public boolean getFace() { return face; }
    public void setFace(boolean face) { this.face = face; }
    public int getIsLogin() { return isLogin; }
    public void setIsLogin(int isLogin) { this.isLogin = isLogin; }
    public int getIsRememberPw() { return isRememberPw; }
    public void setIsRememberPw(int isRememberPw) { this.isRememberPw = isRememberPw; }
}
