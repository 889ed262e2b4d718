// Replacement for XPopup's com.lxj.xpopup.util.SSIVListener (library not served): hides the progress bar once
// a SubsamplingScaleImageView is ready, shows the error image when loading fails, and fits a long image to
// the width at its top.
package com.lxj.xpopup.util;

import android.graphics.PointF;
import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class SSIVListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    private final SubsamplingScaleImageView ssiv;
    private final ProgressBar progressBar;
    private final int errorImg;
    private final boolean longImage;

    public SSIVListener(SubsamplingScaleImageView ssiv, ProgressBar progressBar, int errorImg, boolean longImage, File file) {
        this.ssiv = ssiv;
        this.progressBar = progressBar;
        this.errorImg = errorImg;
        this.longImage = longImage;
    }

    @Override
    public void onReady() {
        progressBar.setVisibility(View.GONE);
        if (longImage && ssiv.getSWidth() > 0) {
            ssiv.setScaleAndCenter(ssiv.getWidth() / (float) ssiv.getSWidth(), new PointF(ssiv.getSWidth() / 2f, 0));
        }
    }

    @Override
    public void onImageLoadError(Exception e) {
        progressBar.setVisibility(View.GONE);
        if (errorImg != 0) ssiv.setImage(ImageSource.resource(errorImg));
    }
}
