// Replacement for XPopup's com.lxj.xpopup.core.BottomPopupView (library not served): a full-width sheet at the
// bottom of the activity (height capped by getMaxHeight() when above 0). No drag.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
