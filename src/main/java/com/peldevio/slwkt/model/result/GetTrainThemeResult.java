/*
 * Carries train theme lists under result with a count; unlike most page wrappers, it uses these
 * two names instead of records and total.
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.TrainThemeList;
import java.util.ArrayList;

public class GetTrainThemeResult {
    private ArrayList<TrainThemeList> result;
    private int count;

    public ArrayList<TrainThemeList> getResult() { return result; }
    public void setResult(ArrayList<TrainThemeList> result) { this.result = result; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
