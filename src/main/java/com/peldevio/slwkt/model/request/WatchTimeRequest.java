/*
 * Defines a LiteOrm row in the watch_time table. It holds a user, course and project id, a date, a
 * video time in seconds and the list of played stretches.
 */
package com.peldevio.slwkt.model.request;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.peldevio.slwkt.model.entity.VideoPosition;
import java.util.ArrayList;

/**
 * Watch time not yet sent to the server, kept in the local database until it is.
 */
@Table("watch_time")
public class WatchTimeRequest {
    /**
     * BY_MYSELF means the code, not the database, supplies id, so id must be set before the row is
     * saved.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private String id;
    private String userId;
    /**
     * operDate is text kept exactly as set, and nothing here formats or checks it.
     */
    private String operDate;
    private String courseId;
    private String projectId;
    private long videoTime; // seconds
    /**
     * Each VideoPosition is one played stretch in seconds, so a stretch from 60 to 90 covers 30
     * seconds. The list stays null until it is set.
     */
    private ArrayList<VideoPosition> watchPositions;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getOperDate() { return operDate; }
    public void setOperDate(String operDate) { this.operDate = operDate; }
    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getProjectId() { return projectId; }
    public void setProjectId(String projectId) { this.projectId = projectId; }
    public long getVideoTime() { return videoTime; }
    public void setVideoTime(long videoTime) { this.videoTime = videoTime; }
    public ArrayList<VideoPosition> getWatchPositions() { return watchPositions; }
    public void setWatchPositions(ArrayList<VideoPosition> watchPositions) { this.watchPositions = watchPositions; }
}
