/*
 * One page of ranking rows plus the user's own row and a count. rank is a separate field from
 * result, so nothing here ensures that row also appears in the list.
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.RankEntity;
import java.util.ArrayList;

public class RankResult {
    private ArrayList<RankEntity> result;
    private RankEntity rank; // the logged-in user's own row
    private int count;

    public ArrayList<RankEntity> getResult() { return result; }
    public void setResult(ArrayList<RankEntity> result) { this.result = result; }
    public RankEntity getRank() { return rank; }
    public void setRank(RankEntity rank) { this.rank = rank; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
