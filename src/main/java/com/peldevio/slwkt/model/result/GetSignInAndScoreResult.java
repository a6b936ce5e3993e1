/*
 * Carries a page of sign-in and score rows; total is parsed on its own and can exceed the rows
 * held.
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.SignInAndScore;
import java.util.ArrayList;

public class GetSignInAndScoreResult {
    private ArrayList<SignInAndScore> records;
    private int total;

    public ArrayList<SignInAndScore> getRecords() { return records; }
    public void setRecords(ArrayList<SignInAndScore> records) { this.records = records; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
}
