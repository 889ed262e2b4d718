/*
 * Supplies the image viewer popup with pictures loaded through Glide. loadSnapshot downloads a
 * file and shows it in the small PhotoView, scaled to the screen when it is larger. loadImage
 * returns a zoomable SubsamplingScaleImageView built by createZoomableView and seeds it with the
 * snapshot bitmap when the snapshot belongs to the same position. It then downloads, compresses
 * and displays the full image. getImageFile fetches the same download synchronously, and all loads
 * share the compression settings and failure placeholder held in the fields.
 */
package app.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.ImageDownloadTarget;
import com.lxj.xpopup.util.SSIVListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.qcloud.tuicore.util.ImageUtil;

import java.io.File;

/**
 * 基于Glide的图片加载工具，功能包括：
 * 1. 远程大图加载与预览
 * 2. 图片压缩处理
 * 3. 可缩放视图（SubsamplingScaleImageView）集成
 */
public class GlideImageLoader implements XPopupImageLoader {

    /**
     * The file format suffix, passed to ImageUtil.compressImage together with the quality and
     * background colour.
     */
    public final String formatSuffix;
    /**
     * Starts at 0, since the constructor does not assign it; loadImage shows it when a download
     * fails and passes it to SSIVListener.
     */
    public int placeholderRes;           // 加载失败时显示的图片资源
    public final int compressQuality;
    public final int backgroundColor;

    /**
     * Quality 90 and an opaque dark grey background are fixed here; only the suffix varies per
     * instance.
     */
    public GlideImageLoader(String formatSuffix) {
        this.formatSuffix = formatSuffix;
        this.compressQuality = 90;
        this.backgroundColor = Color.parseColor("#FF333333");
    }

