/*
 * Collects an exam's settings and results in one bean: name, end time, latest score, show and sign
 * flags, paper and timing settings, scores and several int counters. Field types are mixed, so
 * some numbers arrive as text and must be parsed before any arithmetic.
 */
package com.peldevio.slwkt.model.result;

public class ExamInfoResult {
    private String examName;
    private String examEndTime;
    private String examNewScore;
    /**
     * showScore, displayAnswer and is_write are strings, so each flag test compares with "1" as
     * text, not the int 1.
     */
    private String showScore; // 1 shows the score
    private String displayAnswer; // 1 shows the answers
    private String is_write; // 1 the exam is signed before it starts
    /**
     * makePaperType is text, and no set of values for it is fixed in code.
     */
    private String makePaperType;
    /**
     * examTime is a string of minutes while examDuration is an int of minutes, so "60" must be
     * parsed to 60 before it is compared with examDuration.
     */
    private String examTime; // minutes
    /**
     * The total score is a float but the pass score is text, so a pass check parses examPassScore
     * first, for example "60" against a total of 100.0.
     */
    private float examTotalScore;
    private String examPassScore;
    /**
     * examQuestionsCount is also text, not an int.
     */
    private String examQuestionsCount;
    /**
     * examNum and examTotalNum are ints, and one never set reads 0.
     */
    private int examNum;
    private int examTotalNum;
    private int examDuration; // minutes of the last attempt
    /**
     * The ints from faceAccess through exerciseCorrect are each 0 until set.
     */
    private int faceAccess;
    private int markPaperCount;
    /**
     * With cheatCount at 2, a third trip to the background goes past the allowed count.
     */
    private int cheatCount; // times the app may go to the background
    private int necessaryHour;
    private int trainFinishProgress;
    private int exerciseCorrect;

    public String getExamName() { return examName; }
    public void setExamName(String examName) { this.examName = examName; }
    public String getExamEndTime() { return examEndTime; }
    public void setExamEndTime(String examEndTime) { this.examEndTime = examEndTime; }
    public String getExamNewScore() { return examNewScore; }
    public void setExamNewScore(String examNewScore) { this.examNewScore = examNewScore; }
    public String getShowScore() { return showScore; }
    public void setShowScore(String showScore) { this.showScore = showScore; }
    public String getDisplayAnswer() { return displayAnswer; }
    public void setDisplayAnswer(String displayAnswer) { this.displayAnswer = displayAnswer; }
    public String getIs_write() { return is_write; }
    public void setIs_write(String is_write) { this.is_write = is_write; }
    public String getMakePaperType() { return makePaperType; }
    public void setMakePaperType(String makePaperType) { this.makePaperType = makePaperType; }
    public String getExamTime() { return examTime; }
    public void setExamTime(String examTime) { this.examTime = examTime; }
    public float getExamTotalScore() { return examTotalScore; }
    public void setExamTotalScore(float examTotalScore) { this.examTotalScore = examTotalScore; }
    public String getExamPassScore() { return examPassScore; }
    public void setExamPassScore(String examPassScore) { this.examPassScore = examPassScore; }
    public String getExamQuestionsCount() { return examQuestionsCount; }
    public void setExamQuestionsCount(String examQuestionsCount) { this.examQuestionsCount = examQuestionsCount; }
    public int getExamNum() { return examNum; }
    public void setExamNum(int examNum) { this.examNum = examNum; }
    public int getExamTotalNum() { return examTotalNum; }
    public void setExamTotalNum(int examTotalNum) { this.examTotalNum = examTotalNum; }
    public int getExamDuration() { return examDuration; }
    public void setExamDuration(int examDuration) { this.examDuration = examDuration; }
    public int getFaceAccess() { return faceAccess; }
    public void setFaceAccess(int faceAccess) { this.faceAccess = faceAccess; }
    public int getMarkPaperCount() { return markPaperCount; }
    public void setMarkPaperCount(int markPaperCount) { this.markPaperCount = markPaperCount; }
    public int getCheatCount() { return cheatCount; }
    public void setCheatCount(int cheatCount) { this.cheatCount = cheatCount; }
    public int getNecessaryHour() { return necessaryHour; }
    public void setNecessaryHour(int necessaryHour) { this.necessaryHour = necessaryHour; }
    public int getTrainFinishProgress() { return trainFinishProgress; }
    public void setTrainFinishProgress(int trainFinishProgress) { this.trainFinishProgress = trainFinishProgress; }
    public int getExerciseCorrect() { return exerciseCorrect; }
    public void setExerciseCorrect(int exerciseCorrect) { this.exerciseCorrect = exerciseCorrect; }
}
