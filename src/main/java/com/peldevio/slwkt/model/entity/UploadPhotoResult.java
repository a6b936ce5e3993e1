/*
 * Holds two strings for an uploaded photo, a file id and a file URL, with a getter and setter for
 * each.
 */
package com.peldevio.slwkt.model.entity;

public class UploadPhotoResult {
    private String fid;
    private String fileUrl;

    public String getFid() { return fid; }
    public void setFid(String fid) { this.fid = fid; }
    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }
}
