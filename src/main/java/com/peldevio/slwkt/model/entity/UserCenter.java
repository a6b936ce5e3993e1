/*
 * Holds a user's point total as text and two study durations in seconds, one overall and one for
 * the year.
 */
package com.peldevio.slwkt.model.entity;

public class UserCenter {
    private String allIntegral;
    private long allStudyTime; // seconds
    /**
     * At 3600 seconds an hour, a value of 7200 reads as 2 hours, and nothing here converts it.
     */
    private long yearStudyTime; // seconds

    public String getAllIntegral() { return allIntegral; }
    public void setAllIntegral(String allIntegral) { this.allIntegral = allIntegral; }
    public long getAllStudyTime() { return allStudyTime; }
    public void setAllStudyTime(long allStudyTime) { this.allStudyTime = allStudyTime; }
    public long getYearStudyTime() { return yearStudyTime; }
    public void setYearStudyTime(long yearStudyTime) { this.yearStudyTime = yearStudyTime; }
}
