/*
 * Shows the review result of one hero certification record and lets the user resubmit after a
 * failed review. initView reads HeroId, HeroName and AuthRecordID from the intent and asks the
 * presenter for the record. The presenter answers through onHeroCertify, which fills in the
 * status, personal data, certificate number, audit opinion, image and level. The certificate path
 * stored there is what a tap on the image opens. The resubmit button passes the hero id and name
 * to HeroAuthCzsgActivity and closes this screen.
 */
package com.px.hfhrserplat.module.train.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.PxpgAuthStatusEnum;
import com.px.hfhrserplat.bean.enumerate.WorkLevel;
import com.px.hfhrserplat.bean.response.HeroCertifyBean;

import app.base2.AppBaseActivity;
import app.hero.presenter.HeroCertifyPresenter;
import app.hero.presenter.HeroCertifyView;
import app.common.ClickUtils;

public class CzsgHeroAuthStatusActivity extends AppBaseActivity<HeroCertifyPresenter> implements HeroCertifyView {
    @BindView(R.id.ivStatusImg)
    public ImageView ivStatusImg;
    @BindView(R.id.tvStatusText)
    public TextView tvStatusText;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    @BindView(R.id.tvUserSex)
    public TextView tvUserSex;
    @BindView(R.id.tvHeroName)
    public TextView tvHeroName;
    @BindView(R.id.tvHeroLevel)
    public TextView tvHeroLevel;
    @BindView(R.id.tvNumber)
    public TextView tvNumber;
    @BindView(R.id.tvAuditOpinion)
    public TextView tvAuditOpinion;
    @BindView(R.id.ivCertificateImg)
    public ImageView ivCertificateImg;

    public String heroId;
    public String heroName;
    public String authRecordId;

    /**
     * Stays null until onHeroCertify runs, so a tap on the image before then passes null to
     * showImage.
     */
    public String certificateImgPath;

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_czsg_hero_auth_status;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        // The intent must carry extras; getExtras() is dereferenced directly.
        heroId = getIntent().getExtras().getString("HeroId");
        heroName = getIntent().getExtras().getString("HeroName");
        authRecordId = getIntent().getExtras().getString("AuthRecordID");

        tvHeroName.setText(heroName);

        presenter.requestCertify(authRecordId);
    }

    @OnClick(R.id.ivCertificateImg)
    @SuppressLint("NonConstantResourceId")
    public void onImageClick() {
        if (ClickUtils.isFastClick()) return;
        showImage(ivCertificateImg, certificateImgPath);
    }

    @OnClick(R.id.tvReCommit)
    @SuppressLint("NonConstantResourceId")
    public void onReAuthHeroClick() {
        if (ClickUtils.isFastClick()) return;

        Bundle bundle = new Bundle();
        bundle.putString("HeroId", heroId);
        bundle.putString("HeroName", heroName);

        // Opens the form and then leaves this status screen, so going back from the form skips
        // past it.
        navigateWithBundle(HeroAuthCzsgActivity.class, bundle);
        onBackPressed();
    }

    @Override
    public HeroCertifyPresenter createPresenter() {
        return new HeroCertifyPresenter(this);
    }

    @Override
    public void onHeroCertify(HeroCertifyBean certifyBean) {
        // Turns the raw status into the enum that supplies the icon, the text and the text color.
        PxpgAuthStatusEnum status = PxpgAuthStatusEnum.getStatus(certifyBean.getStatus());

        ivStatusImg.setImageResource(status.getIcon());
        tvStatusText.setText(status.getText());
        tvStatusText.setTextColor(getColor(status.getTextColor()));

        tvUserName.setText(certifyBean.getUserName());
        tvUserSex.setText(certifyBean.getSex());

        tvNumber.setText(certifyBean.getCertificateNo());

        // The opinion text is always formatted, but the opinion row and its divider line1 are
        // hidden when the opinion is empty.
        tvAuditOpinion.setText(String.format(getString(R.string.audit_mind), certifyBean.getAuditOpinion()));
        tvAuditOpinion.setVisibility(TextUtils.isEmpty(certifyBean.getAuditOpinion()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.line1).setVisibility(TextUtils.isEmpty(certifyBean.getAuditOpinion()) ? View.GONE : View.VISIBLE);
        // The resubmit button appears only for AUTH_FAIL.
        findViewById(R.id.tvReCommit).setVisibility(status == PxpgAuthStatusEnum.AUTH_FAIL ? View.VISIBLE : View.GONE);

        certificateImgPath = certifyBean.getCertificateImg();
        // The image loads from the URL built by OssUploader.fileUrl, while certificateImgPath
        // keeps the unconverted path for showImage.
        Glide.with(ivCertificateImg).load(oss.upload.OssUploader.fileUrl(certificateImgPath)).into(ivCertificateImg);

        // LEVEL_B shows intermediate and LEVEL_A shows senior; LEVEL_C and any unknown value fall
        // through to primary.
        switch (certifyBean.getWorkTypeLevel()) {
            case WorkLevel.LEVEL_B:
                tvHeroLevel.setText(R.string.intermediate);
                break;

            case WorkLevel.LEVEL_A:
                tvHeroLevel.setText(R.string.senior);
                break;

            case WorkLevel.LEVEL_C:
            default:
                tvHeroLevel.setText(R.string.primary);
                break;
        }
    }
}
