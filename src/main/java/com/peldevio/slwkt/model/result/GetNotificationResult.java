/*
 * Carries a page of notifications plus a total that is parsed on its own and not counted from
 * records.
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.Notification;
import java.util.ArrayList;

public class GetNotificationResult {
    private ArrayList<Notification> records;
    private int total;

    public ArrayList<Notification> getRecords() { return records; }
    public void setRecords(ArrayList<Notification> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
