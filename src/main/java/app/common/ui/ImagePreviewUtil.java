/*
 * Opens XPopup's full-screen image viewer, either over the images of a typed adapter starting at a
 * position or over a single URL. Both variants hide the save button, destroy the popup on dismiss
 * and use the same dark navigation bar color.
 */
package app.common.ui;

import android.graphics.Color;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import app.ui.adapter.AbstractTypedAdapter;

/**
 * 图片大图预览工具。
 * 提供列表图片和单张图片的大图浏览能力。
 */
public class ImagePreviewUtil {

    /**
     * 预览列表中指定位置的图片。
     */
    public static void previewImage(int position, int viewType, AbstractTypedAdapter<?, ?> adapter) {
        // Supplies XPopup's Glide-based SmartGlideImageLoader so callers need not pass a loader.
        previewImageAt(position, viewType, adapter, new SmartGlideImageLoader());
    }

    /**
     * 在指定位置预览图片，使用传入的 XPopupImageLoader。
     * 通过位置和 viewType 从 adapter 获取对应的视图作为动画源，切换图片时同步更新源视图。
     */
    public static void previewImageAt(int position, int viewType, AbstractTypedAdapter<?, ?> adapter, XPopupImageLoader listener) {
        // The view found for this position and viewType must be an ImageView; it is the source the
        // viewer animates from.
        ImageView imageView = (ImageView) adapter.getViewByPosition(position, viewType);
        new XPopup.Builder(imageView.getContext())
                .isDestroyOnDismiss(true)
                .navigationBarColor(Color.rgb(32, 36, 46))
                .asImageViewer(imageView, position, adapter.getExtraItems(),
                        (popupView, pos) -> popupView.updateSrcView((ImageView) adapter.getViewByPosition(pos, viewType)),
                        listener)
                .isShowSaveButton(false)
                .show();
    }

    /**
     * 预览单张图片 URL。
     */
    public static void previewImageUrl(ImageView imageView, String imageUrl, XPopupImageLoader listener) {
        new XPopup.Builder(imageView.getContext())
                .isDestroyOnDismiss(true)
                .navigationBarColor(Color.rgb(32, 36, 46))
                .asImageViewer(imageView, imageUrl, listener)
                .isShowSaveButton(false)
                .show();
    }
}
