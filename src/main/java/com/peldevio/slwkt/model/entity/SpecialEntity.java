/*
 * Describes one question group by its type, name and count, as a bean of three fields with
 * matching accessors.
 */
package com.peldevio.slwkt.model.entity;

public class SpecialEntity {
    private String questionsType; // 题型，如“单选”，取题时作为 questions_type
    private String name;
    /**
     * Count is a primitive int, so an unset value reads 0 rather than null.
     */
    private int count;

    public String getQuestionsType() { return questionsType; }
    public void setQuestionsType(String questionsType) { this.questionsType = questionsType; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
