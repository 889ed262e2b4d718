package app.common.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import e.o.b.m.g_2;

import java.io.File;

/**
 * Every override puts the fixed host in front of uri before delegating, so callers pass a relative
 * path. A full URL would get the prefix too.
 */
public class OssImageLoader extends g_2 {

    @Override
    public void a(Object uri, PhotoView photoView, ImageView snapshotView) {
        super.a("http://osstest.example/" + uri, photoView, snapshotView);
    }

    @Override
    public File b(Context context, Object uri) {
        return super.b(context, "http://osstest.example/" + uri);
    }

    @Override
    public View c(int position, Object uri, ImageViewerPopupView popupView, PhotoView snapshotView, ProgressBar progressBar) {
        return super.c(position, "http://osstest.example/" + uri, popupView, snapshotView, progressBar);
    }
}
