/*
 * Violation record with plain accessors: number and ids, the person involved and their department,
 * description, place and date, a visibility scope with department ids, a source code, the broken
 * rules, a score, the creator's name and attached photos. Dates stay as Strings, and nothing
 * checks or derives any value.
 */
package com.peldevio.slwkt.model.entity;

import com.peldevio.slwkt.model.result.BreakRule;
import java.util.List;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import java.util.ArrayList;

public class Break {
    private String breakId;
    private String breakNum;
    private String breakPeopleId;
    private String breakPeople;
    private String describe;
    private String breakAddress;
    private String breakDate;
    private String lookScope;
    /**
     * All visible department ids share one String rather than a list.
     */
    private String lookDeptIds;
    /**
     * source is a numeric code whose values this class does not define.
     */
    private int source;
    /**
     * violates is typed as List but pics as ArrayList, so setPics accepts only an ArrayList.
     */
    private List<BreakRule> violates;
    private String deptName;
    /**
     * score is stored as given; it is not computed from the rules in violates.
     */
    private int score;
    private String createUserName;
    /**
     * Both list getters return the stored reference, so a caller that changes the list changes
     * this record.
     */
    private ArrayList<Photo> pics;

    public String getBreakId() { return breakId; }
    public void setBreakId(String breakId) { this.breakId = breakId; }
    public String getBreakNum() { return breakNum; }
    public void setBreakNum(String breakNum) { this.breakNum = breakNum; }
    public String getBreakPeopleId() { return breakPeopleId; }
    public void setBreakPeopleId(String breakPeopleId) { this.breakPeopleId = breakPeopleId; }
    public String getBreakPeople() { return breakPeople; }
    public void setBreakPeople(String breakPeople) { this.breakPeople = breakPeople; }
    public String getDescribe() { return describe; }
    public void setDescribe(String describe) { this.describe = describe; }
    public String getBreakAddress() { return breakAddress; }
    public void setBreakAddress(String breakAddress) { this.breakAddress = breakAddress; }
    public String getBreakDate() { return breakDate; }
    public void setBreakDate(String breakDate) { this.breakDate = breakDate; }
    public String getLookScope() { return lookScope; }
    public void setLookScope(String lookScope) { this.lookScope = lookScope; }
    public String getLookDeptIds() { return lookDeptIds; }
    public void setLookDeptIds(String lookDeptIds) { this.lookDeptIds = lookDeptIds; }
    public int getSource() { return source; }
    public void setSource(int source) { this.source = source; }
    public List<BreakRule> getViolates() { return violates; }
    public void setViolates(List<BreakRule> violates) { this.violates = violates; }
    public String getDeptName() { return deptName; }
    public void setDeptName(String deptName) { this.deptName = deptName; }
    public int getScore() { return score; }
    public void setScore(int score) { this.score = score; }
    public String getCreateUserName() { return createUserName; }
    public void setCreateUserName(String createUserName) { this.createUserName = createUserName; }
    public ArrayList<Photo> getPics() { return pics; }
    public void setPics(ArrayList<Photo> pics) { this.pics = pics; }
}
