/*
 * Form for creating a team: the user picks one logo image, enters a team name and a number, and
 * taps create. onCreateTeam requires an image and then runs the form validator, whose success
 * callback hands the image path, user id, name, number and current ad code to the presenter. The
 * presenter's reply comes back in showCreateResult, which stores the team id and opens the
 * returned URL in WebViewActivity through the result launcher. That screen's return is handled in
 * onCreateTeamResult, which posts an event and leaves. When the view is ready, a list from the
 * presenter also fills tvIndustry.
 */
package com.px.hszserplat.module.user.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.CreateTeamReqBean;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hszserplat.bean.event.CreateTeamDalmevanEvent;

import app.common.SpUtils;
import app.common.ToastUtils;
import app.common.FileUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import app.base2.AppBaseFragment;
import app.common.ui.GlideImageEngine;
import team.manage.CreateTeamPresenter;
import team.manage.CreateTeamView;
import com.px.hfhrserplat.location.LocationPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CreateTeamFragment extends AppBaseFragment<CreateTeamPresenter> implements CreateTeamView, FormValidator.ValidationListener {

    @BindView(com.lzf.easyfloat.R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;
    /**
     * FormValidator checks the NonEmptyRule fields; order ranks the team name before the number,
     * and each rule carries the message shown when it fails.
     */
    @BindView(R.id.et_team_name)
    @NonEmptyRule(messageResId = R.string.qsrdm, order = 1)
    public EditText etTeamName;
    @BindView(R.id.edtTeamNumber)
    @NonEmptyRule(messageResId = R.string.qsrxdrs, order = 2)
    public EditText edtTeamNumber;

    /**
     * Local file path of the chosen logo; it stays null until an image is picked, and while null
     * it blocks creation.
     */
    public String imagePath;
    public FormValidator validator;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_team;
    }


    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // The launcher is registered during setup, before showCreateResult can launch it; its
        // callback goes to onCreateTeamResult.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onCreateTeamResult(result);
        });
    }

    @Override
    public void onViewReady() {
        validator = new FormValidator(this);
        validator.setListener(this);
        // The industry list is requested as soon as setup runs, and showDalmevanList fills
        // tvIndustry.
        presenter.loadTeamNames();
    }

    private void onCreateTeamResult(ActivityResult result) {
        // Only result code 100 counts as a successfully created team
        if (result.getResultCode() != 100) {
            return;
        }
        // On success a toast is shown and CreateTeamDalmevanEvent is posted on the default
        // EventBus so other subscribers can react.
        ToastUtils.show(getString(R.string.xdcjcg));
        EventBus.getDefault().post(new CreateTeamDalmevanEvent());
        // Leaving is delayed by 300 ms, with tvIndustry used to post the call.
        tvIndustry.postDelayed(() -> {
            goBack();
        }, 300);
    }

    private void goBack() {
        // The fragment may be detached by the time the delayed call runs, so a null activity just
        // skips going back.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick({R.id.iv_add})
    @SuppressLint("NonConstantResourceId")
    public void onSelectImg() {
        // Opens a single-selection image gallery rendered with Glide; cancelling leaves imagePath
        // unchanged.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // In single-selection mode the first entry is the picked image.
                        LocalMedia localMedia = result.get(0);
                        // Both Glide caches are skipped, so the preview is loaded from the path
                        // each time.
                        Glide.with(ivAdd).load(localMedia.getPath())
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivAdd);
                        imagePath = localMedia.getPath().contains("content://")
                                ? FileUtils.getRealPath(localMedia.getPath(), activity) : localMedia.getPath();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @OnClick({R.id.ivClear})
    @SuppressLint("NonConstantResourceId")
    public void onClearEditText() {
        etTeamName.setText("");
    }


    @OnClick({R.id.btnCreate})
    @SuppressLint("NonConstantResourceId")
    public void onCreateTeam() {
        // The image check runs before the validator, so with no image the text fields are not
        // validated at all.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.show(getString(R.string.qscxddb));
            return;
        }
        // The button id passes through the validator and comes back as viewId in
        // onValidationSucceeded.
        validator.validate(R.id.btnCreate);
    }


    @Override
    public void showCreateResult(String dataJson) {
        // The reply is a JSON object whose teamId is saved through SpUtils under the key "teamId"
        // before its url is opened.
        JSONObject object = JSON.parseObject(dataJson);
        String teamId = object.getString("teamId");
        SpUtils.put(activity,"teamId",teamId);
        String url = object.getString("url");
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("titleString", getString(R.string.sign_ht));
        intent.putExtra("WebViewLoadUrl", url);
        resultLauncher.launch(intent);
    }

    @Override
    public void showTeamNames(List<String> stringList) {
        StringBuilder builder = new StringBuilder();
        // A null or empty list blanks the text.
        if (stringList == null || stringList.size() == 0) {
            tvIndustry.setText("");
            return;
        }
        // Each entry contributes its second whitespace-separated token, joined with a full-width
        // comma: "01 Alpha" and "02 Beta" become "Alpha，Beta".
        builder.append(stringList.get(0).split("\\s+")[1]);
        for (int i = 1; i < stringList.size(); i++) {
            builder.append("，").append(stringList.get(i).split("\\s+")[1]);
        }
        tvIndustry.setText(builder.toString());
    }

    @Override
    public void onValidationFailed(List<ValidationResult> errors) {
        // Only the first error's message is shown.
        ToastUtils.show(getString(errors.get(0).getMessageResId()));
    }

    /**
     * The ad code is read from the LocationPresenter singleton at the moment validation succeeds.
     */
    @Override
    public void onValidationSucceeded(int viewId) {
        // The presenter uploads the logo first and creates the team with its object key.
        presenter.createTeam(imagePath, getUserInfo().getId(), etTeamName.getText().toString(),
                edtTeamNumber.getText().toString(), LocationPresenter.getInstance().getAdCode());
    }

    @Override
    public CreateTeamPresenter createPresenter() {
        return new CreateTeamPresenter(this);
    }
}
