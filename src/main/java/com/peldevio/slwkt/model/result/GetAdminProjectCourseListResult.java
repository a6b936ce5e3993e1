/*
 * Carries one page of admin project course rows from JSON; total comes on its own and can differ
 * from the number of records held.
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.AdminProjectCourseEntity;
import java.util.ArrayList;

public class GetAdminProjectCourseListResult {
    private ArrayList<AdminProjectCourseEntity> records;
    private int total;

    public ArrayList<AdminProjectCourseEntity> getRecords() { return records; }
    public void setRecords(ArrayList<AdminProjectCourseEntity> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
