/*
 * Summarises answer statistics as integer counts of total, answered, correct, failed and
 * unanswered questions, plus a correct rate kept as a string.
 */
package com.peldevio.slwkt.model.entity;

public class ExerciseHistoryEntity {
    /**
     * Nothing here checks the counts against each other, for example that answered plus unanswered
     * equals question_count.
     */
    private int question_count;
    private int yet_answered;
    private int correct_answered;
    private int fail_answered;
    private int not_answered;
    /**
     * Because the rate is display text, turning "80%" into a number means removing the percent
     * sign before parsing 80.
     */
    private String correct_rate; // 如“80%”

    public int getQuestion_count() { return question_count; }
    public void setQuestion_count(int question_count) { this.question_count = question_count; }
    public int getYet_answered() { return yet_answered; }
    public void setYet_answered(int yet_answered) { this.yet_answered = yet_answered; }
    public int getCorrect_answered() { return correct_answered; }
    public void setCorrect_answered(int correct_answered) { this.correct_answered = correct_answered; }
    public int getFail_answered() { return fail_answered; }
    public void setFail_answered(int fail_answered) { this.fail_answered = fail_answered; }
    public int getNot_answered() { return not_answered; }
    public void setNot_answered(int not_answered) { this.not_answered = not_answered; }
    public String getCorrect_rate() { return correct_rate; }
    public void setCorrect_rate(String correct_rate) { this.correct_rate = correct_rate; }
}
