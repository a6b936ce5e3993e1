// Stand-in for the Baidu OCR SDK, written for this app.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
