/*
 * Carries a page of video courses with its total; the total is parsed independently and can differ
 * from the list size.
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.VideoCourseEntity;
import java.util.ArrayList;

public class GetVideoCourseListResult {
    private ArrayList<VideoCourseEntity> records;
    private int total;

    public ArrayList<VideoCourseEntity> getRecords() { return records; }
    public void setRecords(ArrayList<VideoCourseEntity> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
