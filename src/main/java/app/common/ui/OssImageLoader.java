/*
 * Lets callers pass relative object keys to SmartGlideImageLoader. Each of the three overrides
 * prepends the same fixed base address to the key by string concatenation and then delegates
 * unchanged. Callers therefore pass only the path part; a full address would be prefixed a second
 * time.
 */
package app.common.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;

public class OssImageLoader extends SmartGlideImageLoader {

    @Override
    public void loadSnapshot(Object uri, PhotoView photoView, ImageView snapshotView) {
        super.loadSnapshot("http://osstest.example/" + uri, photoView, snapshotView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        return super.getImageFile(context, "http://osstest.example/" + uri);
    }

    @Override
    public View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView snapshotView, ProgressBar progressBar) {
        return super.loadImage(position, "http://osstest.example/" + uri, popupView, snapshotView, progressBar);
    }
}
