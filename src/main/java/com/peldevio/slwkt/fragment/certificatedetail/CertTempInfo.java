/*
 * Holds a company's study-hour certificate template: title, body text with the user's yearly hours
 * already filled in, signer name and seal image URL. CertificateDetailFragment reads these four
 * values into its certificate view.
 */
package com.peldevio.slwkt.fragment.certificatedetail;

/**
 * 单位的学时证明模板（companySetting/getSettingInfo），content为已填入本人年度学时的正文
 */
public class CertTempInfo {
    private String certTitle;
    private String content;
    private String signName;
    private String sealUrl;

    public String getCertTitle() { return certTitle; }
    public void setCertTitle(String certTitle) { this.certTitle = certTitle; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getSignName() { return signName; }
    public void setSignName(String signName) { this.signName = signName; }
    public String getSealUrl() { return sealUrl; }
    public void setSealUrl(String sealUrl) { this.sealUrl = sealUrl; }
}
