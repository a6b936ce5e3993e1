/*
 * Draws a ring as a full grey circle, then a red arc for the wrong share and a green arc for the
 * right share. Both arcs start at the top and go clockwise. startAnimation grows both arcs
 * together from zero over one second.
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
 * 答题统计圆环：红色为做错的角度，绿色为做对的角度，其余为未做
 */
public class GradeRingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int wrong;
    private int right;
    /**
     * Starting at 1 means any drawing before an animation uses the full stored degrees, which are
     * zero until startAnimation sets them.
     */
    private float fraction = 1f;

    public GradeRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void startAnimation(int wrongDegrees, int rightDegrees) {
        wrong = wrongDegrees;
        right = rightDegrees;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the smaller side. The rect is inset by one stroke so the
        // stroke, which is centred on the arc, stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0xFFE0E0E0);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(0xFFE53935);
        canvas.drawArc(rect, -90, wrong * fraction, false, paint);
        paint.setColor(0xFF43A047);
        // Green starts where red ends: with wrong 90, right 180 and fraction 0.5, red sweeps 45°
        // from -90 and green sweeps 90° from -45.
        canvas.drawArc(rect, -90 + wrong * fraction, right * fraction, false, paint);
    }
}
