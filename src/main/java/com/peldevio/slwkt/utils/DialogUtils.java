/*
 * Shows a one-button tip dialog through a single shared instance that holds no state.
 */
package com.peldevio.slwkt.utils;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogUtils {

    private static final DialogUtils instance = new DialogUtils();

    private DialogUtils() {
    }

    public static DialogUtils getInstance() {
        return instance;
    }

    /**
     * 只有一个“我知道了”按钮的提示框
     */
    public void showTipDialog(Activity activity, String message) {
        // A finishing or missing activity cannot host a new dialog window, so the call does
        // nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("我知道了", null)
                .show();
    }
}
