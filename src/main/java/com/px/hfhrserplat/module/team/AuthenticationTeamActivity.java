/*
 * Collects a team's certification images and submits them with the current region code. initView
 * reads teamId from the extras and, once fine-location permission is granted, starts the shared
 * LocationPresenter. Each add button opens a single-image picker, and its compressed result path
 * is stored and previewed. Commit requires the company image but leaves the bank image optional,
 * and it passes teamId, both paths and the region code to the presenter. Any message back from the
 * presenter posts a TeamAuthEvent and closes the screen.
 */
package com.px.hfhrserplat.module.team;

import com.tbruyelle.rxpermissions2.RxPermissions;
import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamAuthEvent;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import com.px.hfhrserplat.location.LocationPresenter;
import app.business.mvp.BusinessLicensePresenter;
import app.business.mvp.TextResultView;
import app.common.ui.AppConfig;
import app.common.ui.GlideImageEngine;
import app.common.ui.PictureResultCallback;
import app.common.ToastUtils;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class AuthenticationTeamActivity extends AppBaseActivity<BusinessLicensePresenter> implements TextResultView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.ivZZImg)
    public ImageView ivZzImg;
    @BindView(R.id.ivBankImg)
    public ImageView ivBankImg;
    /**
     * teamId comes from the extras. The two paths are the compressed files the user picked and
     * stay null until chosen.
     */
    public String teamId, companyImgPath, bankImgPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_team;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.team_auth);
        // The extras must be present, because getString is called on them directly.
        Bundle args = getIntent().getExtras();
        teamId = args.getString("teamId");
        // Ask for the location permission and start locating once it is granted
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        LocationPresenter.getInstance().startLocation();
                    }
                });
    }

    @OnClick(R.id.ivAddZZ)
    @SuppressLint("NonConstantResourceId")
    public void onSelectCompanyImg() {
        openImagePicker(new PictureResultCallback() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // The compressed path is set because openImagePicker turns compression on.
                // Single-select mode puts the one image at index 0.
                companyImgPath = result.get(0).getCompressPath();
                Glide.with(ivZzImg).load(companyImgPath).into(ivZzImg);
            }
        });
    }

    @OnClick(R.id.ivAddBank)
    @SuppressLint("NonConstantResourceId")
    public void onSelectBankImg() {
        openImagePicker(new PictureResultCallback() {
            @Override
            public void onResult(List<LocalMedia> result) {
                bankImgPath = result.get(0).getCompressPath();
                Glide.with(ivBankImg).load(bankImgPath).into(ivBankImg);
            }
        });
    }

    @OnClick(R.id.btnCommit)
    @SuppressLint("NonConstantResourceId")
    public void onCommit() {
        if (TextUtils.isEmpty(companyImgPath)) {
            ToastUtils.showToastText(getString(R.string.upload_company_img));
            return;
        }
        // The region code is read at commit time from the location started in initView.
        String regionCode = LocationPresenter.getInstance().getAdCode();

        presenter.uploadBusinessLicense(teamId, companyImgPath, bankImgPath, regionCode);
    }

    public final void openImagePicker(OnResultCallbackListener<LocalMedia> callback) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .isCamera(true)
                .forResult(callback);
    }

    @Override
    public BusinessLicensePresenter createPresenter() {
        return new BusinessLicensePresenter(this);
    }

    @Override
    public void showMessage(String msg) {
        // Notify that the team authentication was submitted
        EventBus.getDefault().post(new TeamAuthEvent());
        // The message text is not shown, because any result counts as success.
        ivBankImg.postDelayed(this::finish, 300);
    }
}
