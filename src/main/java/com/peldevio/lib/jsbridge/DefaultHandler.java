/*
 * Answers every call with an empty string, so the caller's callback still runs.
 */
package com.peldevio.lib.jsbridge;

/**
 * H5调用了未注册的方法或未指定方法名时使用：回一个空字符串，使H5的回调得以执行
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
