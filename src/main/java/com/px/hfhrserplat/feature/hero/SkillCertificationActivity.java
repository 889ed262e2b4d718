/*
 * Shows the outcome of one skill-certification application. initData reads the hero ID, record ID
 * and hero name from the intent extras and asks the presenter for the record; showCertifyInfo then
 * fills the views and stores the record. The confirm button is visible only when the status is 2.
 * Pressing it passes the hero and the record's level and status to
 * SkillCertificationPersonalActivity and closes this screen.
 */
package com.px.hfhrserplat.feature.hero;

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
import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.px.hfhrserplat.bean.response.HeroInfoBean;

import app.base.BaseActivity;
import platform.app.module.mvp.hero.SkillCertificationPresenter;
import platform.app.module.mvp.hero.SkillCertificationView;

public class SkillCertificationActivity extends BaseActivity<SkillCertificationPresenter> implements SkillCertificationView {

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

    public String heroId;// 需要提升等级学习的Id
    public String recordId; // 申请记录编号
    public String heroName;// 需要提升等级学习的名字
    /**
     * Set by showCertifyInfo; it stays null until the presenter delivers the record, and onClick
     * checks for that before use.
     */
    public HeroCertifyBean certifyBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_skill_certification;
    }

    @Override
    public SkillCertificationPresenter createPresenter() {
        return new SkillCertificationPresenter(this);
    }

    @Override
    public void showCertifyInfo(HeroCertifyBean data) {
        this.certifyBean = data;
        // The certificate image key from the record is appended to a fixed base URL before
        // loading.
        Glide.with(this).load("http://files.example/" + data.getCertificateImg()).into(ivImg);
        tvName.setText(data.getUserName());
        tvSex.setText(data.getSex());
        tvNumber.setText(data.getCertificateNo());
        tvContent.setText(data.getAuditOpinion());
        // Levels 1, 2 and 3 map to the primary, intermediate and senior strings; any other value
        // leaves tvLevelText unchanged.
        switch (data.getWorkTypeLevel()) {
            case 1:
                tvLevelText.setText(R.string.primary);
                break;
            case 2:
                tvLevelText.setText(R.string.intermediate);
                break;
            case 3:
                tvLevelText.setText(R.string.senior);
                break;
        }

        // Statuses 0 and 1 hide the button with INVISIBLE, which keeps its space in the layout,
        // and status 2 shows it so the form can be opened; any other status changes neither the
        // button nor the icon.
        switch (data.getStatus()) {
            case 0:
                btnSure.setVisibility(View.INVISIBLE);
                ivStatus.setImageResource(R.mipmap.reviewed);
                break;
            case 1:
                btnSure.setVisibility(View.INVISIBLE);
                ivStatus.setImageResource(R.mipmap.pass);

                break;
            case 2:
                btnSure.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.failed);
                break;
        }
    }

    @Override
    public void initData() {
        heroId = getIntent().getExtras().getString("HeroId");
        recordId = getIntent().getExtras().getString("RecordID");

        heroName = getIntent().getExtras().getString("HeroName");
        // The hero name comes from the extras, so it is shown before the record arrives.
        tvWorkType.setText(heroName);
        presenter.getCertifyInfo(recordId);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnSure)
    public void onClick() {

        // Clicks are ignored until the record has loaded.
        if (certifyBean==null){
            return;
        }

        HeroInfoBean.LevelBean levelBean = new HeroInfoBean.LevelBean();
        levelBean.setLevel(certifyBean.getWorkTypeLevel());
        levelBean.setStatus(certifyBean.getStatus());

        Bundle bundle = new Bundle();
        bundle.putString("HeroId", heroId);
        bundle.putString("HeroName", heroName);
        bundle.putParcelable("HeroLevelBean", levelBean);
        openActivity(SkillCertificationPersonalActivity.class, bundle);

        // finish runs after the form is opened, so going back from the form does not return to
        // this screen.
        finish();
    }

}
