/*
 * Carries one change entry as four strings (when it happened, its type, and the old and new
 * department), each stored and returned as given, with no parsing of the time.
 */
package com.peldevio.slwkt.model.entity;

public class ChangeInfo {
    private String changeTime;
    private String changeType;
    private String oldDept;
    private String newDept;

    public String getChangeTime() { return changeTime; }
    public void setChangeTime(String changeTime) { this.changeTime = changeTime; }
    public String getChangeType() { return changeType; }
    public void setChangeType(String changeType) { this.changeType = changeType; }
    public String getOldDept() { return oldDept; }
    public void setOldDept(String oldDept) { this.oldDept = oldDept; }
    public String getNewDept() { return newDept; }
    public void setNewDept(String newDept) { this.newDept = newDept; }
}
