/*
 * Holds one person's record for a study and exam project: progress counts, scores, study time,
 * status text and the project's time window. Each field is bound by @JSONField to a snake_case
 * key, and most values are kept as the server formats them, so percentages, scores and timestamps
 * stay as text. A missing key leaves the Java default, 0 for numbers and null for text, which
 * applies to exam_no, project_name and project_id when a response leaves them out.
 */
package com.peldevio.slwkt.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class PersonRecordDetail {

    /**
     "correct_rate": "0.00%",
     "score": "0.0",
     "correct_answered": 0,
     "total_question": 615,
     "yet_answered": 0,
     "study_time": 0,
     "exam_status": "未开始",
     "project_type": 1,
     "project_end_time": "2016-10-09T23:59:59",
     "make_up_score":"70",
     "require_time": 8,
     "project_start_time": "2016-09-06T00:00:00"
     */
    @JSONField(name="correct_rate")          private String correctRate;
    @JSONField(name = "exam_no")             private String examNo;
    /**
     * score and make_up_score are text such as "0.0" and "70"; comparing them needs parsing,
     * because string order puts "100" before "70".
     */
    @JSONField(name = "score")               private String score;
    @JSONField(name = "make_up_score")       private String makeUpScore;
    @JSONField(name = "correct_answered")    private int correctAnswered;
    /**
     * No rate is derived from correct_answered and total_question here; the sample pairs 0 of 615
     * with "0.00%", and callers read the text field.
     */
    @JSONField(name = "total_question")      private int totalQuestion;
    @JSONField(name = "project_name")        private String projectName;
    @JSONField(name = "yet_answered")        private int yetAnswered;
    /**
     * Both times are floats while the counts are ints; the sample gives require_time 8 and
     * study_time 0.
     */
    @JSONField(name = "study_time")          private float studyTime;
    @JSONField(name = "exam_status")         private String examStatus;
    @JSONField(name = "project_type")        private int projectType;
    /**
     * Start and end times stay as unparsed text, so any date comparison must parse them first and
     * allow for null when a key is absent.
     */
    @JSONField(name = "project_end_time")    private String projectEndTime;
    @JSONField(name = "require_time")        private float requireTime;
    @JSONField(name = "project_start_time")  private String projectStartTime;
    @JSONField(name = "project_id")          private String projectId;

    public String getMakeUpScore() {
        return makeUpScore;
    }

    public void setMakeUpScore(String makeUpScore) {
        this.makeUpScore = makeUpScore;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getProjectStartTime() {
        return projectStartTime;
    }

    public void setProjectStartTime(String projectStartTime) {
        this.projectStartTime = projectStartTime;
    }

    public String getProjectEndTime() {
        return projectEndTime;
    }

    public void setProjectEndTime(String projectEndTime) {
        this.projectEndTime = projectEndTime;
    }

    public float getRequireTime() {
        return requireTime;
    }

    public void setRequireTime(float requireTime) {
        this.requireTime = requireTime;
    }

    public float getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(float studyTime) {
        this.studyTime = studyTime;
    }

    public int getYetAnswered() {
        return yetAnswered;
    }

    public void setYetAnswered(int yetAnswered) {
        this.yetAnswered = yetAnswered;
    }

    public int getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public int getCorrectAnswered() {
        return correctAnswered;
    }

    public void setCorrectAnswered(int correctAnswered) {
        this.correctAnswered = correctAnswered;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }

    public String getExamNo() {
        return examNo;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
