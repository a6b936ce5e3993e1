/*
 * Describes one file of a course as a Serializable bean whose fields are all strings: its id, URL,
 * name, type and finish state.
 */
package com.peldevio.slwkt.model.entity;

import java.io.Serializable;

public class VideoInfo implements Serializable {
    private String fId;
    private String url;
    private String fileName;
    private String fileType;
    /**
     * finishStatus is text, so a finished test must compare it with "2" as a string, not the int
     * 2.
     */
    private String finishStatus; // 2 finished

    /**
     * The accessors use a lowercase f, getfId and setfId, matching the field fId.
     */
    public String getfId() { return fId; }
    public void setfId(String fId) { this.fId = fId; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFileType() { return fileType; }
    public void setFileType(String fileType) { this.fileType = fileType; }
    public String getFinishStatus() { return finishStatus; }
    public void setFinishStatus(String finishStatus) { this.finishStatus = finishStatus; }
}
