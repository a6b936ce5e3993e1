/*
 * Models a company as a node in a tree: each instance holds its id and name, a list of child
 * companies, integer counts of children, users and projects, and a long study time. Because it
 * implements Serializable and the children are Company objects in an ArrayList, a whole subtree
 * can be serialized together.
 */
package com.peldevio.slwkt.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Company implements Serializable {
    private String companyId;
    private String companyName;
    /**
     * Stored apart from children, so nothing here keeps it equal to children.size().
     */
    private int childCount;
    private ArrayList<Company> children;
    private int userCount;
    private int projectCount;
    private long studyTime;

    public String getCompanyId() { return companyId; }
    public void setCompanyId(String companyId) { this.companyId = companyId; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public int getChildCount() { return childCount; }
    public void setChildCount(int childCount) { this.childCount = childCount; }
    public ArrayList<Company> getChildren() { return children; }
    public void setChildren(ArrayList<Company> children) { this.children = children; }
    public int getUserCount() { return userCount; }
    public void setUserCount(int userCount) { this.userCount = userCount; }
    public int getProjectCount() { return projectCount; }
    public void setProjectCount(int projectCount) { this.projectCount = projectCount; }
    public long getStudyTime() { return studyTime; }
    public void setStudyTime(long studyTime) { this.studyTime = studyTime; }
}
