/*
 * Holds the rule text shown for each scoring task, read from integralRuleN keys whose numeric
 * suffix matches the todayIsFinishN and scoreN keys in Integral. Every field is a String bound by
 * @JSONField, so the JSON keys differ from the Java names.
 */
package com.peldevio.slwkt.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class IntegralExplain {

    /**
     * loginExplain : 每天登陆获取2分
     * studyExplain : 每天视频学习获取3分
     * examExplain : 每天题库练习获取3分
     * selfExplain : 每天自主学习获取2分
     * {"integralRule10":"test","integralRule24":"每日题库练习1个环节得2分哦！","integralRule26":"完成试卷得3分哦！","integralRule28":"答对一题加1分","integralRule22":"身份重新认证通过得3分哦！",
     *
     *          "integralRule16":"每日课程学习1个课程得1.5分哦！","integralRule7":"每日登陆1次得1分哦！","integralRule8":"每日在线考核1次得2分哦！","integralRule9":"每日学习在线课堂得2分哦！"}
     */
    @JSONField(name = "integralRule7")         private String loginExplain;
    @JSONField(name = "integralRule9")         private String studyExplain;
    @JSONField(name = "integralRule8")         private String examExplain;
    @JSONField(name = "integralRule10")        private String selfExplain;
    /**
     * Unlike its neighbours, this field and the four after it drop the Explain suffix, so their
     * accessors are getAuthentication, getEveryStudy and so on.
     */
    @JSONField(name = "integralRule22")        private String authentication;
    @JSONField(name = "integralRule16")        private String everyStudy;
    @JSONField(name = "integralRule24")        private String selfExercise;
    @JSONField(name = "integralRule26")        private String specialStudy;
    @JSONField(name = "integralRule28")        private String challengeStudy;

    /**
     * Returns rule text, not the completion flag that Integral exposes under the same
     * getEveryStudy name; the two classes share these names but not their types.
     */
    public String getEveryStudy() {
        return everyStudy;
    }

    public void setEveryStudy(String everyStudy) {
        this.everyStudy = everyStudy;
    }

    public String getSelfExercise() {
        return selfExercise;
    }

    public void setSelfExercise(String selfExercise) {
        this.selfExercise = selfExercise;
    }

    public String getSpecialStudy() {
        return specialStudy;
    }

    public void setSpecialStudy(String specialStudy) {
        this.specialStudy = specialStudy;
    }

    public String getChallengeStudy() {
        return challengeStudy;
    }

    public void setChallengeStudy(String challengeStudy) {
        this.challengeStudy = challengeStudy;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getLoginExplain() {
        return loginExplain;
    }

    public void setLoginExplain(String loginExplain) {
        this.loginExplain = loginExplain;
    }

    public String getStudyExplain() {
        return studyExplain;
    }

    public void setStudyExplain(String studyExplain) {
        this.studyExplain = studyExplain;
    }

    public String getExamExplain() {
        return examExplain;
    }

    public void setExamExplain(String examExplain) {
        this.examExplain = examExplain;
    }

    public String getSelfExplain() {
        return selfExplain;
    }

    public void setSelfExplain(String selfExplain) {
        this.selfExplain = selfExplain;
    }
}
