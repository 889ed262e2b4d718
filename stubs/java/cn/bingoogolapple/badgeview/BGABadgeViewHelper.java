// Replacement for BGABadgeView's cn.bingoogolapple.badgeview.BGABadgeViewHelper (library not
// served): keeps a view's badge state and draws it in the view's top-right corner, a red rounded
// label holding the text, or a red dot.
package cn.bingoogolapple.badgeview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

public class BGABadgeViewHelper {
    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float margin;
    private final float padding;
    private final float dotRadius;
    private boolean showBadge;
    private String badgeText;

    /**
     * Colours, sizes and the top-right position are fixed in this stub, with no setters and no
     * dragging. The library helper takes them from XML attributes, offers setters and lets the
     * badge be dragged away.
     */
    public BGABadgeViewHelper(View view) {
        this.view = view;
        float density = view.getResources().getDisplayMetrics().density;
        margin = 4 * density;
        padding = 4 * density;
        dotRadius = 4 * density;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                view.getResources().getDisplayMetrics()));
    }

    public void showTextBadge(String text) {
        showBadge = true;
        badgeText = text;
        view.postInvalidate();
    }

    public void showCirclePointBadge() {
        showTextBadge(null);
    }

    public void hiddenBadge() {
        showBadge = false;
        view.postInvalidate();
    }

    public void drawBadge(Canvas canvas) {
        if (!showBadge) {
            return;
        }
        float right = view.getWidth() - margin;
        paint.setColor(Color.RED);
        if (TextUtils.isEmpty(badgeText)) {
            canvas.drawCircle(right - dotRadius, margin + dotRadius, dotRadius, paint);
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = textHeight + padding;
        float width = Math.max(height, paint.measureText(badgeText) + 2 * padding);
        rect.set(right - width, margin, right, margin + height);
        canvas.drawRoundRect(rect, height / 2, height / 2, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(badgeText, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }
}
