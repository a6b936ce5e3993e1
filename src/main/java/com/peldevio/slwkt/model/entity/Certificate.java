/*
 * Holds one certificate record: its name, number, issuing organisation, issue date and validity
 * date as plain strings, plus a list of photos. Each field is set and read only through its own
 * accessor pair, with no checks, parsing or conversion.
 */
package com.peldevio.slwkt.model.entity;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;

import java.util.ArrayList;

public class Certificate {
    private String certificateName;
    private String certificateNo;
    private String issueOrg;
    private String issueDate;
    private String validDate;
    /**
     * The list is stored and returned by reference, so a caller's changes to it show up in this
     * object; it stays null until setPics is called.
     */
    private ArrayList<Photo> pics;

    public String getCertificateName() { return certificateName; }
    public void setCertificateName(String certificateName) { this.certificateName = certificateName; }
    public String getCertificateNo() { return certificateNo; }
    public void setCertificateNo(String certificateNo) { this.certificateNo = certificateNo; }
    public String getIssueOrg() { return issueOrg; }
    public void setIssueOrg(String issueOrg) { this.issueOrg = issueOrg; }
    public String getIssueDate() { return issueDate; }
    public void setIssueDate(String issueDate) { this.issueDate = issueDate; }
    public String getValidDate() { return validDate; }
    public void setValidDate(String validDate) { this.validDate = validDate; }
    public ArrayList<Photo> getPics() { return pics; }
    public void setPics(ArrayList<Photo> pics) { this.pics = pics; }
}
