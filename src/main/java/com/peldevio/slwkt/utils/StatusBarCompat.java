/*
 * Sets an activity's layout and paints its status bar a solid color.
 */
package com.peldevio.slwkt.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarCompat {

    /**
     * 设置页面布局，并把状态栏染成statusBarColor
     */
    public static void compat(Activity activity, int statusBarColor, int layoutResId) {
        activity.setContentView(layoutResId);
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with the translucent flag cleared and system bar
        // backgrounds drawn by the window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
    }
}
