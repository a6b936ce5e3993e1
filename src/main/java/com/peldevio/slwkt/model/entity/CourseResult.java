/*
 * Generic result wrapper holding a list of items of type T, a total count, and separate system and
 * self course counts, all stored exactly as set.
 */
package com.peldevio.slwkt.model.entity;

import java.util.ArrayList;

public class CourseResult<T> {
    private ArrayList<T> datas;
    /**
     * Not derived from anything, so no code keeps it equal to datas.size() or to the sum of the
     * two course counts.
     */
    private int count;
    private int systemCourseCount;
    private int selfCourseCount;

    public ArrayList<T> getDatas() { return datas; }
    public void setDatas(ArrayList<T> datas) { this.datas = datas; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getSystemCourseCount() { return systemCourseCount; }
    public void setSystemCourseCount(int systemCourseCount) { this.systemCourseCount = systemCourseCount; }
    public int getSelfCourseCount() { return selfCourseCount; }
    public void setSelfCourseCount(int selfCourseCount) { this.selfCourseCount = selfCourseCount; }
}
