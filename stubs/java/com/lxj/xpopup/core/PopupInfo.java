// Replacement for XPopup's com.lxj.xpopup.core.PopupInfo (library not served): the options an XPopup.Builder
// sets on a popup. Bar colours, animation and drag are kept but have no visible effect here.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isDestroyOnDismiss;
    public boolean isRequestFocus = true;
    public boolean isViewMode;
    public boolean enableDrag = true;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean isLightStatusBar;
    public boolean isLightNavigationBar;
    public int navigationBarColor;
    public int maxWidth;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
}
