/*
 * Holds the reply to saving study time: the total_study_time key fills a long, and the unannotated
 * code field binds to the key code.
 */
package com.peldevio.slwkt.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class SaveStudyTimeResult {
    @JSONField(name = "total_study_time")           private long totalStudyTime;
    private int code;


    public long getTotalStudyTime() {
        return totalStudyTime;
    }

    public void setTotalStudyTime(long totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
