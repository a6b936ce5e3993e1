/*
 * Holds login-screen values read from JSON as plain Strings. Only custom_name needs @JSONField;
 * the other four bind to keys spelled like their camelCase field names, and any missing key leaves
 * its field null.
 */
package com.peldevio.slwkt.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class RegisterEntity {

    private String loginBg;
    private String loginBottomLeft;
    private String loginBottomRight;
    /**
     * The only field whose JSON key, custom_name, differs from its Java name.
     */
    @JSONField(name = "custom_name")        private String customName;
    private String url;

    public String getLoginBg() {
        return loginBg;
    }

    public void setLoginBg(String loginBg) {
        this.loginBg = loginBg;
    }

    public String getLoginBottomLeft() {
        return loginBottomLeft;
    }

    public void setLoginBottomLeft(String loginBottomLeft) {
        this.loginBottomLeft = loginBottomLeft;
    }

    public String getLoginBottomRight() {
        return loginBottomRight;
    }

    public void setLoginBottomRight(String loginBottomRight) {
        this.loginBottomRight = loginBottomRight;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
