/*
 * Cross-fades two views as the content scrolls. Over the first fadeDistance pixels one view fades
 * out while the other fades in, and beyond that the two stay fully swapped.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class TaskDetailsNestedScrollView extends NestedScrollView {
    public View fadingInView, fadingOutView;
    public int fadeDistance;

    public TaskDetailsNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int dpToPx(float dp) {
        // Adds 0.5 before truncating so the result rounds: 48 dp at density 3 gives 144 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setFadeViews(View fadingOut, View fadingIn, int fadeDistance) {
        this.fadingOutView = fadingOut;
        this.fadingInView = fadingIn;
        this.fadeDistance = dpToPx(fadeDistance);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (fadingInView == null || fadingOutView == null) {
            return;
        }
        // A distance of zero or less leaves both alphas unchanged, which also avoids dividing by
        // zero.
        if (fadeDistance > 0) {
            if (t <= fadeDistance) {
                // At t 72 with a 144 px distance, fraction is 0.5 and both views are half visible.
                float fraction = t * 1f / fadeDistance;
                fadingOutView.setAlpha(1f - fraction);
                fadingInView.setAlpha(fraction);
            } else {
                fadingOutView.setAlpha(0f);
                fadingInView.setAlpha(1f);
            }
        }
    }
}
