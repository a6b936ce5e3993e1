/*
 * Wraps one exam number string, examNo, with a getter and setter.
 */
package com.peldevio.slwkt.model.result;

public class ExamNoResult {
    private String examNo;

    public String getExamNo() { return examNo; }
    public void setExamNo(String examNo) { this.examNo = examNo; }
}