    /**
     * 加载小图到PhotoView
     * @param url 图片URL
     * @param smallImageView 目标视图
     * @param placeholderView 占位图视图（未使用）
     */
    @Override
    public void loadSnapshot(Object url, PhotoView smallImageView, ImageView placeholderView) {
        // downloadOnly yields the cached File rather than a decoded image, so the size and
        // rotation can be read before choosing how to display it.
        Glide.with(smallImageView)
                .downloadOnly()
                .load(url).into(new ImageDownloadTarget() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        // 计算图片方向和尺寸
                        int degree = XPopupUtils.getRotateDegree(resource.getAbsolutePath());
                        // The screen bounds used here are the app width and the full screen
                        // height.
                        int screenWidth = XPopupUtils.getAppWidth(smallImageView.getContext());
                        int screenHeight = XPopupUtils.getScreenHeight(smallImageView.getContext());
                        int[] point = XPopupUtils.getImageSize(resource);

                        // 根据图片实际尺寸选择加载方式
                        if (point[0] > screenWidth || point[1] > screenHeight) {
                            // 大图加载：压缩后旋转
                            Bitmap bitmap = XPopupUtils.getBitmap(resource, screenWidth, screenHeight);
                            // The pivot is the centre of the original image size, not of the
                            // downsampled bitmap.
                            smallImageView.setImageBitmap(XPopupUtils.rotate(bitmap, degree, point[0] / 2.0f, point[1] / 2.0f));
                        } else {
                            // 小图直接加载
                            Glide.with(smallImageView)
                                    .load(resource)
                                    .apply(new RequestOptions().override(point[0], point[1]))
                                    .into(smallImageView);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Failure is left entirely to the superclass. Unlike loadImage, no placeholder is
                        // set here.
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }

    /**
     * 下载图片到本地文件
     * @param context 上下文
     * @param url 图片URL
     * @return 下载的文件对象
     */
    @Override
    public File getImageFile(Context context, Object url) {
        File result = null;
        try {
            // submit().get() blocks the calling thread until the download finishes; any failure is
            // printed and null is returned.
            result = Glide.with(context).downloadOnly()
                    .load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 创建可缩放视图（SubsamplingScaleImageView）
     * @param url 图片URL
     * @param popupView 弹窗视图
     * @param progressBar 进度条
     * @param position 图片位置
     * @return SubsamplingScaleImageView实例
     */
    @Override
    public View loadImage(int position, Object url, ImageViewerPopupView popupView, PhotoView snapshotView, ProgressBar progressBar) {
        // 1. 显示加载进度
        progressBar.setVisibility(View.VISIBLE);

        // 2. 创建可缩放图片视图
        SubsamplingScaleImageView zoomableImageView = createZoomableView(popupView, progressBar, position);
        // The context comes from the new view, which createZoomableView builds from the popup's
        // context.
        Context context = zoomableImageView.getContext();

        // 3. 复用小图快照（若有）
        if (null != snapshotView && null != snapshotView.getDrawable() && (int) snapshotView.getTag() == position) {
            zoomableImageView.setImage(ImageSource.bitmap(XPopupUtils.view2Bitmap(snapshotView)));
        }

        // 4. 加载大图
        Glide.with(zoomableImageView).downloadOnly()
                .load(url).into(new ImageDownloadTarget() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressBar.setVisibility(View.GONE);
                        // On failure the spinner is hidden and placeholderRes replaces any
                        // snapshot image already set.
                        zoomableImageView.setImage(ImageSource.resource(placeholderRes));
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);

                        // 5. 压缩图片处理
                        File compressedFile = ImageUtil.compressImage(
                                resource,
                                compressQuality,
                                formatSuffix,
                                backgroundColor
                        );

                        // Size and rotation are read from the compressed file, which is the one
                        // displayed; the original download is only handed to SSIVListener.
                        int[] imageSize = XPopupUtils.getImageSize(compressedFile);
                        int degree = XPopupUtils.getRotateDegree(compressedFile.getAbsolutePath());
                        boolean zoomMaxType = false;

                        // 6. 设置图片缩放模式（长图/宽图适配）
                        if (imageSize[1] * 1.0f / imageSize[0] > XPopupUtils.getScreenHeight(context) * 1.0f / XPopupUtils.getAppWidth(context)) {
                            // The check compares height/width against XPopupUtils.getScreenHeight/XPopupUtils.getAppWidth, the values used
                            // as screen height and width in loadSnapshot. For example, a 1000x4000 image
                            // (ratio 4) on a 1080x2340 screen (about 2.17) is anchored at the
                            // start, with zoomMaxType true.
                            zoomableImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
                            zoomMaxType = true;
                        } else {
                            zoomableImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                        }

                        // The view itself applies the rotation read from the file, so the bitmap
                        // is not rotated here as it is in loadSnapshot.
                        zoomableImageView.setOrientation(degree);
                        zoomableImageView.setOnImageEventListener(
                                new SSIVListener(zoomableImageView, progressBar, placeholderRes, zoomMaxType, resource));

                        // 7. 加载压缩后的大图（带目标尺寸）
                        Bitmap previewBitmap = XPopupUtils.getBitmap(compressedFile, XPopupUtils.getAppWidth(context), XPopupUtils.getScreenHeight(context));
                        zoomableImageView.setImage(
                                ImageSource.uri(Uri.fromFile(compressedFile)).dimensions(imageSize[0], imageSize[1]),
                                ImageSource.cachedBitmap(previewBitmap));
                    }
                });

        // Returned before the download finishes; the Glide callbacks above fill the view in later.
        return zoomableImageView;
    }

    /**
     * 创建可缩放图片视图
     * @param popupView 弹窗视图
     * @param progressBar 进度条
     * @param position 图片位置
     * @return 配置好的SubsamplingScaleImageView
     */
    public final SubsamplingScaleImageView createZoomableView(ImageViewerPopupView popupView, ProgressBar progressBar, int position) {
        // A fresh view is built on each call, so every page of the viewer has its own zoom state.
        SubsamplingScaleImageView zoomableImageView = new SubsamplingScaleImageView(popupView.getContext());

        zoomableImageView.setOnStateChangedListener(new SubsamplingScaleImageView.DefaultOnStateChangedListener() {
            @Override
            public void onCenterChanged(PointF newCenter, int origin) {
                super.onCenterChanged(newCenter, origin);
            }
        });

        // A single tap anywhere on the image closes the whole popup.
        zoomableImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });

        // The long-press hook is attached only when popupView.longPressListener is non-null. Returning false
        // leaves the long press unconsumed, so releasing it also fires the click listener above.
        if (null != popupView.longPressListener) {
            zoomableImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    popupView.longPressListener.onLongPressed(popupView, position);
                    return false;
                }
            });
        }
        return zoomableImageView;
    }
}
