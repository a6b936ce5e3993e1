/*
 * Callback that ElectricApplication fires when the app's last visible activity stops.
 */
package com.peldevio.slwkt.base;

/**
 * 应用切换到后台的监听
 */
public interface BaseAppLifecycleInterface {

    void backgroundListener();
}
