/*
 * Lets the user replace their avatar. The current head image is shown, a button offers camera or
 * gallery, and the picked picture is cropped square, previewed, uploaded and saved as the head
 * image. Control runs from onViewClicked through requestCameraPermission or openGallery into
 * PictureSelector. The result returns in onActivityResult and starts uploadUserImages.
 * onImagesUploaded then calls updateHeadImage, which ends in onSuccess. onSuccess broadcasts the
 * new key over EventBus and closes the screen.
 */
package com.px.hfhrserplat.feature.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.HeadChangeEvent;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.base.BaseActivity;
import app.login.presenter.HeadImgPresenter;
import app.login.presenter.RegisterView;
import app.common.ActionSheetDialog;
import app.common.ui.GlideImageEngine;
import app.common.ToastUtils;
import core.media.image.loader.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HeadImageActivity extends BaseActivity<HeadImgPresenter> implements RegisterView {
    @BindView(R.id.iv_heads)
    public ImageView ivHeads;

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_image;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        UserInfoBean model = getUserInfo();
        if (model != null) {
            // Both caches are skipped, so each visit loads the avatar from the URL instead of a
            // stored copy.
            Glide.with(HeadImageActivity.this)
                    .load("http://oss.example/" + model.getHeadImg())
                    .skipMemoryCache(true)
                    .placeholder(R.mipmap.default_head)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivHeads);
        }
    }

    @OnClick({R.id.bt_change_heads})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked() {
        ActionSheetDialog.showDialog(HeadImageActivity.this, getString(R.string.picket), getString(R.string.album), new ActionSheetDialog.ActionSheetListener() {
            @Override
            public void onItemSelected(int position) {
                super.onItemSelected(position);
                // Position 1 takes the camera path; every other position opens the gallery.
                if (position == 1)
                    openCameraWithPermission(HeadImageActivity.this);
                else
                    openGalleryOption(HeadImageActivity.this);
            }
        });
    }

    public final void openGallery() {

        // Picks a single image with the in-picker camera off. The crop is forced to 1:1 at 600 by
        // 600 with rotation disabled, the same settings the camera path uses.
        PictureSelector.create(HeadImageActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isEnableCrop(true)
                .rotateEnabled(false)
                .withAspectRatio(1, 1)
                .cropImageWideHigh(600, 600)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void openCameraWithPermission(HeadImageActivity activity) {
        activity.requestCameraPermission();
    }

    /**
     * The permission result arrives asynchronously. The camera opens only when CAMERA is granted,
     * and a denial does nothing.
     */
    @SuppressLint("CheckResult")
    public final void requestCameraPermission() {
        new RxPermissions(HeadImageActivity.this).
                request(Manifest.permission.CAMERA).
                subscribe(aBoolean -> {
                    onCameraPermissionResult(aBoolean);
                });
    }

    private void onCameraPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            PictureSelector.create(HeadImageActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .isEnableCrop(true)
                    .rotateEnabled(false)
                    .withAspectRatio(1, 1)
                    .cropImageWideHigh(600, 600)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    public static void openGalleryOption(HeadImageActivity activity) {
        activity.openGallery();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks stop here, after the super call has already run.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first item is read, matching SINGLE mode. Its cropped path feeds both the
            // preview and the upload.
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = images.get(0);
            Glide.with(HeadImageActivity.this)
                    .load(media.getCutPath())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivHeads);

            // The upload takes a list, so the single path is wrapped in one.
            List<String> pathList = new ArrayList<>();
            pathList.add(media.getCutPath());
            presenter.uploadUserImages(pathList);

        }
    }

    @Override
    public HeadImgPresenter createPresenter() {
        return new HeadImgPresenter(this);
    }

    @Override
    public void onImagesUploaded(List<OssPushBean> result) {
        // A null result ends the flow silently, with no update and no message.
        if (result == null)
            return;
        // The object key of the first uploaded file, not a full URL, becomes the new head image.
        presenter.updateHeadImage(result.get(0).getObjectKey());
    }

    @Override
    public void onSuccess(String headKey) {
        ToastUtils.show(getString(R.string.ghcg));
        EventBus.getDefault().post(new UpdateEvent());
        EventBus.getDefault().post(new HeadChangeEvent().head(headKey));
        // loadImage gets a null target and the full URL built from the new key.
        ImageLoader.loadImage(null, "http://oss.example/" + headKey);
        ivHeads.postDelayed(this::finish,300);
    }
}
