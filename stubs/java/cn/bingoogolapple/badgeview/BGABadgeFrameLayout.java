// Replacement for BGABadgeView's cn.bingoogolapple.badgeview.BGABadgeFrameLayout (library not
// served): a FrameLayout that draws a text or dot badge through BGABadgeViewHelper.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BGABadgeFrameLayout extends FrameLayout {
    private final BGABadgeViewHelper badgeViewHelper = new BGABadgeViewHelper(this);

    public BGABadgeFrameLayout(Context context) {
        super(context);
    }

    /**
     * Badge attributes in attrs reach only FrameLayout in this stub. The library reads badge
     * styling from them.
     */
    public BGABadgeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BGABadgeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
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
