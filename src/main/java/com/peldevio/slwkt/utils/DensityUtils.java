/*
 * Converts dp to pixels; adding 0.5 makes the cast round to nearest.
 */
package com.peldevio.slwkt.utils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
