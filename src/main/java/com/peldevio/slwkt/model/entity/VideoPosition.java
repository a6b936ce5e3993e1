package com.peldevio.slwkt.model.entity;

import java.io.Serializable;

/**
 * A played stretch of a video, in seconds.
 */
public class VideoPosition implements Serializable {
    private long start;
    private long end;

    public long getStart() { return start; }
    public void setStart(long start) { this.start = start; }
    public long getEnd() { return end; }
    public void setEnd(long end) { this.end = end; }
}
