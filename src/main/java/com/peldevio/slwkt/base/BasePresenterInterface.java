/*
 * Contract with one teardown method, onDestroy, for presenter implementations.
 */
package com.peldevio.slwkt.base;

public interface BasePresenterInterface {

    void onDestroy();
}
