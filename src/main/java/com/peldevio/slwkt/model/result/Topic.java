/*
 * Models one question both as parsed from JSON and as a row of the topic table. Its options,
 * answer pictures and photos are saved through one-to-many mappings. The two comma-separated
 * picture strings become MultimediaEntity lists when their setters run, and those lists are marked
 * @Ignore, so they are never stored. If a loader sets the fields directly instead of through the
 * setters, the lists stay null. Answer state is held in several int flags and two answer strings,
 * which the class stores but never compares.
 */
package com.peldevio.slwkt.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.enums.Relation;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A question. The questions of the exercise or paper being answered are kept in the local database,
 * where id is the row key: rows are inserted in order after the tables are emptied, so it is the
 * question's 1-based place.
 */
@Table("topic")
public class Topic implements Serializable {
    /**
     * JSON never sets this, so the place comes only from insert order; a parsed Topic keeps 0
     * until it is saved.
     */
    @JSONField(deserialize = false)
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long id;
    /**
     * Separate from id: a number that arrives with the data rather than the local place.
     */
    private int serialNumber;
    /**
     * varId and int_id are two separate identifiers; ExamPaperResult.last refers to int_id, not
     * varId.
     */
    private String varId;
    private String int_id;
    private String varCourseId;
    /** 单选, 多选, 判断, 填空, 简答 */
    private String intQuestionsType;
    private String varQuestionsContent;
    /**
     * Kept apart from answer and myAnswer; nothing in this class compares them.
     */
    private String varQuestionsAnswer;
    private String analysisContent;
    /** Picture URLs, comma-separated; their setters fill the file lists below. */
    private String questionTitlePics;
    private String analysisPics;
    private int isSubjective;
    /** Answer given in an earlier sitting, or given in a graded record. */
    private String myAnswer;
    /**
     * is_correct and isRight are separate ints; setting one leaves the other unchanged.
     */
    private int is_correct;
    private int chrIsCollect;       // 1 收藏, 2 未收藏
    /** The user's answer: "A", "AB", gaps separated by "|", or "text&&picture key". */
    private String answer;
    /**
     * Three independent int flags; nothing here keeps isDone, isRight and isNoComplete consistent.
     */
    private int isDone;
    private int isRight;
    private int isNoComplete;
    /**
     * Holds AnswerDesc entries, one per gap; an entry "3|three" accepts either text.
     */
    private List<AnswerDesc> answer_desc;
    /**
     * Options, answer pictures and photos each sit in their own table and are reloaded with the
     * question through these mappings.
     */
    @Mapping(Relation.OneToMany)
    private ArrayList<Option> options;
    @Mapping(Relation.OneToMany)
    private ArrayList<MultimediaEntity> varQuestionsAnswerPic;
    @Mapping(Relation.OneToMany)
    private ArrayList<Photo> photos;
    @Ignore
    private ArrayList<MultimediaEntity> questionTitleFiles;
    @Ignore
    private ArrayList<MultimediaEntity> analysisFiles;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getSerialNumber() { return serialNumber; }
    public void setSerialNumber(int serialNumber) { this.serialNumber = serialNumber; }
    public String getVarId() { return varId; }
    public void setVarId(String varId) { this.varId = varId; }
    public String getInt_id() { return int_id; }
    public void setInt_id(String int_id) { this.int_id = int_id; }
    public String getVarCourseId() { return varCourseId; }
    public void setVarCourseId(String varCourseId) { this.varCourseId = varCourseId; }
    public String getIntQuestionsType() { return intQuestionsType; }
    public void setIntQuestionsType(String intQuestionsType) { this.intQuestionsType = intQuestionsType; }
    public String getVarQuestionsContent() { return varQuestionsContent; }
    public void setVarQuestionsContent(String varQuestionsContent) { this.varQuestionsContent = varQuestionsContent; }
    public String getVarQuestionsAnswer() { return varQuestionsAnswer; }
    public void setVarQuestionsAnswer(String varQuestionsAnswer) { this.varQuestionsAnswer = varQuestionsAnswer; }
    public String getAnalysisContent() { return analysisContent; }
    public void setAnalysisContent(String analysisContent) { this.analysisContent = analysisContent; }
    public int getIsSubjective() { return isSubjective; }
    public void setIsSubjective(int isSubjective) { this.isSubjective = isSubjective; }
    public String getMyAnswer() { return myAnswer; }
    public void setMyAnswer(String myAnswer) { this.myAnswer = myAnswer; }
    public int getIs_correct() { return is_correct; }
    public void setIs_correct(int is_correct) { this.is_correct = is_correct; }
    public int getChrIsCollect() { return chrIsCollect; }
    public void setChrIsCollect(int chrIsCollect) { this.chrIsCollect = chrIsCollect; }
    public String getAnswer() { return answer; }
    public void setAnswer(String answer) { this.answer = answer; }
    public int getIsDone() { return isDone; }
    public void setIsDone(int isDone) { this.isDone = isDone; }
    public int getIsRight() { return isRight; }
    public void setIsRight(int isRight) { this.isRight = isRight; }
    public int getIsNoComplete() { return isNoComplete; }
    public void setIsNoComplete(int isNoComplete) { this.isNoComplete = isNoComplete; }
    public List<AnswerDesc> getAnswer_desc() { return answer_desc; }
    public void setAnswer_desc(List<AnswerDesc> answer_desc) { this.answer_desc = answer_desc; }
    public ArrayList<Option> getOptions() { return options; }
    public void setOptions(ArrayList<Option> options) { this.options = options; }
    public ArrayList<MultimediaEntity> getVarQuestionsAnswerPic() { return varQuestionsAnswerPic; }
    public void setVarQuestionsAnswerPic(ArrayList<MultimediaEntity> varQuestionsAnswerPic) { this.varQuestionsAnswerPic = varQuestionsAnswerPic; }

