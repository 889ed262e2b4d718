// Replacement for XPopup's com.lxj.xpopup.util.ImageDownloadTarget (library not served): a Glide target that
// receives a downloaded image file; subclasses override onResourceReady / onLoadFailed.
package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class ImageDownloadTarget extends CustomTarget<File> {
    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
