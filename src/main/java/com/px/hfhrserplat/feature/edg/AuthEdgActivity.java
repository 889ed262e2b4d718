/*
 * Collects a business license image and a bank image, uploads them with an optional logo, and
 * submits a dalmevan request supplied by the launching screen. The request arrives in the extras.
 * The two image pickers return through onActivityResult, told apart by request code, and each pick
 * is shown and stored as a file path. onCommit validates both paths and sends them to the
 * presenter for upload. onImagesUploaded matches the uploaded keys back to the paths, fills in the
 * request, and submits it. onDalmevanCreated then runs as the last step.
 */
package com.px.hfhrserplat.feature.edg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.ShowMyDalmevanEvent;
import com.px.hfhrserplat.bean.param.CreateEdgReqBean;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.px.hszserplat.bean.event.CreateTeamDalmevanEvent;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import app.common.ui.GlideImageEngine;
import app.services.LocationService;
import com.app.core.mvp.edg.AuthEdgPresenter;
import com.app.core.mvp.edg.AuthEdgView;
import app.common.FileUtils;
import app.common.SpUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the license and bank images plus an optional logo, then submits the dalmevan request
 * passed in by the caller.
 */
public class AuthEdgActivity extends BaseActivity<AuthEdgPresenter> implements AuthEdgView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.ivZZImg)
    public ImageView ivZzImg;
    @BindView(R.id.ivBankImg)
    public ImageView ivBankImg;
    @BindView(R.id.companyLayout)
    public FrameLayout companyLayout;

    /**
     * Comes from the extras and already carries the logo path. It is filled with the uploaded keys
     * and the area code before submission.
     */
    public CreateEdgReqBean createReq;
    public String companyImgPath, bankImgPath;
    /**
     * These codes tell the two picker results apart in onActivityResult.
     */
    public final int companyRequestCode = 201, bankRequestCode = 202;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_team;
    }

    @Override
    public AuthEdgPresenter createPresenter() {
        return new AuthEdgPresenter(this);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.dalmevan_auth);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras with this key. Null extras throw here, and a
        // missing request makes onCommit throw when it reads the logo path.
        createReq = bundle.getParcelable("CreateEdgReqBean");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous image and path.
        if (resultCode != RESULT_OK) return;
        if (requestCode == companyRequestCode) {
            setCompanyImage(data);
        } else if (requestCode == bankRequestCode) {
            setBankImage(data);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivAddZZ)
    public void onAddCompanyImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(companyRequestCode);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivAddBank)
    public void onAddBankImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(bankRequestCode);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnCommit)
    public void onCommit() {
        if (TextUtils.isEmpty(companyImgPath)) {
            ToastUtils.showToast(getString(R.string.upload_company_img));
            return;
        }
        if (TextUtils.isEmpty(bankImgPath)) {
            ToastUtils.showToast(getString(R.string.upload_company_bank));
            return;
        }
        // One file cannot serve as both documents, so equal paths are rejected.
        if (companyImgPath.equals(bankImgPath)) {
            ToastUtils.showToast(getString(R.string.qxzbtdzp));
            return;
        }
        // The paths are uploaded in this order: company, bank, then the logo if the request has
        // one.
        List<String> paths = new ArrayList<>();
        paths.add(companyImgPath);
        paths.add(bankImgPath);
        if (!TextUtils.isEmpty(createReq.getDalmevanLogoPath())) {
            paths.add(createReq.getDalmevanLogoPath());
        }
        presenter.uploadFiles("oss_key_user", paths);
    }

    @Override
    public void onImagesUploaded(List<OssPushBean> fileList) {
        String company = null, bank = null, logo = null;
        // Uploaded files are matched by whether their original path contains a local path, not by
        // list position. The else-if chain means a file that matches the company path is not
        // tested again.
        for (OssPushBean fb : fileList) {
            if (fb.getOrgPath().contains(companyImgPath)) {
                company = fb.getObjectKey();
            } else if (fb.getOrgPath().contains(bankImgPath)) {
                bank = fb.getObjectKey();
            } else if (fb.getOrgPath().contains(createReq.getDalmevanLogoPath())) {
                logo = fb.getObjectKey();
            }
        }
        // The license and bank keys are required. The logo key may stay null.
        if (TextUtils.isEmpty(company)) {
            ToastUtils.showToast("营业执照上传失败");
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            ToastUtils.showToast("开户许可证上传失败");
            return;
        }
        createReq.setDalmevanLogo(logo);
        createReq.setBusinessLicense(company);
        createReq.setBankCardPhoto(bank);
        // The area code is read from LocationService at submit time, not when the screen opens.
        createReq.setAdCode(LocationService.getInstance(context).getAdCode());
        presenter.submitEdg(createReq);
    }

    @Override
    public void onDalmevanCreated(String dalmevanId) {
        // The new id is saved under "dalmevan_id" before the events go out. Two screens are
        // notified, and this one closes after 300 ms.
        SpUtils.putString(context, "dalmevan_id", dalmevanId);
        EventBus.getDefault().post(new CreateTeamDalmevanEvent());
        EventBus.getDefault().post(new ShowMyDalmevanEvent());
        ivBankImg.postDelayed(this::finish, 300);
    }

    public final void setCompanyImage(Intent data) {
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        // Memory and disk caching are off, so a new pick is always loaded fresh instead of an
        // older cached image.
        Glide.with(ivZzImg).load(result.get(0).getPath())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivZzImg);
        boolean isContent = result.get(0).getPath().contains("content://");
        String path = result.get(0).getPath();
        companyImgPath = isContent ? FileUtils.getRealPath(path, context) : path;
    }

    public final void setBankImage(Intent data) {
        // Same flow as setCompanyImage, but for the bank image view and bankImgPath.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        Glide.with(ivBankImg).load(result.get(0).getPath())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivBankImg);
        boolean isContent = result.get(0).getPath().contains("content://");
        String path = result.get(0).getPath();
        bankImgPath = isContent ? FileUtils.getRealPath(path, context) : path;
    }
}
