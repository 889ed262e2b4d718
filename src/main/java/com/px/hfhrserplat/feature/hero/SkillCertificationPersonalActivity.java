/*
 * Collects and submits a skill-certification application. initView reads the hero ID, name and
 * level record from the extras, checks the radio button for that level, and fills in name and sex
 * from the stored user info. onAddImg lets the user pick one gallery image. Submitting validates
 * the inputs, builds applyReq and uploads the image; onUploadSuccess then puts the uploaded object
 * key into applyReq and submits it. onSuccess posts an UpdateMyHeroEvent and closes the screen.
 * applyReq is shared across that callback chain, so it must be built before the upload starts.
 */
package com.px.hfhrserplat.feature.hero;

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
import com.px.hfhrserplat.bean.event.UpdateMyHeroEvent;
import com.px.hfhrserplat.bean.param.SkillApplyReqBean;
import com.px.hfhrserplat.bean.response.HeroInfoBean;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.base.BaseActivity;
import platform.app.module.mvp.hero.SkillApplyPresenter;
import platform.app.module.mvp.hero.SkillApplyView;
import app.common.ui.GlideImageEngine;
import app.common.FileUtils;
import app.common.ToastUtils;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class SkillCertificationPersonalActivity extends BaseActivity<SkillApplyPresenter> implements SkillApplyView {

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

    public String heroId;// 需要提升等级学习的Id
    public String heroName;// 需要提升等级学习的名字
    /**
     * Holds at most one path and is replaced on each pick; it stays null until the first pick, and
     * submission is blocked until then.
     */
    public List<String> images;
    /**
     * Built in onViewClick and completed in onUploadSuccess, which relies on it already being set.
     */
    public SkillApplyReqBean applyReq;
    public HeroInfoBean.LevelBean levelBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_skill_certification_personal;
    }

    @Override
    public SkillApplyPresenter createPresenter() {
        return new SkillApplyPresenter(this);
    }

    @Override
    public void onUploadSuccess(List<OssPushBean> result) {
        // Only the first uploaded object's key is used, matching the single image the picker
        // allows.
        applyReq.setCertificateImg(result.get(0).getObjectKey());
        presenter.submitApply(applyReq);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        heroId = getIntent().getExtras().getString("HeroId");
        heroName = getIntent().getExtras().getString("HeroName");
        levelBean = getIntent().getExtras().getParcelable("HeroLevelBean");

        edtWorkZY.setText(heroName);
        // Levels 1, 2 and 3 check rbC, rbB and rbA, in the reverse of letter order, and
        // onViewClick maps them back the same way; any other level checks nothing here.
        if (levelBean.getLevel() == 1) {
            rgLevel.check(R.id.rbC);
        } else if (levelBean.getLevel() == 2) {
            rgLevel.check(R.id.rbB);
        } else if (levelBean.getLevel() == 3) {
            rgLevel.check(R.id.rbA);
        }

        UserInfoBean userInfoBean = getUserInfo();
        edtName.setText(userInfoBean.getUserName());
        edtSex.setText(userInfoBean.getSex());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivAddImg)
    public void onAddImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The preview loads the path as returned, and only the copy kept for
                        // upload is converted.
                        Glide.with(context).load(result.get(0).getPath()).into(ivImg);
                        images = new ArrayList<>();
                        // content:// URIs are resolved to a file path before upload
                        if (result.get(0).getPath().contains("content://")) {
                            images.add(FileUtils.getRealPath(result.get(0).getPath(), context));
                        } else {
                            images.add(result.get(0).getPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showText(getString(R.string.apply_success));
        // notify the hero list that it needs refreshing
        EventBus.getDefault().post(new UpdateMyHeroEvent());
        // The finish is posted on a view with a 300 ms delay, after the toast and the event.
        edtWorkZY.postDelayed(() -> finish(), 300);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnSure)
    public void onViewClick() {
        // The values are trimmed, so input made only of spaces counts as empty.
        String trim0 = edtName.getText().toString().trim();
        String trim1 = edtSex.getText().toString().trim();
        String trim2 = edtWorkZY.getText().toString();
        String trim3 = edtWorkNumber.getText().toString().trim();
        // The checks run in this order: image, name, sex, certificate number. Only the first one
        // that fails shows a toast, and nothing is sent.
        if (images == null || images.isEmpty()) {
            ToastUtils.showRes(R.string.please_upload_zs);
        } else if (TextUtils.isEmpty(trim0)) {
            ToastUtils.showRes(R.string.input_name);
        } else if (TextUtils.isEmpty(trim1)) {
            ToastUtils.showRes(R.string.input_sex);
        } else if (TextUtils.isEmpty(trim3)) {
            ToastUtils.showRes(R.string.input_certificate_no);
        } else {
            applyReq = new SkillApplyReqBean(heroId, trim0, trim1, trim3);
            // rbA gives 3, rbB gives 2 and rbC gives 1, the reverse of initView; if no button is
            // checked, no level is set on the request.
            switch (rgLevel.getCheckedRadioButtonId()) {
                case R.id.rbA:
                    applyReq.setWorkTypeLevel(3);
                    break;
                case R.id.rbB:
                    applyReq.setWorkTypeLevel(2);
                    break;
                case R.id.rbC:
                    applyReq.setWorkTypeLevel(1);
                    break;
            }
            // The request is not sent here; it goes out from onUploadSuccess once the image upload
            // returns.
            presenter.uploadImages(images);
        }
    }

}
