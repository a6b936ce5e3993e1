/*
 * Video course entries, datas, beside an int count; the accessors store and return both unchecked,
 * so getDatas gives null until it is set.
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.VideoCourseEntity;
import java.util.ArrayList;

public class VideoCourseResult {
    private ArrayList<VideoCourseEntity> datas;
    private int count;

    public ArrayList<VideoCourseEntity> getDatas() { return datas; }
    public void setDatas(ArrayList<VideoCourseEntity> datas) { this.datas = datas; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
