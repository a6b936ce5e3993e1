/*
 * Native handler for page calls; it replies through the given function.
 */
package com.peldevio.lib.jsbridge;

/**
 * 处理H5调用的原生方法，结果通过function返回给H5
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
