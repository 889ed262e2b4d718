/*
 * Clips an ImageView's drawing to a rectangle whose four corners can each have its own radius.
 * onLayout caches the view size, and onDraw builds a path from that size and clips the canvas
 * before the image is drawn.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

public class RoundCornerImageView extends androidx.appcompat.widget.AppCompatImageView {
    public int radiusTopLeft;
    public int radiusTopRight;
    public int radiusBottomLeft;
    public int radiusBottomRight;

    public float viewWidth;
    public float viewHeight;

    @Override
    public void onDraw(Canvas canvas) {
        // Each side must fit the larger radius at each of its ends. With all radii at 10 and a 100
        // by 50 view, pw and ph are both 20, so clipping applies; a view too small for its radii
        // is drawn unclipped.
        int pw = Math.max(radiusTopLeft, radiusBottomLeft) + Math.max(radiusTopRight, radiusBottomRight);
        int ph = Math.max(radiusTopLeft, radiusTopRight) + Math.max(radiusBottomLeft, radiusBottomRight);
        if (viewWidth >= pw && viewHeight > ph) {
            Path path = new Path();
            path.moveTo(radiusTopLeft, 0);
            path.lineTo(viewWidth - radiusTopRight, 0);
            // 3、绘制右上角的圆弧
            path.quadTo(viewWidth, 0, viewWidth, radiusTopRight);
            path.lineTo(viewWidth, viewHeight - radiusBottomRight);
            // Each corner is a quadratic curve with the corner point as its control point, which
            // gives a rounded corner; radii of 0 leave square corners.
            path.quadTo(viewWidth, viewHeight, viewWidth - radiusBottomRight, viewHeight);
            path.lineTo(radiusBottomLeft, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radiusBottomLeft);
            path.lineTo(0, radiusTopLeft);
            path.quadTo(0, 0, radiusTopLeft, 0);
            // 2、裁剪
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    protected RoundCornerImageView() {
        super(null);
    }

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
