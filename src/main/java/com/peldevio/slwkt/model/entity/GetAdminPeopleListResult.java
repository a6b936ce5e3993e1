/*
 * Wraps a list of AdminStudent records with a total that is stored separately from the list's
 * size.
 */
package com.peldevio.slwkt.model.entity;

import java.util.ArrayList;

public class GetAdminPeopleListResult {
    private ArrayList<AdminStudent> records;
    private int total;

    public ArrayList<AdminStudent> getRecords() { return records; }
    public void setRecords(ArrayList<AdminStudent> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
