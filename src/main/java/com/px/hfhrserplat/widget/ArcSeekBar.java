/*
 * The arc progress widget the credit screen binds.
 */
package com.px.hfhrserplat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcSeekBar extends View {

    /**
     * One paint draws both the track and the progress arc, so onDraw sets the colour again before
     * each arc.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The view reuses this rectangle on every frame instead of creating a new one in onDraw.
     */
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /** Moves the arc to the progress over the given milliseconds. */
    public void setProgressAnimated(int target, int duration) {
        // The target is clamped to the range 0 to max before animating from the current progress.
        // For example, with max 100, a target of 150 animates to 100 and a target of -5 animates
        // to 0.
        ValueAnimator animator = ValueAnimator.ofInt(progress, Math.max(0, Math.min(max, target)));
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by the stroke width so the thick stroke and its round caps stay inside
        // the view's bounds.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        // Android measures angles clockwise from three o'clock. Starting at 135° and sweeping 270°
        // draws from lower left over the top to lower right, leaving the bottom 90° open.
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.parseColor("#5FBAC4"));
        // The sweep is proportional to progress. For example, progress 50 of max 100 gives 270 ×
        // 50 / 100 = 135°, which reaches the top.
        canvas.drawArc(oval, 135, 270f * progress / max, false, paint);
    }
}
