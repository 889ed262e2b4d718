/*
 * ImageView that draws its bitmap clipped to a circle. In onDraw, a set drawable is treated as a
 * BitmapDrawable, copied into a round bitmap and stretched over the full view; with no drawable
 * the default drawing runs. One Paint is shared by both steps and reset between them.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class XCRoundImageView extends ImageView {

    public Paint paint = new Paint();

    public XCRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws an opaque circle, then draws the bitmap with SRC_IN so only pixels inside the circle
     * survive. Radius comes from width alone: a 100x100 bitmap gives centre (50,50) and radius 50.
     */
    public final Bitmap toRoundBitmap(Bitmap bitmap, int radiu) {
        Bitmap roundBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundBitmap);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        // Clearing to transparent keeps everything outside the circle transparent after SRC_IN.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        float roundSize = bitmap.getWidth() / 2;
        canvas.drawCircle(roundSize, roundSize, roundSize, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return roundBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Only BitmapDrawable content is handled; any other drawable type fails this cast.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            bitmap = toRoundBitmap(bitmap, 14);
            Rect rectSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect rectDest = new Rect(0, 0, getWidth(), getHeight());
            // Clears the SRC_IN mode left by toRoundBitmap, so this draw composites normally and
            // the next circle is drawn opaque.
            paint.reset();
            canvas.drawBitmap(bitmap, rectSrc, rectDest, paint);
        } else {
            super.onDraw(canvas);
        }

    }
}
