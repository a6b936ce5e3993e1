/*
 * Holds one page of DeptRank records plus a total count, the same shape that CommonPageResult
 * gives with T set to DeptRank.
 */
package com.peldevio.slwkt.model.result;

import java.util.ArrayList;

public class AdminRankResult {
    private ArrayList<DeptRank> records;
    private int total;

    public ArrayList<DeptRank> getRecords() { return records; }
    public void setRecords(ArrayList<DeptRank> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
