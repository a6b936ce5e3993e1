/*
 * Hands each finished page load to its BridgeWebView, which injects the bridge script and flushes
 * queued messages.
 */
package com.peldevio.lib.jsbridge;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 页面加载完成后注入桥接脚本并发送页面加载前排队的消息；子类重写onPageFinished时须调用super
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onPageLoaded();
    }
}
