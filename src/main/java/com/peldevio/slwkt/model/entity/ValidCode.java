/*
 * Wraps one code string in a bean with a single getter and setter.
 */
package com.peldevio.slwkt.model.entity;

public class ValidCode {
    private String validCode;

    public String getValidCode() { return validCode; }
    public void setValidCode(String validCode) { this.validCode = validCode; }
}
