// Stand-in for the Tencent X5 browser engine, written for this app.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
}
