/*
 * Carries one page of admin statistics rows as parsed from JSON; total is a separate number, so it
 * need not equal records.size().
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.AdminCommonStatisticsEntity;
import java.util.ArrayList;

public class GetAdminCommonStatisticsListResult {
    private ArrayList<AdminCommonStatisticsEntity> records;
    private int total;

    public ArrayList<AdminCommonStatisticsEntity> getRecords() { return records; }
    public void setRecords(ArrayList<AdminCommonStatisticsEntity> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
