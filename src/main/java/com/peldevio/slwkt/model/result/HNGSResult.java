/*
 * A generic response envelope with a success flag, a message and a payload of type T. data stays
 * null when the JSON has none.
 */
package com.peldevio.slwkt.model.result;

public class HNGSResult<T> {
    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
}
