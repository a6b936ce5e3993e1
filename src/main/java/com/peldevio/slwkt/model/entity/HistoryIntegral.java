/*
 * Pairs a date with an integral value, both kept as strings exactly as set.
 */
package com.peldevio.slwkt.model.entity;

public class HistoryIntegral {
    private String date;
    private String integral;

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getIntegral() { return integral; }
    public void setIntegral(String integral) { this.integral = integral; }
}