    /** Never null: answers with pictures add to it. */
    public ArrayList<Photo> getPhotos() {
        // Creates the list lazily, so callers can add to it without a null check; setPhotos(null)
        // is undone by the next get.
        if (photos == null) photos = new ArrayList<>();
        return photos;
    }

    public void setPhotos(ArrayList<Photo> photos) { this.photos = photos; }
    public String getQuestionTitlePics() { return questionTitlePics; }

    /**
     * Sets the string and rebuilds the file list in one step, so the two agree after each setter
     * call. "a.jpg, ,b.jpg" gives two entries, a.jpg and b.jpg.
     */
    public void setQuestionTitlePics(String questionTitlePics) {
        this.questionTitlePics = questionTitlePics;
        questionTitleFiles = files(questionTitlePics);
    }

    public String getAnalysisPics() { return analysisPics; }

    /**
     * Does the same rebuild as setQuestionTitlePics for the analysis pictures; null gives an empty
     * list, not null.
     */
    public void setAnalysisPics(String analysisPics) {
        this.analysisPics = analysisPics;
        analysisFiles = files(analysisPics);
    }

    public ArrayList<MultimediaEntity> getQuestionTitleFiles() { return questionTitleFiles; }
    public ArrayList<MultimediaEntity> getAnalysisFiles() { return analysisFiles; }

    /**
     * Splits on commas, trims each piece and drops blank ones. Each kept URL becomes a
     * MultimediaEntity with only its mime URL set. Null input gives an empty list.
     */
    private static ArrayList<MultimediaEntity> files(String urls) {
        ArrayList<MultimediaEntity> list = new ArrayList<>();
        if (urls != null) {
            // split drops trailing empty pieces but keeps inner ones, such as the middle of
            // "a,,b"; the blank check below then skips them.
            for (String url : urls.split(",")) {
                if (url.trim().length() > 0) {
                    MultimediaEntity entity = new MultimediaEntity();
                    // Trimmed again here, so stored URLs carry no surrounding spaces.
                    entity.setMimeUrl(url.trim());
                    list.add(entity);
                }
            }
        }
        return list;
    }

    /** One gap of a fill-in question: its right answer, alternatives separated by "|". */
    public static class AnswerDesc implements Serializable {
        /**
         * Kept as one string; split it with the regex \| to get the alternatives.
         */
        private String content;

        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }
}
