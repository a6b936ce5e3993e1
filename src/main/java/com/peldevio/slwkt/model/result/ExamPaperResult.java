/*
 * Holds one exam paper both as parsed from the server's JSON and as a row of the exam_paper table,
 * through the litesuits ORM annotations. Its questions travel with it in datas and are stored in
 * their own table through the one-to-many mapping. Scores, counts, timing and progress are plain
 * fields with getters and setters. No value is checked or derived here.
 */
package com.peldevio.slwkt.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.enums.Relation;
import java.util.ArrayList;

/**
 * An exam paper; the one being taken is kept in the local database with its questions.
 */
@Table("exam_paper")
public class ExamPaperResult {
    /**
     * Marked not to be read from JSON, so a parsed paper keeps id 0 until the ORM assigns the next
     * auto-increment value on insert.
     */
    @JSONField(deserialize = false)
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long id; // local row key
    /**
     * Text, so it is compared as a string, not as a number.
     */
    private String examNo;
    /**
     * A separate field from datas; nothing here keeps it equal to datas.size().
     */
    private int count;
    /**
     * Saved and reloaded with the paper through the ORM's one-to-many mapping. Starts as an empty
     * list, so a paper built without questions still returns a list, though setDatas can put null
     * back.
     */
    @Mapping(Relation.OneToMany)
    private ArrayList<Topic> datas = new ArrayList<>();
    /**
     * Both scores are floats, so a fractional mark such as 0.5 is kept as it comes.
     */
    private float examTotalScore;
    private float passScore;
    private int time; // seconds
    /**
     * Text, unlike time, so parse it before using it in arithmetic.
     */
    private String remainTime; // minutes
    /**
     * Compared as text, not as an int.
     */
    private String isContinuedAnswer; // 2 resumes an interrupted attempt
    private String last; // int_id of the last answered question
    private String hasInitPage; // loaded pages, each wrapped in BaseInfo.splitChar
    /**
     * The per-type question scores are Strings, so convert them before adding them up.
     */
    private String questionScore_dan;
    private String questionScore_duo;
    private String questionScore_pan;
    private String question_score_tian;
    /**
     * Plain ints that read 0 until set; they are not counted from the answers in datas.
     */
    private int totalRight;
    private int totalWrong;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getExamNo() { return examNo; }
    public void setExamNo(String examNo) { this.examNo = examNo; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public ArrayList<Topic> getDatas() { return datas; }
    public void setDatas(ArrayList<Topic> datas) { this.datas = datas; }
    public float getExamTotalScore() { return examTotalScore; }
    public void setExamTotalScore(float examTotalScore) { this.examTotalScore = examTotalScore; }
    public float getPassScore() { return passScore; }
    public void setPassScore(float passScore) { this.passScore = passScore; }
    public int getTime() { return time; }
    public void setTime(int time) { this.time = time; }
    public String getRemainTime() { return remainTime; }
    public void setRemainTime(String remainTime) { this.remainTime = remainTime; }
    public String getIsContinuedAnswer() { return isContinuedAnswer; }
    public void setIsContinuedAnswer(String isContinuedAnswer) { this.isContinuedAnswer = isContinuedAnswer; }
    public String getLast() { return last; }
    public void setLast(String last) { this.last = last; }
    public String getHasInitPage() { return hasInitPage; }
    public void setHasInitPage(String hasInitPage) { this.hasInitPage = hasInitPage; }
    public String getQuestionScore_dan() { return questionScore_dan; }
    public void setQuestionScore_dan(String questionScore_dan) { this.questionScore_dan = questionScore_dan; }
    public String getQuestionScore_duo() { return questionScore_duo; }
    public void setQuestionScore_duo(String questionScore_duo) { this.questionScore_duo = questionScore_duo; }
    public String getQuestionScore_pan() { return questionScore_pan; }
    public void setQuestionScore_pan(String questionScore_pan) { this.questionScore_pan = questionScore_pan; }
    public String getQuestion_score_tian() { return question_score_tian; }
    public void setQuestion_score_tian(String question_score_tian) { this.question_score_tian = question_score_tian; }
    public int getTotalRight() { return totalRight; }
    public void setTotalRight(int totalRight) { this.totalRight = totalRight; }
    public int getTotalWrong() { return totalWrong; }
    public void setTotalWrong(int totalWrong) { this.totalWrong = totalWrong; }
}
