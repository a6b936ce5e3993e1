/*
 * Represents a department node in a selectable tree. It holds ids, a name, a user count string, a
 * show flag, its users and its child departments, and it exposes its id and name through
 * SelectModelInter.
 */
package com.peldevio.slwkt.model.entity;

import com.peldevio.slwkt.interfaces.SelectModelInter;
import java.util.ArrayList;

public class PeopleManagerDept implements SelectModelInter {
    private String deptId;
    private String deptPid;
    private String deptName;
    /**
     * A string that is not tied to users.size(); arithmetic with it needs parsing first.
     */
    private String userCount;
    private boolean show;
    private ArrayList<PeopleManagerPerson> users;
    private ArrayList<PeopleManagerDept> children;

    public String getDeptId() { return deptId; }
    public void setDeptId(String deptId) { this.deptId = deptId; }
    public String getDeptPid() { return deptPid; }
    public void setDeptPid(String deptPid) { this.deptPid = deptPid; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public String getUserCount() { return userCount; }
    public void setUserCount(String userCount) { this.userCount = userCount; }
    public boolean getShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
    public ArrayList<PeopleManagerPerson> getUsers() { return users; }
    public void setUsers(ArrayList<PeopleManagerPerson> users) { this.users = users; }
    public ArrayList<PeopleManagerDept> getChildren() { return children; }
    public void setChildren(ArrayList<PeopleManagerDept> children) { this.children = children; }

    /**
     * get_id and get_label read deptId and deptName directly on each call, so any change made
     * through the setters is seen by the interface at once.
     */
    @Override
    public String get_id() { return deptId; }

    @Override
    public String get_label() { return deptName; }
}
