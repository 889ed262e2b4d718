/*
 * Draws a full-screen mask over the camera preview with a clear ID-card-shaped window in the
 * middle, red corner marks around the window and a centered hint above it. All geometry is
 * computed once in the constructor from the real display size. CameraSurfaceView reads the same
 * view size and frame edges to crop captured photos, so the mask and the saved crop describe the
 * same region.
 */
package com.px.hfhrserplat.widget.card;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import app.common.Logger;
import app.common.ui.ViewUtils;

/**
 * 绘制屏幕上方的自定义View。
 * <p>
 * 屏幕上方View，用于对相机进行遮罩，同时显示聚焦区域。
 */

public class CameraTopRectView extends View {
    public Rect frameRect;
    public Paint cornerPaint;
    public Paint textPaint;
    //聚焦框宽高
    public int frameWidth, frameHeight;
    /**
     * The real display size, including system bars, as reported by getRealMetrics.
     */
    public int screenWidth, screenHeight;
    //View自身宽高
    public int viewWidth, viewHeight;
    //聚焦框的四个位置，topView根据这四个位置对屏幕进行绘制遮罩
    public int rectLeft, rectTop, rectRight, rectBottom;
    //聚焦框四个角和顶部文字参数
    public int textBaseline, cornerLength;

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //计算屏幕宽高
        Activity activity = (Activity) context;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        Logger.logDebug("================="+ screenWidth+"==============="+screenHeight);
        //View的宽高就是屏幕宽高
        viewWidth = screenWidth;
        viewHeight = screenHeight;
        // Leaves a 20 dp margin, split between the two sides.
        frameWidth = screenWidth-ViewUtils.dpToPx(activity,20);
        //IDCard规定的长宽比高度比例为 =85.6：54
        frameHeight = (int) (frameWidth * 54 / 85.6);
        //聚焦框在屏幕中间，四个位置就有end-start/2个空余，即设置的聚焦框的四个位置即为聚焦框边界的位置
        rectTop = (viewHeight - frameHeight) / 2;
        rectLeft = (viewWidth - frameWidth) / 2;
        rectRight = rectLeft + frameWidth;
        rectBottom = rectTop + frameHeight;
        //聚焦框四角长度
        cornerLength = screenWidth / 12;

        cornerPaint = new Paint();
        cornerPaint.setAntiAlias(true);
        //设置画笔颜色为红色
        cornerPaint.setColor(0xFFFF0000);
        //设置画笔类型为描边类型
        cornerPaint.setStyle(Paint.Style.STROKE);
        //设置线宽
        cornerPaint.setStrokeWidth(5f);
        cornerPaint.setAlpha(255);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(35f);
        // The text band runs from 80 to 10 pixels above the frame's top edge.
        frameRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);

        //文字baseLine坐标，Android TextView 文字相对方框居中显示
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Centers the font's top-to-bottom box in the band: half the leftover height minus top,
        // which is negative, gives the baseline's offset from the band top.
        int distance = (frameRect.bottom - frameRect.top - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
        textBaseline = frameRect.top + distance;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getRectBottom() {
        return rectBottom;
    }

    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectRight() {
        return rectRight;
    }

    public int getRectTop() {
        return rectTop;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        textPaint.setColor(0x00000000);
        canvas.drawRect(frameRect, textPaint);

        textPaint.setColor(0xA0000000);
        // These four rectangles cover the area outside the window with semi-transparent black, in
        // the order below, above, left and right.
        frameRect = new Rect(0, viewHeight/2 + frameHeight/2, viewWidth, viewHeight);
        canvas.drawRect(frameRect, textPaint);

        frameRect = new Rect(0, 0, viewWidth,viewHeight/2 - frameHeight/2);
        canvas.drawRect(frameRect, textPaint);

        frameRect = new Rect(0,viewHeight/2 - frameHeight/2,(viewWidth-frameWidth)/2,viewHeight/2 + frameHeight/2);
        canvas.drawRect(frameRect, textPaint);

        frameRect = new Rect(viewWidth-(viewWidth-frameWidth)/2,viewHeight/2 - frameHeight/2,viewWidth,viewHeight/2 + frameHeight/2);
        canvas.drawRect(frameRect, textPaint);


        // Restores frameRect to the text band, which the centerX call below and the next onDraw
        // depend on.
        frameRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);

        textPaint.setColor(0xFFFFFFFF);
        // The center alignment set in the constructor makes x the middle of the text.
        canvas.drawText("请将身份证放入到方框中", frameRect.centerX(), textBaseline, textPaint);

        //上方两角
        canvas.drawLine(rectLeft, rectTop, rectLeft + cornerLength, rectTop, cornerPaint);
        canvas.drawLine(rectRight - cornerLength, rectTop, rectRight, rectTop, cornerPaint);
        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + cornerLength, cornerPaint);
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + cornerLength, cornerPaint);
        //下方两角
        canvas.drawLine(rectLeft, rectBottom, rectLeft + cornerLength, rectBottom, cornerPaint);
        canvas.drawLine(rectRight - cornerLength, rectBottom, rectRight, rectBottom, cornerPaint);
        canvas.drawLine(rectLeft, rectBottom - cornerLength, rectLeft, rectBottom, cornerPaint);
        canvas.drawLine(rectRight, rectBottom - cornerLength, rectRight, rectBottom, cornerPaint);
    }
}
