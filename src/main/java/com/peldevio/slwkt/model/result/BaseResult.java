/*
 * Wraps a payload of type T in a nested Meta that holds a success flag and a message, plus two
 * optional strings that come with an update message.
 */
package com.peldevio.slwkt.model.result;

/**
 * Envelope of the platform's answers: {"meta":{"success":..,"message":..},"data":..}; message "update" comes with update_url
 * or info.
 */
public class BaseResult<T> {
    private Meta meta;
    private T data;
    private String update_url;
    private String info;

    public Meta getMeta() { return meta; }
    public void setMeta(Meta meta) { this.meta = meta; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
    public String getUpdate_url() { return update_url; }
    public void setUpdate_url(String update_url) { this.update_url = update_url; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }

    /**
     * Meta is a static nested class, so it can be built without a BaseResult, and success defaults
     * to false when never set.
     */
    public static class Meta {
        private boolean success;
        private String message;

        public boolean isSuccess() { return success; }
        public void setSuccess(boolean success) { this.success = success; }
        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
    }
}
