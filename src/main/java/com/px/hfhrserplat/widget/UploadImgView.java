/*
 * A single-image slot that lets the user pick and crop one photo, preview it, delete it, or show
 * an image given by URL or object-storage key. imagePath holds the current image, either a picked
 * crop path or a loaded URL, and imageLoaded marks that showImage has been used. Taps use these
 * two fields to choose between opening the picker and previewing. The constructor reads the tip
 * attribute before inflating, so the tip text is ready when the layout is bound.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.R;

import app.common.ui.PictureResultCallback;
import app.common.ui.GlideImageEngine;
import app.common.ui.ImagePreviewUtil;
import app.common.ClickUtils;

import java.util.List;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class UploadImgView extends FrameLayout {

    public ImageView deleteButton;
    public ImageView imageView;
    /**
     * Set by showImage and not cleared anywhere else in this class.
     */
    public boolean imageLoaded = false;
    public String tipText = null;
    /**
     * The local crop path after picking, or the URL passed to showImage; null when the slot is
     * empty.
     */
    public String imagePath = null;

    public UploadImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before initView, which reads tipText.
        readAttributes(context, attrs);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_upload_img_del, this, true);
        TextView tvTipText = findViewById(R.id.tvTipText);
        tvTipText.setText(tipText);
        // A missing tip attribute leaves tipText null, which hides the tip.
        tvTipText.setVisibility(TextUtils.isEmpty(tipText) ? GONE : VISIBLE);

        deleteButton = findViewById(R.id.ivDel);
        imageView = findViewById(R.id.ivImage);
        deleteButton.setOnClickListener(this::onDeleteClick);
        imageView.setOnClickListener(this::onImageClick);
    }

    private void onDeleteClick(View view) {
        // Clearing the path lets a later tap open the picker again, as long as imageLoaded is
        // still false.
        imagePath = null;
        deleteButton.setVisibility(INVISIBLE);
        Glide.with(imageView)
                .load(R.mipmap.icon_add2)
                .into(imageView);
    }

    private void onImageClick(View view) {
        // Ignores taps that ClickUtils counts as coming too soon after the previous one.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The picker is offered only while the slot is empty and was never loaded from a URL;
        // otherwise a present path is previewed.
        if (!imageLoaded && TextUtils.isEmpty(imagePath)) {
            // 打开选择照片
            openPicker();
        } else if (!TextUtils.isEmpty(imagePath)) {
            // 预览
            ImagePreviewUtil.previewImageUrl(imageView, imagePath, new SmartGlideImageLoader());
        }
    }

    public final void openPicker() {
        // The context must be an Activity, or this cast throws ClassCastException.
        PictureSelector.create((Activity) getContext())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(true)
                .rotateEnabled(false)
                .freeStyleCropEnabled(true)
                .scaleEnabled(true)
                .forResult(new PictureResultCallback() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The delete button appears only for images picked here.
                        deleteButton.setVisibility(VISIBLE);
                        // Selection is single and cropping is on, so the crop path of the first
                        // result is the image.
                        imagePath = result.get(0).getCutPath();
                        Glide.with(imageView)
                                .load(imagePath)
                                .into(imageView);
                    }
                });
    }

    /**
     * 读取属性
     *
     * @param context
     * @param attr
     */
    public final void readAttributes(Context context, AttributeSet attr) {
        // Index 1 must stay the tip-text attribute's position (declared in this order in
        // values/attrs_account.xml, so their ids ascend).
        TypedArray typedArray = context.obtainStyledAttributes(attr, new int[]{R.attr.uploadImgIcon, R.attr.uploadImgTip});
        // getString returns null when the attribute is absent.
        tipText = typedArray.getString(1);
        // 避免内存错误，通常出现在obtainStyledAttributes之后
        typedArray.recycle();
    }

    /**
     * 显示图片
     *
     * @param imageUrl
     */
    public void showImage(String imageUrl) {
        // A null URL clears the path. Glide then treats the null model as a failed load and shows
        // the error colour.
        imagePath = imageUrl;
        Glide.with(imageView)
                .load(imagePath)
                .placeholder(R.color.white12)
                .error(R.color.white12)
                .into(imageView);
        // Images shown from a URL hide the delete button, and imageLoaded stays true after this.
        deleteButton.setVisibility(INVISIBLE);
        imageLoaded = true;
    }

    /**
     * 设置服务器地址
     *
     * @param imageUrl
     */
    public void setImageUrl(String imageUrl) {
        // Empty or null input clears the image instead of building a URL.
        if (TextUtils.isEmpty(imageUrl)) {
            showImage(null);
        } else {
            // An object-storage key is turned into its full URL.
            showImage(oss.upload.OssUploader.fileUrl(imageUrl));
        }
    }

    /**
     * 返回图片路径
     */
    public String getImagePath() {
        return imagePath;
    }

}
