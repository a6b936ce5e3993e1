/*
 * Holds one blank's title and answer as strings, set and read through plain accessors.
 */
package com.peldevio.slwkt.model.entity;

public class Gap {
    private String title;
    private String answer;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAnswer() { return answer; }
    public void setAnswer(String answer) { this.answer = answer; }
}
