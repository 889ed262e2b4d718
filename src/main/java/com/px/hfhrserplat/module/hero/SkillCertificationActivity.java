/*
 * Shows one skill certification record loaded by the presenter and, when that record was rejected,
 * lets the user resubmit it. initData takes the hero id, record id and hero name from the
 * launching intent and asks the presenter for the record. showHeroCertify then fills the views and
 * maps the level to a label and the review status to an icon and a button state. The button passes
 * the level and status, together with the hero id and name, to SkillCertificationPersonalActivity
 * and then closes this screen.
 */
package com.px.hfhrserplat.module.hero;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.PxpgAuthStatus;
import com.px.hfhrserplat.bean.enumerate.WorkLevel;
import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.px.hfhrserplat.bean.response.HeroInfoBean;

import app.base2.AppBaseActivity;
import app.hero.mvp.SkillCertificationPresenter;
import app.hero.mvp.SkillCertificationView;

/**
 * Describe：技能评级---审核信息
 */
public class SkillCertificationActivity extends AppBaseActivity<SkillCertificationPresenter> implements SkillCertificationView {

    @BindView(R.id.ivImg)
    public ImageView ivImg;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvSex)
    public TextView tvSex;
    @BindView(R.id.tvWorkType)
    public TextView tvWorkType;
    @BindView(R.id.tvLevelText)
    public TextView tvLevelText;
    @BindView(R.id.tvNumber)
    public TextView tvNumber;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.btnSure)
    public Button btnSure;

    public String recordId;
    /**
     * Null until showHeroCertify runs; onClick does nothing while it is null, so a tap before the
     * record arrives is ignored.
     */
    public HeroCertifyBean certifyInfo;
    public String heroId;
    public String heroName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_skill_certification;
    }

    @Override
    public void initData() {
        heroId = getIntent().getExtras().getString("HeroId");
        recordId = getIntent().getExtras().getString("RecordID");
        heroName = getIntent().getExtras().getString("HeroName");
        // The work type label comes from the intent's "HeroName" extra, not from the loaded
        // record.
        tvWorkType.setText(heroName);
        // 获取认证信息
        presenter.loadSkillDetail(recordId);
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
    }

    @Override
    public void showHeroCertify(HeroCertifyBean bean) {
        certifyInfo = bean;
        // 图片
        Glide.with(this).load(oss.upload.OssUploader.fileUrl(bean.getCertificateImg())).into(ivImg);
        // 姓名
        tvName.setText(bean.getUserName());
        // 性别
        tvSex.setText(bean.getSex());
        // 证书编号
        tvNumber.setText(bean.getCertificateNo());
        // 审核意见
        tvContent.setText(bean.getAuditOpinion());
        //技能等级
        switch (bean.getWorkTypeLevel()) {
            // Levels C, B and A map to the primary, intermediate and senior labels; any other
            // value leaves the label unchanged.
            case WorkLevel.LEVEL_C:
                tvLevelText.setText(R.string.primary);
                break;
            case WorkLevel.LEVEL_B:
                tvLevelText.setText(R.string.intermediate);
                break;
            case WorkLevel.LEVEL_A:
                tvLevelText.setText(R.string.senior);
                break;
        }
        //审核状态 0审核中，1审核通过，2审核失败
        switch (bean.getStatus()) {
            case PxpgAuthStatus.AUTH_REVIEW:
                // INVISIBLE hides the resubmit button but keeps its layout space; only a failed
                // review makes the button visible.
                btnSure.setVisibility(View.INVISIBLE);
                ivStatus.setImageResource(R.mipmap.reviewed);
                break;
            case PxpgAuthStatus.AUTH_SUCCESS:
                btnSure.setVisibility(View.INVISIBLE);
                ivStatus.setImageResource(R.mipmap.pass);
                break;
            case PxpgAuthStatus.AUTH_FAIL:
                btnSure.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.failed);
                break;
            // An unknown status changes neither the icon nor the button.
            default:
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnSure)
    public void onClick() {
        if (certifyInfo == null) return;
        // Only the level and the status are carried over; the next screen uses the level to
        // preselect its radio button.
        HeroInfoBean.LevelBean levelBean = new HeroInfoBean.LevelBean();
        levelBean.setLevel(certifyInfo.getWorkTypeLevel());
        levelBean.setStatus(certifyInfo.getStatus());
        Bundle bundle = new Bundle();
        bundle.putString("HeroId", heroId);
        bundle.putString("HeroName", heroName);
        bundle.putParcelable("HeroLevelBean", levelBean);
        navigateWithBundle(SkillCertificationPersonalActivity.class, bundle);
        // This screen finishes after starting the form, so leaving the form does not come back
        // here.
        finish();
    }

    @Override
    public SkillCertificationPresenter createPresenter() {
        return new SkillCertificationPresenter(this);
    }
}
