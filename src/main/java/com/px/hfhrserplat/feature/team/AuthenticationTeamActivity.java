/*
 * Runs team certification from two images: a business licence and a bank account licence, each
 * picked from the gallery. The pick results are stored as local file paths in onActivityResult.
 * onCommit requires both paths and uploads them, and onImagesUploaded matches the returned entries
 * back to the paths by original path to get their object keys. The presenter then authenticates
 * the team with those keys, and onSuccess posts a TeamEvent and closes the screen.
 */
package com.px.hfhrserplat.feature.team;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import app.task.TaskImageUploadView;
import app.task.TeamCertPresenter;
import app.common.ui.GlideImageEngine;
import app.common.FileUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe :企业认证
 */

public class AuthenticationTeamActivity extends BaseActivity<TeamCertPresenter> implements TaskImageUploadView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.ivZZImg)
    public ImageView ivZzImg;

    @BindView(R.id.ivBankImg)
    public ImageView ivBankImg;

    @BindView(R.id.companyLayout)

    public FrameLayout companyLayout;

    /**
     * Local file paths of the chosen images; each stays null until its image is picked, and
     * onCommit needs both.
     */
    public String businessLicensePath;
    public String bankLicensePath;

    /**
     * These request codes tell onActivityResult which picker returned.
     */
    public final int companyImgRequestCode = 201;
    public final int bankImgRequestCode = 202;


    /**
     * Read from the intent extras and sent along with the two object keys.
     */
    public String teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_team;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.team_auth);

        companyLayout.setVisibility(View.GONE);
        // getExtras() is used without a check, so the launching intent must carry extras.
        teamId = getIntent().getExtras().getString("teamId");

    }

    @Override
    public TeamCertPresenter createPresenter() {
        return new TeamCertPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early, keeping the earlier path and preview.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == companyImgRequestCode) {

            // The picker runs in single mode and the first result is used; the preview skips both
            // Glide caches, so a newly picked image always reloads.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //返回对象集合：如果是单选，取数组的第0个对象；如果是多选，直接遍历循环使用
            Glide.with(this).load(selectList.get(0).getPath())
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivZzImg);
            // A path containing the content scheme is turned into a file path through FileUtils;
            // any other path is kept as it is.
            boolean isContentUri = selectList.get(0).getPath().contains("content://");
            String path = selectList.get(0).getPath();
            businessLicensePath = isContentUri ? FileUtils.getPathFromUri(path, context) : path;

        } else if (requestCode == bankImgRequestCode) {

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //返回对象集合：如果是单选，取数组的第0个对象；如果是多选，直接遍历循环使用
            Glide.with(this).load(selectList.get(0).getPath())
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivBankImg);
            boolean isContentUri = selectList.get(0).getPath().contains("content://");
            String path = selectList.get(0).getPath();
            bankLicensePath = isContentUri ? FileUtils.getPathFromUri(path, context) : path;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivAddZZ)
    public void onSelectCompanyImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(companyImgRequestCode);
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivAddBank)
    public void onSelectBankImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(bankImgRequestCode);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnCommit)
    public void onCommit() {

        // The business licence is checked first, so with neither image picked only its toast
        // shows.
        if (TextUtils.isEmpty(businessLicensePath)) {
            ToastUtils.show(getString(R.string.upload_company_img));
            return;
        }

        if (TextUtils.isEmpty(bankLicensePath)) {
            ToastUtils.show(getString(R.string.upload_company_bank));
            return;
        }

        // The two paths are matched back by path in onImagesUploaded rather than by their order
        // here.
        List<String> filePathList = new ArrayList<>();
        filePathList.add(businessLicensePath);
        filePathList.add(bankLicensePath);

        // The upload result arrives in onImagesUploaded; no certification is sent until then.
        presenter.uploadImages("oss_key_user", filePathList);

    }


    @Override
    public void onSuccess(String taskId) {

        //通知更新任务
        EventBus.getDefault().post(new TeamEvent("Update"));

        // The screen closes 300 ms after the update event is posted.
        ivBankImg.postDelayed(() -> {
            finish();
        }, 300);
    }


    @Override
    public void onImagesUploaded(List<OssPushBean> ossPushList) {

        String companyImgKey = null;
        String bankImgKey = null;

        // An entry whose original path contains the business path sets the company key; otherwise
        // it is tested against the bank path. If the same image was picked for both, every entry
        // takes the first branch, the bank key stays null and the bank toast shows.
        for (OssPushBean ossPushBean : ossPushList) {
            if (ossPushBean.getOrgPath().contains(businessLicensePath)) {
                companyImgKey = ossPushBean.getObjectKey();
            } else if (ossPushBean.getOrgPath().contains(bankLicensePath)) {
                bankImgKey = ossPushBean.getObjectKey();
            }
        }

        // A missing key aborts with a toast and sends no certification request.
        if (TextUtils.isEmpty(companyImgKey)) {
            ToastUtils.show(getString(R.string.yyzzscsb));
            return;
        }

        if (TextUtils.isEmpty(bankImgKey)) {
            ToastUtils.show(getString(R.string.khxkzscsb));
            return;
        }

        presenter.authenticateTeam(teamId, companyImgKey, bankImgKey);
    }


}
