/*
 * Paints a solid rectangle and then erases an oval across its top edge, leaving a surface with a
 * curved notch cut from the top. The CLEAR mode draws on a software layer, so the erased area
 * becomes transparent. onMeasure keeps only exact sizes and stores them in width and height for
 * onDraw to use.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.common.ui.ViewUtils;

/**
 * 带弧度的面
 */
public class MineArcView extends View {
    public int width, height, arcRadius;
    public int arcColor = Color.parseColor("#E6EDEF");
    public Paint paint;

    public MineArcView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MineArcView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setWillNotDraw(false);
        // Software layer so the CLEAR oval erases to transparent pixels of this view.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        // The oval's vertical half-height, so the notch is arcRadius deep at its center.
        arcRadius = ViewUtils.dpToPx(getContext(), 22.0F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(arcColor);
        paint.setAntiAlias(true);
        canvas.drawRect(new Rect(0, 0, width, height), paint);
        paint.setColor(Color.RED);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        int pd = ViewUtils.dpToPx(getContext(), 15.0F);
        // The oval is 15dp wider than the view on each side, so the curve meets the edges at less
        // than full depth. At density 3 it spans -45 to width + 45 and -66 to 66, cutting up to
        // 66px deep.
        canvas.drawOval(-pd, -arcRadius, width + pd, arcRadius, paint);
        // The mode is cleared so the next onDraw starts with normal drawing for the rectangle.
        paint.setXfermode(null);
    }

    @Override
    public void onMeasure(int i, int i2) {
        int size = MeasureSpec.getSize(i);
        int mode = MeasureSpec.getMode(i);
        int size2 = MeasureSpec.getSize(i2);
        int mode2 = MeasureSpec.getMode(i2);
        // Only exact sizes are kept. Under wrap_content the fields keep their previous values, 0
        // at first, so the view measures as 0.
        if (mode == MeasureSpec.EXACTLY) {
            width = size;
        }
        if (mode2 == MeasureSpec.EXACTLY) {
            height = size2;
        }
        setMeasuredDimension(width, height);
    }


}
