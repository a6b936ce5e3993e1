/*
 * Request callback: success gives the result and a count, and failure gives a result value.
 */
package com.peldevio.slwkt.interfaces;

/**
 * 网络请求回调，count为分页列表的总数，其他请求为0
 */
public interface RequestClientCallBack<T> {

    void callBack(T result, int count);

    void failed(T result);
}
