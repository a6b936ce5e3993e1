/*
 * Holds everything the login response returns in one object: the User, the session token,
 * permission codes, branding, region and company fields, and two forms of the menu. appMenu is raw
 * JSON text that must be parsed separately. menu is already a typed Menu4Server tree of Children
 * nodes that nest to any depth. Nothing here checks or derives values; each field is filled as
 * parsed.
 */
package com.peldevio.slwkt.model.result;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of login: the user, the company's settings and the menus the user may open.
 */
public class LoginResult {
    private User user;
    /**
     * Only the token string; nothing about its lifetime comes with it in this object.
     */
    private String token;
    /**
     * Being one string, a code check must split on commas first; "admin:violate,student:practise"
     * splits into two codes, admin:violate and student:practise.
     */
    private String permission; // comma-separated codes such as admin:violate, student:practise
    private String validCode;
    /**
     * Both are plain text, not an image, so the logo must be loaded separately.
     */
    private String appLogo;
    private String appName;
    private String departmentDetailInfo;
    /**
     * The region fields, including regionType, are all Strings, so compare them as text.
     */
    private String regionId;
    private String regionName;
    private String regionType;
    /**
     * Text as well, compared as a string.
     */
    private String personType;
    private String companyParentId;
    /**
     * A primitive boolean, so a response without this key reads as false.
     */
    private boolean face; // a face photo is on file
    /**
     * Kept as unparsed text beside the typed menu field. The two are filled separately and nothing
     * keeps them in step.
     */
    private String appMenu; // JSON text {"menu1":..,"menu5":..} naming the five home tabs
    /**
     * The typed menu tree. It is null when the response lacks it, whereas its own appMenu list
     * starts out empty.
     */
    private Menu4Server menu;

    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getPermission() { return permission; }
    public void setPermission(String permission) { this.permission = permission; }
    public String getValidCode() { return validCode; }
    public void setValidCode(String validCode) { this.validCode = validCode; }
    public String getAppLogo() { return appLogo; }
    public void setAppLogo(String appLogo) { this.appLogo = appLogo; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getDepartmentDetailInfo() { return departmentDetailInfo; }
    public void setDepartmentDetailInfo(String departmentDetailInfo) { this.departmentDetailInfo = departmentDetailInfo; }
    public String getRegionId() { return regionId; }
    public void setRegionId(String regionId) { this.regionId = regionId; }
    public String getRegionName() { return regionName; }
    public void setRegionName(String regionName) { this.regionName = regionName; }
    public String getRegionType() { return regionType; }
    public void setRegionType(String regionType) { this.regionType = regionType; }
    public String getPersonType() { return personType; }
    public void setPersonType(String personType) { this.personType = personType; }
    public String getCompanyParentId() { return companyParentId; }
    public void setCompanyParentId(String companyParentId) { this.companyParentId = companyParentId; }
    public boolean getFace() { return face; }
    public void setFace(boolean face) { this.face = face; }
    public String getAppMenu() { return appMenu; }
    public void setAppMenu(String appMenu) { this.appMenu = appMenu; }
    public Menu4Server getMenu() { return menu; }
    public void setMenu(Menu4Server menu) { this.menu = menu; }

    /**
     * Account details of the logged-in user. The snake_case fields keep that spelling in their
     * getters, so renaming one changes the property name the JSON parser matches.
     */
    public static class User {
        private String userId;
        private String userAccount;
        private String userName;
        private String userType;
        private String userPhone;
        private String idNumber;
        private String companyId;
        private String companyName;
        private String department_id;
        private String department_name;
        private String train_role_id;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getUserAccount() { return userAccount; }
        public void setUserAccount(String userAccount) { this.userAccount = userAccount; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getUserType() { return userType; }
        public void setUserType(String userType) { this.userType = userType; }
        public String getUserPhone() { return userPhone; }
        public void setUserPhone(String userPhone) { this.userPhone = userPhone; }
        public String getIdNumber() { return idNumber; }
        public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
        public String getCompanyId() { return companyId; }
        public void setCompanyId(String companyId) { this.companyId = companyId; }
        public String getCompanyName() { return companyName; }
        public void setCompanyName(String companyName) { this.companyName = companyName; }
        public String getDepartment_id() { return department_id; }
        public void setDepartment_id(String department_id) { this.department_id = department_id; }
        public String getDepartment_name() { return department_name; }
        public void setDepartment_name(String department_name) { this.department_name = department_name; }
        public String getTrain_role_id() { return train_role_id; }
        public void setTrain_role_id(String train_role_id) { this.train_role_id = train_role_id; }
    }

    /**
     * The menu tree; kept in preferences as JSON text.
     */
    public static class Menu4Server {
        /**
         * Not the outer LoginResult.appMenu text: this is the typed list of top-level nodes. It
         * starts empty, so iterating needs no null check unless setAppMenu puts null in.
         */
        private List<Children> appMenu = new ArrayList<>();

        public List<Children> getAppMenu() { return appMenu; }
        public void setAppMenu(List<Children> appMenu) { this.appMenu = appMenu; }
    }

    /**
     * One menu node; children holds nodes of the same type, so the tree can nest to any depth.
     * parentMenuCode is kept as given and is not checked against the tree.
     */
    public static class Children {
        private String menuCode;
        private String menuNm;
        private String parentMenuCode;
        /**
         * Unlike Menu4Server.appMenu, this has no default, so a leaf parsed without children holds
         * null rather than an empty list; walk the tree with a null check.
         */
        private List<Children> children;

        public String getMenuCode() { return menuCode; }
        public void setMenuCode(String menuCode) { this.menuCode = menuCode; }
        public String getMenuNm() { return menuNm; }
        public void setMenuNm(String menuNm) { this.menuNm = menuNm; }
        public String getParentMenuCode() { return parentMenuCode; }
        public void setParentMenuCode(String parentMenuCode) { this.parentMenuCode = parentMenuCode; }
        public List<Children> getChildren() { return children; }
        public void setChildren(List<Children> children) { this.children = children; }
    }
}
