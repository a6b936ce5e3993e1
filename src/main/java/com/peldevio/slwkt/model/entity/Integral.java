/*
 * Holds today's points summary: for each scoring task a completion flag and the points it gives,
 * plus today's and overall totals. Each flag and its points share a numeric suffix in their JSON
 * keys, todayIsFinishN and scoreN, and the same suffix names the matching rule text in
 * IntegralExplain. Adding a task therefore means adding a field in each group under one suffix.
 * The class only stores values and computes no totals.
 */
package com.peldevio.slwkt.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class Integral {
    /*  总分  */
    private String todayScore;
    /**
     * Both totals have no annotation, so they bind to JSON keys spelled todayScore and allScore,
     * and they are kept as text rather than numbers.
     */
    private String allScore;
    /*  勾选       */
    @JSONField(name = "todayIsFinish7")         private boolean loginScore;
    @JSONField(name = "todayIsFinish9")         private boolean studyScore;
    @JSONField(name = "todayIsFinish8")         private boolean examScore;
    @JSONField(name = "todayIsFinish10")        private boolean selfStudyScore;
    @JSONField(name = "todayIsFinish22")        private boolean authenticationScore;
    @JSONField(name = "todayIsFinish16")        private boolean everyStudy;
    @JSONField(name = "todayIsFinish24")        private boolean selfExercise;
    @JSONField(name = "todayIsFinish26")        private boolean specialStudy;
    @JSONField(name = "todayIsFinish28")        private boolean challengeStudy;

    /*  分值       */
    @JSONField(name = "score7")                 private int loginGainScore;
    @JSONField(name = "score9")                 private int studyGainScore;
    @JSONField(name = "score8")                 private int examGainScore;
    @JSONField(name = "score10")                private int selfGainScore;
    @JSONField(name = "score22")                private int authenticationGainScore;
    @JSONField(name = "score16")                private int everyStudyGainScore;
    @JSONField(name = "score24")                private int selfExerciseGainScore;
    @JSONField(name = "score26")                private int specialStudyGainScore;
    @JSONField(name = "score28")                private int challengeStudyGainScore;

    public boolean getEveryStudy() {
        return everyStudy;
    }

    public void setEveryStudy(boolean everyStudy) {
        this.everyStudy = everyStudy;
    }

    public boolean getSelfExercise() {
        return selfExercise;
    }

    public void setSelfExercise(boolean selfExercise) {
        this.selfExercise = selfExercise;
    }

    public boolean getSpecialStudy() {
        return specialStudy;
    }

    public void setSpecialStudy(boolean specialStudy) {
        this.specialStudy = specialStudy;
    }

    public boolean getChallengeStudy() {
        return challengeStudy;
    }

    public void setChallengeStudy(boolean challengeStudy) {
        this.challengeStudy = challengeStudy;
    }

    /**
     * True when the todayIsFinish22 key was true; getAuthenticationGainScore holds the points from
     * score22 for the same task.
     */
    public boolean getAuthenticationScore() {
        return authenticationScore;
    }

    public void setAuthenticationScore(boolean authenticationScore) {
        this.authenticationScore = authenticationScore;
    }

    public boolean getLoginScore() {
        return loginScore;
    }

    public void setLoginScore(boolean loginScore) {
        this.loginScore = loginScore;
    }

    public boolean getStudyScore() {
        return studyScore;
    }

    public void setStudyScore(boolean studyScore) {
        this.studyScore = studyScore;
    }

    public boolean getExamScore() {
        return examScore;
    }

    public void setExamScore(boolean examScore) {
        this.examScore = examScore;
    }

    public boolean getSelfStudyScore() {
        return selfStudyScore;
    }

    public void setSelfStudyScore(boolean selfStudyScore) {
        this.selfStudyScore = selfStudyScore;
    }

    /**
     * Returns the overall total as the text received; nothing here checks it against the per-task
     * point fields.
     */
    public String getAllScore() {
        return allScore;
    }

    public void setAllScore(String allScore) {
        this.allScore = allScore;
    }

    /**
     * Today's total as received text, or null when the key is missing, so it must be parsed before
     * being used with the int point fields.
     */
    public String getTodayScore() {
        return todayScore;
    }

    public void setTodayScore(String todayScore) {
        this.todayScore = todayScore;
    }

    /**
     * The flag and its points are separate fields, so a false loginScore does not zero this value.
     */
    public int getLoginGainScore() {
        return loginGainScore;
    }

    public void setLoginGainScore(int loginGainScore) {
        this.loginGainScore = loginGainScore;
    }

    public int getStudyGainScore() {
        return studyGainScore;
    }

    public void setStudyGainScore(int studyGainScore) {
        this.studyGainScore = studyGainScore;
    }

    public int getExamGainScore() {
        return examGainScore;
    }

    public void setExamGainScore(int examGainScore) {
        this.examGainScore = examGainScore;
    }

    public int getSelfGainScore() {
        return selfGainScore;
    }

    public void setSelfGainScore(int selfGainScore) {
        this.selfGainScore = selfGainScore;
    }

    public int getAuthenticationGainScore() {
        return authenticationGainScore;
    }

    public void setAuthenticationGainScore(int authenticationGainScore) {
        this.authenticationGainScore = authenticationGainScore;
    }

    public int getEveryStudyGainScore() {
        return everyStudyGainScore;
    }

    public void setEveryStudyGainScore(int everyStudyGainScore) {
        this.everyStudyGainScore = everyStudyGainScore;
    }

    public int getSelfExerciseGainScore() {
        return selfExerciseGainScore;
    }

    public void setSelfExerciseGainScore(int selfExerciseGainScore) {
        this.selfExerciseGainScore = selfExerciseGainScore;
    }

    public int getSpecialStudyGainScore() {
        return specialStudyGainScore;
    }

    public void setSpecialStudyGainScore(int specialStudyGainScore) {
        this.specialStudyGainScore = specialStudyGainScore;
    }

    public int getChallengeStudyGainScore() {
        return challengeStudyGainScore;
    }

    public void setChallengeStudyGainScore(int challengeStudyGainScore) {
        this.challengeStudyGainScore = challengeStudyGainScore;
    }
}
