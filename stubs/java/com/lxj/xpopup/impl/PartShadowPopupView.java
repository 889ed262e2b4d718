// Replacement for XPopup's com.lxj.xpopup.impl.PartShadowPopupView (library not served): a full-width panel
// placed just below the builder's atView (at the top when there is none).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        View atView = popupInfo == null ? null : popupInfo.atView;
        View parent = atView == null ? null : atView.getRootView().findViewById(android.R.id.content);
        if (parent != null) {
            int[] at = new int[2], base = new int[2];
            atView.getLocationInWindow(at);
            parent.getLocationInWindow(base);
            params.topMargin = at[1] + atView.getHeight() - base[1];
        }
        return params;
    }
}
