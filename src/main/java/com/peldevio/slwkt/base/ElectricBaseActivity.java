package com.peldevio.slwkt.base;

import com.peldevio.peldevio_lib.base.BaseActivity;

/**
 * 本应用页面的基类
 */
public abstract class ElectricBaseActivity extends BaseActivity {
}
