/*
 * Groups an exam count, the best score as a string and a list of ExamRecord entries; the count is
 * stored separately and is not derived from the list.
 */
package com.peldevio.slwkt.model.entity;

import java.util.ArrayList;

public class ExamEntity {
    private int examCount;
    private String bestScore;
    private ArrayList<ExamRecord> datas;

    public int getExamCount() { return examCount; }
    public void setExamCount(int examCount) { this.examCount = examCount; }
    public String getBestScore() { return bestScore; }
    public void setBestScore(String bestScore) { this.bestScore = bestScore; }
    public ArrayList<ExamRecord> getDatas() { return datas; }
    public void setDatas(ArrayList<ExamRecord> datas) { this.datas = datas; }
}
