// Replacement for XPopup's com.lxj.xpopup.enums.PopupPosition (library not served).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
