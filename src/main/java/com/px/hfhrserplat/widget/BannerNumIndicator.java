/*
 * Draws a rounded dark pill with a "current/total" label for a banner, built on the banner
 * library's BaseIndicator and its paint and config. The size is fixed in dp, and nothing is drawn
 * when the banner has one page or none.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.youth.banner.indicator.BaseIndicator;

/**
 * A banner indicator that shows the current page as a number, "2/5".
 */
public class BannerNumIndicator extends BaseIndicator {

    /**
     * This is the screen density. It converts the dp sizes below into pixels.
     */
    private final float density;

    public BannerNumIndicator(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(12 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view's size is fixed at 40×20 dp whatever the parent offers. At density 3 that is
        // 120×60 px.
        setMeasuredDimension((int) (40 * density), (int) (20 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        // With a single page or none, the pill and label are skipped, but the view keeps its
        // measured size.
        if (count <= 1) return;
        mPaint.setColor(Color.parseColor("#66000000"));
        // A corner radius of half the height makes the ends fully round.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), getHeight() / 2f, getHeight() / 2f, mPaint);
        mPaint.setColor(Color.WHITE);
        // One is added to the position for display, so position 1 of 5 shows "2/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the text is centred vertically.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
