// Replacement for XPopup's com.lxj.xpopup.interfaces.OnSelectListener (library not served): what gets the item chosen in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
