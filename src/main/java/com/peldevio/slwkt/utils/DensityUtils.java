package com.peldevio.slwkt.utils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        return Tools.dip2px(context, dpValue);
    }
}
