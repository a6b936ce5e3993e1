// Stand-in for the Tencent X5 browser engine, written for this app.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
