/*
 * Extends NestedScrollView to forward each scroll position change to one optional
 * OnScrollViewListener, set through setScrollViewListener.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ObservableScrollView extends androidx.core.widget.NestedScrollView {

    public OnScrollViewListener sl = null;

    public ObservableScrollView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldx, int oldy) {
        super.onScrollChanged(scrollX, scrollY, oldx, oldy);
        // Called after the superclass update, with the new and previous offsets; nothing is sent
        // while the listener is null.
        if (sl != null) {
            sl.onScrolled(this, scrollX, scrollY, oldx, oldy);
        }
    }

    public void setScrollViewListener(OnScrollViewListener sl) {
        this.sl = sl;
    }

    public interface OnScrollViewListener {
        void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
