/*
 * Carries two integer counters, unread notices and projects due, each zero until set.
 */
package com.peldevio.slwkt.model.entity;

public class NoticeUnreadResult {
    private int unRead;
    private int projectDueCount;

    public int getUnRead() { return unRead; }
    public void setUnRead(int unRead) { this.unRead = unRead; }
    public int getProjectDueCount() { return projectDueCount; }
    public void setProjectDueCount(int projectDueCount) { this.projectDueCount = projectDueCount; }
}
