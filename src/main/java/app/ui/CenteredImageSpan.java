/*
 * Draws the span's drawable centred on the midpoint of the font's ascent and descent instead of
 * resting it on the baseline.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fountMetricsInt = paint.getFontMetricsInt();
        // Example: y=100, ascent=-30, descent=8, bounds bottom 20 gives (108+70)/2 - 20/2 = 89 -
        // 10 = 79.
        int transY = ((y + fountMetricsInt.descent + y + fountMetricsInt.ascent) / 2) - drawable.getBounds().bottom / 2; //算出居中绘制的 Y 轴，这样就能保证居中对齐了
        canvas.save();
        canvas.translate(x, transY);//绘制图片位置
        drawable.draw(canvas);
        canvas.restore();
    }
}
