// Replacement for XPopup's com.lxj.xpopup.interfaces.XPopupImageLoader (library not served): how the image
// viewer loads its images.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface XPopupImageLoader {
    /** Returns the view that shows image {@code uri} at {@code position} in the viewer. */
    View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView snapshot, ProgressBar progressBar);

    void loadSnapshot(Object uri, PhotoView snapshot, ImageView srcView);

    /** The image as a local file (downloaded if need be), or null. */
    File getImageFile(Context context, Object uri);
}
