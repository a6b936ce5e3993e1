/*
 * Holds the settings of one online training project: names and ids, type codes, training and exam
 * time windows, retest, simulation, make-up and registration settings, and content text. All times
 * are plain strings and all flags and types are ints. Callers interpret these values; this class
 * only stores and returns them.
 */
package com.peldevio.slwkt.model.entity;

public class OnLineTrain {
    private String projectName;
    private String subjectId;
    private String subjectName;
    /**
     * projectType and trainType are raw integer codes whose meanings are not defined in this
     * class.
     */
    private int projectType;
    private int trainType;
    /**
     * The begin and end times are strings, so nothing here parses them or checks that a begin time
     * comes before its end time.
     */
    private String trainBeginTime;
    private String trainEndTime;
    private String examBeginTime;
    private String examEndTime;
    /**
     * Stored as an int with no range check.
     */
    private int intRetestTime;
    /**
     * isSimulated, isMakeUp, isRegistration and autoMatch are ints rather than booleans, so any
     * int value can be stored, not only 0 or 1.
     */
    private int isSimulated;
    private int isMakeUp;
    private String makeUpTime;
    /**
     * makeUpTime and makeUpStrategy are independent of isMakeUp; changing isMakeUp neither clears
     * nor checks them.
     */
    private int makeUpStrategy;
    private int isRegistration;
    private int autoMatch;
    private String content;

    public String getProjectName() { return projectName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public String getSubjectId() { return subjectId; }
    public void setSubjectId(String subjectId) { this.subjectId = subjectId; }
    public String getSubjectName() { return subjectName; }
    public void setSubjectName(String subjectName) { this.subjectName = subjectName; }
    public int getProjectType() { return projectType; }
    public void setProjectType(int projectType) { this.projectType = projectType; }
    public int getTrainType() { return trainType; }
    public void setTrainType(int trainType) { this.trainType = trainType; }
    public String getTrainBeginTime() { return trainBeginTime; }
    public void setTrainBeginTime(String trainBeginTime) { this.trainBeginTime = trainBeginTime; }
    public String getTrainEndTime() { return trainEndTime; }
    public void setTrainEndTime(String trainEndTime) { this.trainEndTime = trainEndTime; }
    public String getExamBeginTime() { return examBeginTime; }
    public void setExamBeginTime(String examBeginTime) { this.examBeginTime = examBeginTime; }
    public String getExamEndTime() { return examEndTime; }
    public void setExamEndTime(String examEndTime) { this.examEndTime = examEndTime; }
    public int getIntRetestTime() { return intRetestTime; }
    public void setIntRetestTime(int intRetestTime) { this.intRetestTime = intRetestTime; }
    public int getIsSimulated() { return isSimulated; }
    public void setIsSimulated(int isSimulated) { this.isSimulated = isSimulated; }
    public int getIsMakeUp() { return isMakeUp; }
    public void setIsMakeUp(int isMakeUp) { this.isMakeUp = isMakeUp; }
    public String getMakeUpTime() { return makeUpTime; }
    public void setMakeUpTime(String makeUpTime) { this.makeUpTime = makeUpTime; }
    public int getMakeUpStrategy() { return makeUpStrategy; }
    public void setMakeUpStrategy(int makeUpStrategy) { this.makeUpStrategy = makeUpStrategy; }
    public int getIsRegistration() { return isRegistration; }
    public void setIsRegistration(int isRegistration) { this.isRegistration = isRegistration; }
    public int getAutoMatch() { return autoMatch; }
    public void setAutoMatch(int autoMatch) { this.autoMatch = autoMatch; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
