package app.common.ui;

import android.graphics.Color;
import android.widget.ImageView;

import e.o.b.f_2;
import e.o.b.m.g_2;

import e.o.b.k.j_2;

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
        previewImageAt(position, viewType, adapter, new g_2());
    }

    /**
     * 在指定位置预览图片，使用传入的 j_2。
     * 通过位置和 viewType 从 adapter 获取对应的视图作为动画源，切换图片时同步更新源视图。
     */
    public static void previewImageAt(int position, int viewType, AbstractTypedAdapter<?, ?> adapter, j_2 listener) {
        ImageView imageView = (ImageView) adapter.getViewByPosition(position, viewType);
        new f_2.a_2(imageView.getContext())
                .r(true)
                .x(Color.rgb(32, 36, 46))
                .e(imageView, position, adapter.getExtraItems(),
                        (popupView, pos) -> popupView.C4((ImageView) adapter.getViewByPosition(pos, viewType)),
                        listener)
                .o4(false)
                .e4();
    }

    /**
     * 预览单张图片 URL。
     */
    public static void previewImageUrl(ImageView imageView, String imageUrl, j_2 listener) {
        new f_2.a_2(imageView.getContext())
                .r(true)
                .x(Color.rgb(32, 36, 46))
                .g(imageView, imageUrl, listener)
                .o4(false)
                .e4();
    }
}
