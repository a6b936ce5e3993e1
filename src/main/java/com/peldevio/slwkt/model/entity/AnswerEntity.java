/*
 * One answer to a question, mapped by fastjson; three fields carry @JSONField names that link
 * snake_case JSON keys to camelCase Java names.
 */
package com.peldevio.slwkt.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class AnswerEntity {
    @JSONField(name = "question_id") private String questionId;
    private String answer;
    @JSONField(name = "is_correct") private String isCorrect; // 1 right, 2 wrong or not graded
    @JSONField(name = "course_id") private String courseId;
    /**
     * question_score has no annotation; its snake_case field and accessor names already give that
     * key.
     */
    private String question_score;

    public String getQuestionId() { return questionId; }
    public void setQuestionId(String questionId) { this.questionId = questionId; }
    public String getAnswer() { return answer; }
    public void setAnswer(String answer) { this.answer = answer; }
    public String getIsCorrect() { return isCorrect; }
    public void setIsCorrect(String isCorrect) { this.isCorrect = isCorrect; }
    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getQuestion_score() { return question_score; }
    public void setQuestion_score(String question_score) { this.question_score = question_score; }
}
