/*
 * Shows the current avatar and lets the user replace it with a square photo from the camera or the
 * gallery. The change button opens a bottom dialog. Index 0 asks for camera permission and then
 * opens the camera, and any other index opens the gallery. Both paths crop to 1:1 at 600x600 and
 * return under CHOOSE_REQUEST to onActivityResult, which previews the cropped file and uploads it
 * through AvatarPresenter. onAvatarUpdated broadcasts HeadChangeEvent with the new head and closes
 * the screen after 300 ms.
 */
package com.px.hfhrserplat.module.user;

import oss.upload.OssUploader;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.account.presenter.AvatarPresenter;
import app.account.presenter.AvatarView;
import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.common.ui.GlideImageEngine;
import app.common.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * @note 头像
 */
public class HeadImageActivity extends AppBaseActivity<AvatarPresenter> implements AvatarView {
    @BindView(R.id.iv_heads)
    public ImageView ivHeads;

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_image;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        UserInfoBean info = getUserInfo();
        if(info != null) {
            // The stored path is turned into a full URL, with no placeholder; without user info
            // the view stays as the layout left it.
            String head = OssUploader.fileUrl(info.getHeadImg());
            Glide.with(ivHeads).load(head).into(ivHeads);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns a different result code, so the preview and the
        // upload are both skipped.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        if(requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Both pickers allow only a single selection, so the first item is the chosen photo,
            // and its crop path is the file that gets shown and uploaded.
            LocalMedia media = selectList.get(0);
            // Memory and disk caching are turned off so the preview is always read from the
            // cropped file instead of Glide's caches.
            Glide.with(ivHeads).load(media.getCutPath())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivHeads);
            presenter.uploadHeadImg(media.getCutPath());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.bt_change_heads)
    public void onViewClicked() {
        // The order matters: picket at index 0 leads to the camera in onTypeChosen, and album at
        // index 1 leads to the gallery.
        List<String> list = Arrays.asList(getString(R.string.picket), getString(R.string.album));
        new TypeChoiceBottomDialog(context).setItems(list)
                .setSelectedIndex(-1)
                .setListener((index, item) -> onTypeChosen(index, item))
                .show();
    }

    @Override
    public void onAvatarUpdated(String head) {
        ToastUtils.showToastText(getString(R.string.ghcg));
        // The event carries the head string returned by the presenter, so other screens can show
        // the new avatar.
        EventBus.getDefault().post(new HeadChangeEvent().head(head));

        ivHeads.postDelayed(this::finish, 300);
    }

    @Override
    public AvatarPresenter createPresenter() {
        return new AvatarPresenter(this);
    }

    /**
     * The gallery opens in single-select mode, with the camera entry hidden and rotation off, and
     * crops to 1:1 at 600x600. The result is delivered under CHOOSE_REQUEST so that
     * onActivityResult handles it.
     */
    public final void openGallery() {
        PictureSelector.create(this)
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

    @SuppressLint("CheckResult")
    public final void requestCameraPermission() {
        RxPermissions permission = new RxPermissions(this);
        permission.request(Manifest.permission.CAMERA)
                .subscribe(granted -> onCameraPermissionResult(granted));
    }

    private void onCameraPermissionResult(Boolean granted) throws Exception {
        // When permission is denied nothing happens. When it is granted, the camera uses the same
        // crop settings and request code as the gallery, so both paths end in the same result
        // handling.
        if(granted) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .isEnableCrop(true)
                    .rotateEnabled(false)
                    .withAspectRatio(1, 1)
                    .cropImageWideHigh(600, 600)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    private void onTypeChosen(int index, String item) {
        // Only index 0 goes to the camera; every other index, including 1, opens the gallery.
        if(index == 0) {
            requestCameraPermission();
        }
        else {
            openGallery();
        }
    }
}
