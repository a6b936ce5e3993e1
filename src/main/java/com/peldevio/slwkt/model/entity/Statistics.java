/*
 * Gathers summary figures into one bean with a getter and setter per field: counts of companies,
 * users, projects, exams and violations, a study time, a pass rate and a list of Company entries.
 */
package com.peldevio.slwkt.model.entity;

import java.util.ArrayList;

public class Statistics {
    private int companyCount;
    private int userCount;
    private int projectCount;
    /**
     * Study time is a long, while every count beside it is an int.
     */
    private long studyTime;
    private int examCount;
    /**
     * Pass rate is text, so it is shown or parsed as given rather than computed from examCount.
     */
    private String passRate;
    private int violateCount;
    /**
     * The companies list stays null until setCompanies is called, and the getter returns this same
     * list object, so changes made through it affect this instance.
     */
    private ArrayList<Company> companies;

    public int getCompanyCount() { return companyCount; }
    public void setCompanyCount(int companyCount) { this.companyCount = companyCount; }
    public int getUserCount() { return userCount; }
    public void setUserCount(int userCount) { this.userCount = userCount; }
    public int getProjectCount() { return projectCount; }
    public void setProjectCount(int projectCount) { this.projectCount = projectCount; }
    public long getStudyTime() { return studyTime; }
    public void setStudyTime(long studyTime) { this.studyTime = studyTime; }
    public int getExamCount() { return examCount; }
    public void setExamCount(int examCount) { this.examCount = examCount; }
    public String getPassRate() { return passRate; }
    public void setPassRate(String passRate) { this.passRate = passRate; }
    public int getViolateCount() { return violateCount; }
    public void setViolateCount(int violateCount) { this.violateCount = violateCount; }
    public ArrayList<Company> getCompanies() { return companies; }
    public void setCompanies(ArrayList<Company> companies) { this.companies = companies; }
}
