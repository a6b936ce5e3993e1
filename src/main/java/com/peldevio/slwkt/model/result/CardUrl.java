/*
 * Wraps a single URL string with a getter and setter.
 */
package com.peldevio.slwkt.model.result;

public class CardUrl {
    private String url;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
