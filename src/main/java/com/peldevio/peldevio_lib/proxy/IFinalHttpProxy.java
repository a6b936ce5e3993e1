/*
 * The request, timeout and header operations shared by the HTTP client and its proxy, so callers
 * can use either one.
 */
package com.peldevio.peldevio_lib.proxy;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.HttpEntity;

import java.io.IOException;

/**
 * 网络请求代理接口，FinalHttp 与 FinalHttpProxy 都实现它
 */
public interface IFinalHttpProxy {

    void configTimeout(int timeout);

    void addHeader(String header, String value);

    /**
     * Only this entity form declares IOException; the params forms report through the callback.
     */
    void post(String url, HttpEntity entity, String contentType, AjaxCallBack<? extends Object> callBack) throws IOException;

    void post(String url, AjaxParams params, AjaxCallBack<? extends Object> callBack);

    void get(String url, AjaxParams params, AjaxCallBack<? extends Object> callBack);
}
