// Replacement for XPopup's com.lxj.xpopup.enums.PopupAnimation (library not served): the animations callers
// name. Popups here show and hide without animating.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateAlphaFromRight, TranslateFromRight
}
