// Replacement for XPopup's com.lxj.xpopup.interfaces.OnInputConfirmListener (library not served): what gets the text confirmed in an input popup.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
