/*
 * Holds a list of exercise questions with the count sent alongside it and an error text; count is
 * its own field and is not derived from datas.
 */
package com.peldevio.slwkt.model.result;

import java.util.ArrayList;

public class ExerciseResult {
    private ArrayList<Topic> datas;
    private int count;
    private String errMsg;

    public ArrayList<Topic> getDatas() { return datas; }
    public void setDatas(ArrayList<Topic> datas) { this.datas = datas; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getErrMsg() { return errMsg; }
    public void setErrMsg(String errMsg) { this.errMsg = errMsg; }
}
