// Replacement for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (library not served): what runs when a popup's confirm button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
