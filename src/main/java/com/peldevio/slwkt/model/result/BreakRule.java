/*
 * Describes one rule by its id, name, int score and content text, as a Serializable bean.
 */
package com.peldevio.slwkt.model.result;

import java.io.Serializable;

public class BreakRule implements Serializable {
    private String id;
    private String violateName;
    /**
     * Score is an int, so a rule never given one reads 0.
     */
    private int score;
    private String content;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getViolateName() { return violateName; }
    public void setViolateName(String violateName) { this.violateName = violateName; }
    public int getScore() { return score; }
    public void setScore(int score) { this.score = score; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
