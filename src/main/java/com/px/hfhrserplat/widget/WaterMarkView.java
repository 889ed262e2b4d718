/*
 * Tiles the view with faint copies of one text string, rotated 30° counter-clockwise about the
 * centre. setText stores the text, treating null as empty, and redraws. An empty text draws
 * nothing.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the given text repeated across the view, tilted, as a faint watermark.
 */
public class WaterMarkView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x22000000);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty()) return;
        // Columns are spaced at twice the text's width and rows at five times the text size. For
        // example, text 100 px wide at size 40 gives columns every 200 px and rows every 200 px.
        float stepX = paint.measureText(text) * 2, stepY = paint.getTextSize() * 5;
        // The rotation is applied between save and restore, so it does not carry over to later
        // drawing on the same canvas.
        canvas.save();
        canvas.rotate(-30, getWidth() / 2f, getHeight() / 2f);
        // Both loops start one view size before the view and run to two view sizes past it, so the
        // rotated grid still covers the corners after tilting.
        for (float y = -getHeight(); y < getHeight() * 2; y += stepY) {
            for (float x = -getWidth(); x < getWidth() * 2; x += stepX) canvas.drawText(text, x, y, paint);
        }
        canvas.restore();
    }
}
