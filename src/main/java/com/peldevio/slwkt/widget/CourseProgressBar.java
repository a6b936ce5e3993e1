/*
 * Draws a progress bar with a rounded grey track and a filled part, plus a text label to its
 * right. The fill grows from zero to the given value through a ValueAnimator, and each animation
 * frame stores the value and redraws.
 */
package com.peldevio.slwkt.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 课程学习进度条：灰色底条上画已学部分，右侧显示进度文字
 */
public class CourseProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int maxProgress = 100;
    private float progress;
    private String label = "";

    public CourseProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMaxProgress(int max) {
        // A zero or negative maximum falls back to 100, so onDraw never divides by zero or by a
        // negative number.
        maxProgress = max > 0 ? max : 100;
    }

    /**
     * @param duration 进度动画时长(毫秒)
     * @param text     进度文字
     */
    public void setCurProgress(int cur, int duration, String text) {
        // The label gets a "%" after the given text; a null text leaves the label empty.
        label = text == null ? "" : text + "%";
        // The target is clamped to the maximum in force at this call, so setMaxProgress has to
        // come before this call to take effect.
        ValueAnimator animator = ValueAnimator.ofFloat(0, Math.min(cur, maxProgress));
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Space is always kept for the widest label, "100.0%", plus 8px, so the bar length does
        // not change when the label text does.
        float textWidth = paint.measureText("100.0%") + 8;
        float barWidth = Math.max(0, getWidth() - textWidth);
        float h = getHeight();
        rect.set(0, h / 3, barWidth, h * 2 / 3);
        paint.setColor(0xFFE0E0E0);
        canvas.drawRoundRect(rect, h / 6, h / 6, paint);
        // The fill is scaled to the bar: with a bar 240px wide and a maximum of 100, a progress of
        // 50 puts its right edge at 120.
        rect.right = barWidth * progress / maxProgress;
        paint.setColor(0xFF1E88E5);
        canvas.drawRoundRect(rect, h / 6, h / 6, paint);
        paint.setColor(0xFF757575);
        canvas.drawText(label, barWidth + 8, h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
