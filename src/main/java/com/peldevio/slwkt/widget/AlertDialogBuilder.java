/*
 * Builds a two-button confirm dialog entirely in code. The constructor, setWindowRatio and
 * setAutoDismiss configure it, build creates the views and returns a Dialog the caller shows, and
 * setTitleText or setTvNegativeVisibility then change the live views. When a countdown length is
 * given, each show disables the positive button until the timer ends, and dismissing cancels the
 * timer.
 */
package com.peldevio.slwkt.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框：一段提示和“取消/确定”两个按钮。带倒计时的构造方法在倒计时结束前不能点确定
 */
public class AlertDialogBuilder {

    private final Context context;
    private CharSequence message;
    private final String positiveText;
    private final String negativeText;
    private final OnDialogClickListener listener;
    /**
     * Countdown length in milliseconds; 0 from the short constructor means no countdown.
     */
    private final long millis;
    /**
     * 0 means unset: height wraps content and width is 80% of the screen.
     */
    private float heightRatio;
    private float widthRatio;
    /**
     * Read at click time, so changing it after build still applies.
     */
    private boolean autoDismiss = true;
    /**
     * Replaced by each build call; the click listeners read this field, so they act on the latest
     * dialog.
     */
    private Dialog dialog;
    private TextView tvMessage;
    private TextView tvNegative;
    private TextView tvPositive;
    private CountDownTimer timer;

    public AlertDialogBuilder(Context context, CharSequence message, String positiveText, String negativeText, OnDialogClickListener listener) {
        this(context, message, positiveText, negativeText, listener, 0);
    }

    public AlertDialogBuilder(Context context, CharSequence message, String positiveText, String negativeText, OnDialogClickListener listener, long millis) {
        this.context = context;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.listener = listener;
        this.millis = millis;
    }

    /**
     * 对话框占屏幕高、宽的比例
     */
    public AlertDialogBuilder setWindowRatio(float heightRatio, float widthRatio) {
        this.heightRatio = heightRatio;
        this.widthRatio = widthRatio;
        return this;
    }

    /**
     * 为true（默认）时点击按钮后关闭对话框，否则由回调自己关闭
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public Dialog build() {
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp truncated to pixels, e.g. 48 at density 3.
        int pad = (int) (16 * density);
        dialog = new Dialog(context);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextSize(16);
        tvMessage.setTextColor(Color.parseColor("#333333"));
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setPadding(pad, pad * 3 / 2, pad, pad * 3 / 2);
        // Zero height with weight 1 lets the message take the space left when the window has a
        // fixed height.
        root.addView(tvMessage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // At least 1 pixel so the divider shows at low density.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout buttons = new LinearLayout(context);
        tvNegative = button(negativeText, "#666666", pad);
        tvPositive = button(positiveText, "#0079D6", pad);
        // Equal weights split the row in half; a negative button set to GONE leaves the whole row
        // to the positive one.
        buttons.addView(tvNegative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvPositive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The listener runs before the auto dismiss, so it still sees the dialog showing; with
        // autoDismiss off it must dismiss itself.
        tvNegative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNegativeClick(dialog, v);
            }
            if (autoDismiss) {
                dialog.dismiss();
            }
        });
        tvPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveClick(dialog, v);
            }
            if (autoDismiss) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);

        Window window = dialog.getWindow();
        if (window != null) {
            // An empty drawable replaces the default window background so the rounded white root
            // shows its corners.
            window.setBackgroundDrawable(new GradientDrawable());
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // On a 1080-pixel-wide screen with no ratio the width is 864.
            int width = widthRatio > 0 ? (int) (dm.widthPixels * widthRatio) : (int) (dm.widthPixels * 0.8f);
            int height = heightRatio > 0 ? (int) (dm.heightPixels * heightRatio) : LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
        }
        if (millis > 0) {
            // Listeners are set only with a countdown, so every show restarts it and dismissal
            // stops ticks on a closed dialog.
            dialog.setOnShowListener(d -> startCountDown());
            dialog.setOnDismissListener(d -> {
                if (timer != null) {
                    timer.cancel();
                }
            });
        }
        return dialog;
    }

    private TextView button(String text, String color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, pad * 3 / 4, 0, pad * 3 / 4);
        return tv;
    }

    private void startCountDown() {
        // Disabled and greyed until onFinish re-enables it.
        tvPositive.setEnabled(false);
        tvPositive.setTextColor(Color.parseColor("#999999"));
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 4500 ms left shows "OK(5s)" for a positive text
                // "OK".
                tvPositive.setText(positiveText + "(" + ((millisUntilFinished + 999) / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                tvPositive.setText(positiveText);
                tvPositive.setTextColor(Color.parseColor("#0079D6"));
                tvPositive.setEnabled(true);
            }
        }.start();
    }

    public void setTvNegativeVisibility(int visibility) {
        // Before build there is no view, and the call does nothing.
        if (tvNegative != null) {
            tvNegative.setVisibility(visibility);
        }
    }

    /**
     * 修改提示内容
     */
    public void setTitleText(CharSequence text) {
        // Stored as well, so a later build uses the new text.
        message = text;
        if (tvMessage != null) {
            tvMessage.setText(text);
        }
    }

    public interface OnDialogClickListener {
        void onPositiveClick(Dialog dialog, View view);

        void onNegativeClick(Dialog dialog, View view);
    }
}
