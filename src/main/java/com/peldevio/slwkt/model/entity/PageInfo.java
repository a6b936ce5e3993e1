/*
 * Generic paged result holding a list of records of type T, two separate counts named total and
 * count, and a nested Condition that carries a message count.
 */
package com.peldevio.slwkt.model.entity;

import java.util.ArrayList;

public class PageInfo<T> {
    private ArrayList<T> records;
    private int total;
    private int count;
    private Condition condition;

    public ArrayList<T> getRecords() { return records; }
    public void setRecords(ArrayList<T> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public Condition getCondition() { return condition; }
    public void setCondition(Condition condition) { this.condition = condition; }

    /**
     * Static nested, so it can be built on its own; getCondition returns null until a Condition is
     * set.
     */
    public static class Condition {
        private int msgCount;

        public int getMsgCount() { return msgCount; }
        public void setMsgCount(int msgCount) { this.msgCount = msgCount; }
    }
}
