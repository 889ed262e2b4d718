// Replacement for XPopup's com.lxj.xpopup.interfaces.OnCancelListener (library not served): what runs when a popup's cancel button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
