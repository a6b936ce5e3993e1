/*
 * Pairs a dictionary label with its value, both strings kept exactly as set, with no lookup or
 * validation here.
 */
package com.peldevio.slwkt.model.entity;

public class DictTypeEntity {
    private String dictLabel;
    private String dictValue;

    public String getDictLabel() { return dictLabel; }
    public void setDictLabel(String dictLabel) { this.dictLabel = dictLabel; }
    public String getDictValue() { return dictValue; }
    public void setDictValue(String dictValue) { this.dictValue = dictValue; }
}
