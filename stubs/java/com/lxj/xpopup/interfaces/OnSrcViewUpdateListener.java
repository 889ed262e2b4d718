// Replacement for XPopup's com.lxj.xpopup.interfaces.OnSrcViewUpdateListener (library not served): told
// which image an image viewer turned to, so the caller can hand it the matching source view.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
