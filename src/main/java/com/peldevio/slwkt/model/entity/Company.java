package com.peldevio.slwkt.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Company implements Serializable {
    private String companyId;
    private String companyName;
    private int childCount;
    private ArrayList<Company> children;

    public String getCompanyId() { return companyId; }
    public void setCompanyId(String companyId) { this.companyId = companyId; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public int getChildCount() { return childCount; }
    public void setChildCount(int childCount) { this.childCount = childCount; }
    public ArrayList<Company> getChildren() { return children; }
    public void setChildren(ArrayList<Company> children) { this.children = children; }
}
