/*
 * Receives one reply string from the other side of the bridge.
 */
package com.peldevio.lib.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
