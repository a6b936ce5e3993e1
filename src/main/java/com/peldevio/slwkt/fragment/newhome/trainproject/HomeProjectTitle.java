/*
 * Header data for the grouped home project list: HomeProjectAdapter shows it as "name（count）" and
 * hands the same object to its more-click listener.
 */
package com.peldevio.slwkt.fragment.newhome.trainproject;

/**
 * 首页培训项目列表的分组标题：type 1自主培训 2传统培训 3集中培训 4违章培训，count为该组项目总数
 */
public class HomeProjectTitle {
    private String name;
    private int type;
    private int count;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
