/*
 * Lets page JavaScript and native code call each other's named handlers through JSON messages.
 * Native calls go through callHandler and wait in a queue until onPageLoaded injects BRIDGE_JS;
 * they are then evaluated into _handleMessageFromNative. JavaScript calls arrive through
 * JsInterface on a non-main thread, are posted to the main thread, and handleJsMessage picks a
 * handler for them. Replies travel back the same way: the caller's side stores a callback under an
 * id, and the other side answers by sending that id back as responseId.
 */
package com.peldevio.lib.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * H5与原生互相调用的WebView。
 * H5：WebViewJavascriptBridge.callHandler(name, data, callback) 调用registerHandler注册的原生方法，
 * WebViewJavascriptBridge.registerHandler(name, function(data, responseCallback)) 注册供原生调用的方法。
 * 原生：callHandler(name, data, callback)。页面加载完成前的消息先排队，加载完成后发送。
 */
public class BridgeWebView extends WebView {

    private static final String NATIVE_OBJECT = "WebViewJavascriptBridgeNative";
    /**
     * Injected script. It returns early if the bridge already exists, so injecting it again on the
     * same page does nothing. callHandler stores a JS callback under a 'cb_' key and passes that
     * key to send. _handleMessageFromNative either resolves such a key from responseId, or runs
     * the named handler (or the one given to init) with a reply function that answers through
     * response. It ends by dispatching a WebViewJavascriptBridgeReady event that carries the
     * bridge.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var n=window." + NATIVE_OBJECT + ",h={},c={},id=0,def;"
            + "function s(d){return d==null?'':(typeof d=='string'?d:JSON.stringify(d))}"
            + "var b=window.WebViewJavascriptBridge={init:function(f){def=f},"
            + "registerHandler:function(a,f){h[a]=f},"
            + "callHandler:function(a,d,f){var k='';if(f){k='cb_'+(++id)+'_'+Date.now();c[k]=f}n.send(a||'',s(d),k)},"
            + "send:function(d,f){b.callHandler('',d,f)},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var f=c[m.responseId];if(f){delete c[m.responseId];f(m.responseData)}return}"
            + "var r=function(d){if(m.callbackId)n.response(m.callbackId,s(d))};"
            + "var g=m.handlerName?h[m.handlerName]:def;if(g)g(m.data,r);else r('')}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=b;document.dispatchEvent(e)})();";

    /**
     * Native handlers by name; registering again under the same name replaces the earlier one.
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Native callbacks waiting for a JavaScript reply, keyed by callbackId; each is removed when
     * its reply arrives.
     */
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    /**
     * JsInterface methods run off the main thread; posting here moves handler code and map access
     * for JavaScript calls onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    /**
     * Non-null means queue mode: messages wait here until the next onPageLoaded. It starts as an
     * empty list, so calls made before the first page finishes are kept rather than evaluated into
     * a page without the bridge.
     */
    private List<String> startupMessage = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this. JavaScript must be on for the injected script, and the client
     * is what calls onPageLoaded.
     */
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), NATIVE_OBJECT);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * 处理H5未指定方法名或调用未注册方法的消息
     */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /**
     * 设置非null时，之后的消息排队到下次页面加载完成再发送（重新加载页面时使用）
     */
    public void setStartupMessage(List<String> startupMessage) {
        this.startupMessage = startupMessage;
    }

    /**
     * 调用H5用registerHandler注册的方法，H5的返回值通过callBack回调
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        message.put("handlerName", handlerName);
        message.put("data", data);
        if (callBack != null) {
            // Example: the third call with a callback gets java_cb_3_ followed by the current
            // milliseconds.
            String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
            callbacks.put(callbackId, callBack);
            message.put("callbackId", callbackId);
        }
        queueMessage(message.toJSONString());
    }

    /**
     * Injects the script before flushing, because the queued messages call
     * _handleMessageFromNative, which the script defines. startupMessage is set to null before the
     * loop, so messages sent from here on are dispatched directly.
     */
    void onPageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        List<String> messages = startupMessage;
        startupMessage = null;
        if (messages != null) {
            for (String message : messages) {
                dispatchMessage(message);
            }
        }
    }

    private void queueMessage(String message) {
        if (startupMessage != null) {
            startupMessage.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(String message) {
        // The JSON text is pasted in as a JavaScript object literal argument.
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ");", null);
    }

    /**
     * A reply is sent only when JavaScript gave a callbackId; the script passes an empty one when
     * it had no callback.
     */
    private void handleJsMessage(String handlerName, String data, String callbackId) {
        CallBackFunction function = responseData -> {
            if (!TextUtils.isEmpty(callbackId)) {
                JSONObject message = new JSONObject();
                message.put("responseId", callbackId);
                message.put("responseData", responseData);
                queueMessage(message.toJSONString());
            }
        };
        // An empty or unregistered name falls back to defaultHandler. If that was set to null, the
        // call is dropped and the page callback gets no answer.
        BridgeHandler handler = TextUtils.isEmpty(handlerName) ? null : handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(data, function);
        }
    }

    /**
     * 供H5调用，在JS线程中被调用，转到主线程处理
     */
    private class JsInterface {

        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> handleJsMessage(handlerName, data, callbackId));
        }

        @JavascriptInterface
        public void response(String responseId, String data) {
            mainHandler.post(() -> {
                // remove makes each reply fire at most once; an unknown or repeated id is ignored.
                CallBackFunction function = callbacks.remove(responseId);
                if (function != null) {
                    function.onCallBack(data);
                }
            });
        }
    }
}
