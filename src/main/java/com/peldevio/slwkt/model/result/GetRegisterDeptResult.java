/*
 * Carries a page of departments from JSON; total is parsed separately and need not match
 * records.size().
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.Dept;
import java.util.ArrayList;

public class GetRegisterDeptResult {
    private ArrayList<Dept> records;
    private int total;

    public ArrayList<Dept> getRecords() { return records; }
    public void setRecords(ArrayList<Dept> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
