/*
 * Holds a course's name, description, two VideoInfo lists and a seek flag. Because VideoInfo is
 * also Serializable, the whole object, lists included, can pass through Java serialization.
 */
package com.peldevio.slwkt.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoCourse implements Serializable {
    private String courseName;
    private String courseDesc;
    private ArrayList<VideoInfo> videoInfo;
    /**
     * fileInfo reuses the VideoInfo type, so both lists carry the same fields: id, url, name, type
     * and finish status.
     */
    private ArrayList<VideoInfo> fileInfo;
    private boolean fastForward; // whether the player may seek forward

    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
    public String getCourseDesc() { return courseDesc; }
    public void setCourseDesc(String courseDesc) { this.courseDesc = courseDesc; }
    public ArrayList<VideoInfo> getVideoInfo() { return videoInfo; }
    public void setVideoInfo(ArrayList<VideoInfo> videoInfo) { this.videoInfo = videoInfo; }
    public ArrayList<VideoInfo> getFileInfo() { return fileInfo; }
    public void setFileInfo(ArrayList<VideoInfo> fileInfo) { this.fileInfo = fileInfo; }
    public boolean getFastForward() { return fastForward; }
    public void setFastForward(boolean fastForward) { this.fastForward = fastForward; }
}
