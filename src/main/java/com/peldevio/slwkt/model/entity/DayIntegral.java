/*
 * Holds one day's entry as three strings (date, title and score), with the score kept as text
 * rather than a number.
 */
package com.peldevio.slwkt.model.entity;

public class DayIntegral {
    private String date;
    private String title;
    private String score;

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
}
