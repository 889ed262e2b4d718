/*
 * Collects a skill certification application (certificate image, name, sex, work type, level and
 * certificate number) and hands it to the presenter. initView prefills the work type and level
 * from the intent extras, and name and sex from the logged-in user. onAddImg stores the chosen
 * image's path in localImgPath. onViewClick validates the form in a fixed order and submits it,
 * and onApplySuccess posts an UpdateMyHeroEvent before closing the screen.
 */
package com.px.hfhrserplat.module.hero;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.WorkLevel;
import com.px.hfhrserplat.bean.event.UpdateMyHeroEvent;
import com.px.hfhrserplat.bean.param.SkillApplyReqBean;
import com.px.hfhrserplat.bean.response.HeroInfoBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import app.base2.AppBaseActivity;
import app.region.AnalyticsManager;
import app.hero.mvp.HeroAuthPresenter;
import app.hero.mvp.HeroAuthView;
import app.common.ui.GlideImageEngine;
import app.common.ClickUtils;
import app.common.DeviceUtils;
import app.common.ToastUtils;

import java.util.List;

/**
 * Describe：技能评级---提交信息
 */
public class SkillCertificationPersonalActivity extends AppBaseActivity<HeroAuthPresenter> implements HeroAuthView {

    @BindView(R.id.ivImg)
    public ImageView ivImg;
    @BindView(R.id.edtName)
    public TextView edtName;
    @BindView(R.id.edtSex)
    public TextView edtSex;
    @BindView(R.id.edtWorkZY)
    public TextView edtWorkZY;
    @BindView(R.id.rgLevel)
    public RadioGroup rgLevel;
    @BindView(R.id.edtWorkNumber)
    public EditText edtWorkNumber;

    public String heroId;
    // 本地图片路径
    public String localImgPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_skill_certification_personal;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        heroId = getIntent().getExtras().getString("HeroId");
        String heroName = getIntent().getExtras().getString("HeroName");
        // The level from the previous screen preselects one of the three radio buttons; any other
        // level leaves none checked.
        HeroInfoBean.LevelBean levelBean = getIntent().getExtras() .getParcelable("HeroLevelBean");
        edtWorkZY.setText(heroName);
        if (levelBean.getLevel() == WorkLevel.LEVEL_C) {
            rgLevel.check(R.id.rbC);
        } else if (levelBean.getLevel() == WorkLevel.LEVEL_B) {
            rgLevel.check(R.id.rbB);
        } else if (levelBean.getLevel() == WorkLevel.LEVEL_A) {
            rgLevel.check(R.id.rbA);
        }
        UserInfoBean loginUser = getUserInfo();
        edtName.setText(loginUser.getUserName());
        edtSex.setText(loginUser.getSex());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivAddImg)
    public void onAddImg() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        Glide.with(context).load(result.get(0).getPath()).into(ivImg);
                        localImgPath = result.get(0).getPath().contains("content://") ? DeviceUtils.getRealPath(result.get(0).getPath(), context) : (result.get(0).getPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onApplySuccess(String msg) {
        ToastUtils.showToastText(getString(R.string.apply_success));
        // Subscribers are told before the screen closes; finish itself is posted 300 ms later on a
        // view's queue.
        EventBus.getDefault().post(new UpdateMyHeroEvent());
        edtWorkZY.postDelayed(() -> finish(), 300);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnSure)
    public void onViewClick() {
        // Rapid repeated taps are dropped before any validation runs, on top of the binding's own
        // debouncing.
        if (ClickUtils.isFastClick()) return;
        String name = edtName.getText().toString().trim();
        String sex = edtSex.getText().toString().trim();
        edtWorkZY.getText().toString();
        String number = edtWorkNumber.getText().toString().trim();
        // The checks run in the order image, name, sex, certificate number; the first failure
        // shows its toast and stops the submit.
        if (localImgPath == null || localImgPath.isEmpty()) {
            ToastUtils.showToast(R.string.please_upload_zs);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(R.string.input_name);
            return;
        } else if (TextUtils.isEmpty(sex)) {
            ToastUtils.showToast(R.string.input_sex);
            return;
        } else if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast(R.string.input_certificate_no);
            return;
        }
        SkillApplyReqBean reqBean = new SkillApplyReqBean(heroId, name, sex, number);
        int level;
        // The checked radio button sets the level; if none is checked, no level is set on the
        // request.
        switch (rgLevel.getCheckedRadioButtonId()) {
            case R.id.rbA:
                level = WorkLevel.LEVEL_A;
                reqBean.setWorkTypeLevel(level);
                break;
            case R.id.rbB:
                level = WorkLevel.LEVEL_B;
                reqBean.setWorkTypeLevel(level);
                break;
            case R.id.rbC:
                level = WorkLevel.LEVEL_C;
                reqBean.setWorkTypeLevel(level);
                break;
        }
        reqBean.setLocalImgPath(localImgPath);
        // Tracking below runs as soon as this call returns, without waiting for onApplySuccess,
        // and it reports the work type text.
        presenter.applySkill(reqBean);
        // 上报
        AnalyticsManager.getInstance().trackHeroCertification(this, edtWorkZY.getText().toString());
    }

    @Override
    public HeroAuthPresenter createPresenter() {
        return new HeroAuthPresenter(this);
    }
}
