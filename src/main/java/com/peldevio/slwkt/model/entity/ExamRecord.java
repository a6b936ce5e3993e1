/*
 * Holds one exam attempt from the history list, with @JSONField linking server keys to fields
 * whose names differ. The only logic is setExam_type, which also fills the display label
 * chrExamType, so a record parsed through that setter gets its label as a side effect of binding
 * exam_type.
 */
package com.peldevio.slwkt.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class ExamRecord {
    /**
     * "exam_type":3,//考试类型，1:模拟考试,2:正式考试,3:补考
     * "score":"100",//成绩
     * "exam_duration":4,//耗时时间 单位：秒
     * "exam_time":"2017-02-17 10:29:17",//答题时间
     * "is_passed":"2"//考试结果 1：通过 2：未通过
     */
    private String chrExamType;     //考试类型

    @JSONField(name = "exam_duration")      private int intExamDuration;
    @JSONField(name = "score")              private String intScore;

    /**
     * Kept as the raw text code, such as "2" in the sample; nothing here turns it into a boolean.
     */
    @JSONField(name = "is_passed")          private String chrIsPassed;
    @JSONField(name = "exam_time")          private String datExamTime;

    private int exam_type;

    public int getExam_type() {
        return exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
        // Any value other than 1 or 2, including 0 or an unexpected code, falls through to the
        // third label, and a later setChrExamType call overwrites whatever this sets.
        if (exam_type == 1) {
            chrExamType = "模拟考试";
        } else if (exam_type == 2) {
            chrExamType = "正式考试";
        } else {
            chrExamType = "补考";
        }
    }

    public String getChrExamType() {
        return chrExamType;
    }

    public void setChrExamType(String chrExamType) {
        this.chrExamType = chrExamType;
    }

    public String getIntScore() {
        return intScore;
    }

    public void setIntScore(String intScore) {
        this.intScore = intScore;
    }

    public int getIntExamDuration() {
        return intExamDuration;
    }

    public void setIntExamDuration(int intExamDuration) {
        this.intExamDuration = intExamDuration;
    }

    public String getDatExamTime() {
        return datExamTime;
    }

    public void setDatExamTime(String datExamTime) {
        this.datExamTime = datExamTime;
    }

    public String getChrIsPassed() {
        return chrIsPassed;
    }

    public void setChrIsPassed(String chrIsPassed) {
        this.chrIsPassed = chrIsPassed;
    }
}
