/*
 * Carries a page of student archive rows; total comes separately from the server data and is not
 * counted from records.
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.StudentArchive;
import java.util.ArrayList;

public class GetStudentDetialResult {
    private ArrayList<StudentArchive> records;
    private int total;

    public ArrayList<StudentArchive> getRecords() { return records; }
    public void setRecords(ArrayList<StudentArchive> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
