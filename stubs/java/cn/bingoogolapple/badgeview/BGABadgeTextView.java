// Replacement for BGABadgeView's cn.bingoogolapple.badgeview.BGABadgeTextView (library not
// served): a TextView that draws a text or dot badge through BGABadgeViewHelper.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class BGABadgeTextView extends TextView {
    private final BGABadgeViewHelper badgeViewHelper = new BGABadgeViewHelper(this);

    public BGABadgeTextView(Context context) {
        super(context);
    }

    /**
     * Badge attributes in attrs reach only TextView in this stub. The library reads badge styling
     * from them.
     */
    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        badgeViewHelper.drawBadge(canvas);
    }

    public void showTextBadge(String badgeText) {
        badgeViewHelper.showTextBadge(badgeText);
    }

    public void showCirclePointBadge() {
        badgeViewHelper.showCirclePointBadge();
    }

    public void hiddenBadge() {
        badgeViewHelper.hiddenBadge();
    }
}
