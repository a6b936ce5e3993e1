/*
 * Carries a page of study tasks together with a total that is parsed on its own, not derived from
 * the list.
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.StudyTask;
import java.util.ArrayList;

public class GetStudyTaskResult {
    private ArrayList<StudyTask> records;
    private int total;

    public ArrayList<StudyTask> getRecords() { return records; }
    public void setRecords(ArrayList<StudyTask> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
