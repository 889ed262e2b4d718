/*
 * A form for submitting a hero skill certification. It shows the user's name and sex from the
 * stored user info and the hero name from the intent. The user picks a certificate photo, chooses
 * a level and enters a certificate number, and the form then submits through the presenter. The
 * chosen level index lives in tvWorkLevel's tag, starting at 0, and the picked image's compressed
 * path lives in certificateImgPath. onApplySuccess posts two EventBus events so other screens can
 * refresh, then closes the screen after 500 ms.
 */
package com.px.hfhrserplat.module.train.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.px.hfhrserplat.bean.event.UpdateHeroDetailsEvent;
import com.px.hfhrserplat.bean.event.UpdateMyHeroEvent;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;

import app.hero.mvp.HeroAuthPresenter;
import app.hero.mvp.HeroAuthView;
import app.common.ui.GlideImageEngine;
import app.base2.AppBaseActivity;
import app.region.AnalyticsManager;
import app.common.ClickUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HeroAuthCzsgActivity extends AppBaseActivity<HeroAuthPresenter> implements HeroAuthView {
    @BindView(R.id.ivAddImg)
    public ImageView ivAddImg;
    @BindView(R.id.ivCertificateImg)
    public ImageView ivCertificateImg;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvSex)
    public TextView tvSex;
    @BindView(R.id.tvWork)
    public TextView tvWork;
    @BindView(R.id.tvWorkLevel)
    public TextView tvWorkLevel;
    @BindView(R.id.edtWorkNumber)
    public EditText edtWorkNumber;

    public String heroId;

    /**
     * Null until an image is picked; onCommitClick refuses to submit while it is empty.
     */
    public String certificateImgPath;

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_hero_auth;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        String heroName = getIntent().getExtras().getString("HeroName");
        heroId = getIntent().getExtras().getString("HeroId");

        UserInfoBean userInfo = getUserInfo();

        tvName.setText(userInfo.getUserName());
        tvSex.setText(userInfo.getSex());
        tvWork.setText(heroName);

        // Tag 0 selects primary, the first dialog item. onWorkLevelClick and onCommitClick cast
        // this tag to int, so it must be set before either runs.
        tvWorkLevel.setTag(0);
    }

    @OnClick(R.id.ivAddImg)
    @SuppressLint("NonConstantResourceId")
    public void onAddImg() {
        // Opens a single-image gallery with the camera enabled and compression on; the picked file
        // is delivered to the callback below.
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single-selection mode returns one item. Its compressed path is both
                        // previewed and later submitted. Cancelling keeps any earlier pick.
                        certificateImgPath = result.get(0).getCompressPath();
                        Glide.with(ivCertificateImg).load(certificateImgPath).into(ivCertificateImg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @OnClick(R.id.tvWorkLevel)
    @SuppressLint("NonConstantResourceId")
    public void onWorkLevelClick() {
        if (ClickUtils.isFastClick()) return;

        // The list order sets the index mapping: 0 primary, 1 intermediate, 2 senior. The same
        // index becomes the tag and, plus one, the submitted level.
        List<String> levels = new ArrayList<>();
        levels.add(getString(R.string.primary));
        levels.add(getString(R.string.intermediate));
        levels.add(getString(R.string.senior));

        new TypeChoiceBottomDialog(context)
                .setSelectedIndex((int) tvWorkLevel.getTag())
                .setItems(levels)
                .setListener(this::showWorkLevel)
                .show();
    }

    @OnClick(R.id.tvCommit)
    @SuppressLint("NonConstantResourceId")
    public void onCommitClick() {
        if (ClickUtils.isFastClick()) return;

        // Checks the image first and then the certificate number. Name and sex are not checked and
        // are read back from the text views.
        if (TextUtils.isEmpty(certificateImgPath)) {
            ToastUtils.showToast(R.string.please_upload_zs);
            return;
        }

        String name = tvName.getText().toString();
        String sex = tvSex.getText().toString();
        String certificateNo = edtWorkNumber.getText().toString();

        if (TextUtils.isEmpty(certificateNo)) {
            ToastUtils.showToast(R.string.input_certificate_no);
            return;
        }

        // Converts the zero-based index to the submitted level; for example, senior at index 2 is
        // sent as 3.
        int workLevel = (int) tvWorkLevel.getTag() + 1;

        presenter.applySkillWithLevel(name, sex, heroId, workLevel, certificateNo, certificateImgPath);
        // The analytics event is recorded as soon as the request is issued, whatever its outcome.
        AnalyticsManager.getInstance().trackHeroCertification(this, tvWork.getText().toString());
    }

    private void showWorkLevel(int index, String level) {
        tvWorkLevel.setText(level);
        tvWorkLevel.setTag(index);
    }

    @Override
    public HeroAuthPresenter createPresenter() {
        return new HeroAuthPresenter(this);
    }

    @Override
    public void onApplySuccess(String heroId) {
        ToastUtils.showToastText(getString(R.string.apply_success));

        EventBus.getDefault().post(new UpdateHeroDetailsEvent());
        EventBus.getDefault().post(new UpdateMyHeroEvent());

        // The finish is posted to run 500 ms later, after the success toast has been shown.
        tvName.postDelayed(this::finish, 500);
    }
}
