/*
 * Shows a camera preview under a rectangle overlay and returns the captured picture's path to the
 * calling activity as its result. initView links the overlay to the preview. The click handler
 * registers the result callback before it starts the capture. The callback puts the path into the
 * result Intent and then leaves the screen.
 */
package com.px.hfhrserplat.module.gszc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.card.CameraSurfaceView;
import com.px.hfhrserplat.widget.card.CameraTopRectView;

import app.base2.AppBaseActivity;

/**
 * 描述： 拍照并返回图片路径
 */
public class CardTakePictureActivity extends AppBaseActivity {

    @BindView(R.id.cameraSurfaceView)
    public CameraSurfaceView cameraSurfaceView;
    @BindView(R.id.rectOnCamera)
    public CameraTopRectView rectOnCamera;
    @BindView(R.id.takePic)
    public TextView takePic;


    @Override
    public int getLayoutId() {
        return R.layout.activity_card_take_picture;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Hands the overlay rectangle to the preview view; both are layout views filled through
        // @BindView.
        cameraSurfaceView.setTopView(rectOnCamera);
    }

    @OnClick(R.id.takePic)
    @SuppressLint("NonConstantResourceId")
    public void onTakePicClick() {
        // The listener is set before takePhoto so the path from this capture reaches
        // finishWithPicture; each click replaces the previous listener.
        cameraSurfaceView.setOnCameraListener(this::finishWithPicture);
        this.cameraSurfaceView.takePhoto();
    }

    private void finishWithPicture(String picturePath) {
        Intent intent = new Intent();
        // The caller reads the path under the "picture_path" extra key, so this key must match the
        // one the reader uses.
        intent.putExtra("picture_path", picturePath);
        this.setResult(Activity.RESULT_OK, intent);
        // Leaves through the back path only after setResult, so the caller receives RESULT_OK with
        // this intent.
        this.onBackPressed();
    }
}
