/*
 * Holds an exam history summary whose JSON keys match the snake_case field and accessor names, so
 * fastjson needs no @JSONField here. The counts are stored as received and nothing derives one
 * from another. The individual attempts sit in a list of ExamRecord.
 */
package com.peldevio.slwkt.model.entity;

import java.util.ArrayList;

public class ExamHistoryEntity {

    /**
     * question_count : 10
     * best_score : 100
     * correct_answered : 10
     * fail_answered : 0
     * not_answered : 0
     * yet_answered : 10
     * datas
     */

    private int question_count;
    /**
     * Kept as a String even though the sample shows 100, so comparing scores needs parsing first.
     */
    private String best_score;
    private int correct_answered;
    private int fail_answered;
    private int not_answered;
    private int yet_answered;
    /**
     * Stays null, not empty, when the response has no datas key, so callers must check before
     * iterating.
     */
    private ArrayList<ExamRecord> datas;

    public ArrayList<ExamRecord> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<ExamRecord> datas) {
        this.datas = datas;
    }

    public String getBest_score() {
        return best_score;
    }

    public void setBest_score(String best_score) {
        this.best_score = best_score;
    }

    public int getCorrect_answered() {
        return correct_answered;
    }

    public void setCorrect_answered(int correct_answered) {
        this.correct_answered = correct_answered;
    }

    public int getFail_answered() {
        return fail_answered;
    }

    public void setFail_answered(int fail_answered) {
        this.fail_answered = fail_answered;
    }

    public int getNot_answered() {
        return not_answered;
    }

    public void setNot_answered(int not_answered) {
        this.not_answered = not_answered;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public int getYet_answered() {
        return yet_answered;
    }

    public void setYet_answered(int yet_answered) {
        this.yet_answered = yet_answered;
    }
}
