/*
 * Holds one page of records of type T together with a total count that is kept apart from the
 * list's size.
 */
package com.peldevio.slwkt.model.result;

import java.util.ArrayList;

public class CommonPageResult<T> {
    private ArrayList<T> records;
    private int total;

    public ArrayList<T> getRecords() { return records; }
    public void setRecords(ArrayList<T> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
