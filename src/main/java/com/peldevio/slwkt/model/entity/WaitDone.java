/*
 * Holds one message as a bean with a getter and setter per field: id, title, content, creation
 * time, a read status and a list of StudyTask projects.
 */
package com.peldevio.slwkt.model.entity;

import java.util.ArrayList;

public class WaitDone {
    private String id;
    private String title;
    private String content;
    private String createTime;
    /**
     * Status is an int, so a message whose status was never set reads 0 and counts as unread.
     */
    private int status; // 0 unread
    /**
     * Outside the detail case the list stays null, so callers check it before iterating.
     */
    private ArrayList<StudyTask> list; // projects the message is about (detail only)

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public ArrayList<StudyTask> getList() { return list; }
    public void setList(ArrayList<StudyTask> list) { this.list = list; }
}
