/*
 * Creates a team in a fixed chain of steps. The user picks a logo, which is stored in photoPath.
 * Pressing create checks that path, then runs FormValidator over the annotated fields. On success
 * the logo is uploaded, and onUploadImages sends a CreateTeamReqBean that carries the uploaded
 * object key. The reply is parsed in showCreatedTeamId, which stores the team id and opens a
 * signing web page with request code 101. When that page returns result code 100, onActivityResult
 * reports success, posts ShowMyTeamEvent and closes the screen.
 */
package com.px.hfhrserplat.feature.team;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.ShowMyTeamEvent;
import com.px.hfhrserplat.bean.param.CreateTeamReqBean;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.px.hfhrserplat.feature.user.WebViewActivity;

import app.base.BaseActivity;
import app.common.ui.GlideImageEngine;
import app.task.CreateTeamPresenter;
import app.task.CreateTeamView;
import app.services.LocationService;
import app.common.FileUtils;
import app.common.SpUtils;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CreateTeamActivity extends BaseActivity<CreateTeamPresenter> implements CreateTeamView, FormValidator.ValidationListener {
    @NonEmptyRule(messageResId = R.string.qsrdm, order = 1)
    @BindView(R.id.et_team_name)
    public EditText etTeamName;
    @NonEmptyRule(messageResId = R.string.qsrxdrs, order = 2)
    @BindView(R.id.edtTeamNumber)
    public EditText edtTeamNumber;
    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;

    /**
     * This is set only after an image is picked in onActivityResult. While it is empty,
     * onCreateTeam stops before validation.
     */
    public String photoPath;
    public FormValidator validator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_team;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        validator = new FormValidator(this);
        validator.setValidationListener(this);
        // The answer arrives in showDalmevanList, which fills tvIndustry.
        presenter.loadDalmevanList();
    }

    @Override
    public void showDalmevanList(List<String> strings) {
        // Example: ["A","B"] gives the jcpg_text string followed by "、A、B". A null or empty list
        // leaves only the jcpg_text string.
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.jcpg_text));
        if (strings != null && strings.size() > 0) {
            for (String s : strings) {
                builder.append("、").append(s);
            }
        }
        tvIndustry.setText(builder.toString());
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard before super.onDestroy, while etTeamName is still bound.
        hideKeyboard(etTeamName);
        super.onDestroy();
    }

    @Override
    public CreateTeamPresenter createPresenter() {
        return new CreateTeamPresenter(this);
    }

    @Override
    public void showCreatedTeamId(String teamId) {
        // The response carries the new team id and the contract signing URL
        JSONObject json = JSON.parseObject(teamId);
        String id = json.getString("teamId");
        String url = json.getString("url");
        // The id is stored before the signing page opens, so it is kept even if signing never
        // completes.
        SpUtils.put(context, "teamId", id);
        // onActivityResult checks for request code 101 to handle the signing result.
        WebViewActivity.startForResult(this, getString(R.string.sign_ht), url, 101);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnCreate)
    public void onCreateTeam() {
        // The logo is checked before the form, so a missing logo is reported even when the text
        // fields are also empty.
        if (TextUtils.isEmpty(photoPath)) {
            ToastUtils.show(getString(R.string.qscxddb));
            return;
        }
        // btnCreate's id is the validation id. It comes back in onValidationSucceeded, which does
        // not use it.
        validator.validate(R.id.btnCreate);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivClear)
    public void onClearEditText() {
        etTeamName.setText("");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_add)
    public void onSelectImg() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Picked team logo: preview it and keep a file path for the upload
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // Memory and disk caching are off, so a newly picked image is always decoded fresh and
            // not served from an older cached preview.
            Glide.with(this).load(medias.get(0).getPath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivAdd);
            boolean contains = medias.get(0).getPath().contains("content://");
            String selectImgUrl = medias.get(0).getPath();
            selectImgUrl = contains ? FileUtils.getRealPath(selectImgUrl, context) : selectImgUrl;
            photoPath = selectImgUrl;
        } else if (requestCode == 101 && resultCode == 100) {
            // Contract signed on the web page
            ToastUtils.show(getString(R.string.xdcjcg));
            EventBus.getDefault().post(new ShowMyTeamEvent());
            // Finishes after a 500 ms delay. Posting through tvIndustry runs the call on the UI
            // thread.
            tvIndustry.postDelayed(this::finish, 500);
        }
    }

    @Override
    public void onValidationSucceeded(int validationId) {
        // The list holds exactly one entry, the chosen logo path.
        List<String> list = new ArrayList<>();
        list.add(photoPath);
        // The upload result comes back in onUploadImages, which sends the actual create request.
        presenter.requestUpload("oss_key_user", list);
    }

    @Override
    public void onValidationFailed(List<ValidationResult> errors) {
        // Only the first error is shown, even when both required fields fail.
        ToastUtils.show(getString(errors.get(0).getMessageResId()));
    }

    @Override
    public void onUploadImages(List<OssPushBean> pushBeans) {
        CreateTeamReqBean reqBean = new CreateTeamReqBean();
        reqBean.setAccountId(getUserInfo().getId());
        // The region code comes from the LocationService singleton at the moment of sending.
        reqBean.setAdCode(LocationService.getInstance(context).getAdCode());
        reqBean.setPeopleNum(edtTeamNumber.getText().toString());
        reqBean.setTeamName(etTeamName.getText().toString());
        // Only the first upload result is used, which matches the single path sent in
        // onValidationSucceeded.
        reqBean.setTeamLogo(pushBeans.get(0).getObjectKey());
        presenter.createTeam(reqBean);
    }
}
