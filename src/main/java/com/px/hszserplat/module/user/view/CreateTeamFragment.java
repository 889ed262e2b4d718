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
import com.px.hfhrserplat.feature.user.WebViewActivity;
import com.px.hszserplat.bean.event.CreateTeamDalmevanEvent;

import app.common.lib.util.SpUtil;
import app.common.lib.util.ToastUtils;
import app.common.lib.util.UriUtils;
import app.common.lib.validation.FormValidator;
import app.common.lib.validation.ValidationError;
import app.common.lib.validation.annotation.ValidationMessage;
import app.base.BaseFragment;
import app.common.GlideEngineProvider;
import app.task.CreateTeamPresenter;
import app.task.CreateTeamView;
import app.services.LocationService;

import j.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Team creation form: pick a logo, validate, upload, create the team, then open the signing page;
 * result code 100 from that page closes the screen.
 */
public class CreateTeamFragment extends BaseFragment<CreateTeamPresenter> implements CreateTeamView, FormValidator.ValidationListener {

    @BindView(com.lzf.easyfloat.R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;
    @BindView(R.id.et_team_name)
    @ValidationMessage(messageResId = R.string.qsrdm, order = 1)
    public EditText etTeamName;
    @BindView(R.id.edtTeamNumber)
    @ValidationMessage(messageResId = R.string.qsrxdrs, order = 2)
    public EditText edtTeamNumber;

    /**
     * Local path of the chosen logo; while empty, creation is refused.
     */
    public String imagePath;
    public FormValidator uploader;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_team;
    }


    @Override
    public void initLauncher(Bundle savedInstanceState) {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onCreateTeamResult(result);
        });
    }

    @Override
    public void initUploader() {
        // This fragment is both the form owner and the listener for validation results.
        uploader = new FormValidator(this);
        uploader.setListener(this);
        // The industry list is requested as soon as setup runs, and showDalmevanList fills
        // tvIndustry.
        presenter.loadDalmevanList();
    }

    private void onCreateTeamResult(ActivityResult result) {
        // Only result code 100 counts as a successfully created team
        if (result.d() != 100) {
            return;
        }
        ToastUtils.show(getString(R.string.xdcjcg));
        c_2.c().k(new CreateTeamDalmevanEvent());
        // A 300 ms delay, posted on a view so it runs on the UI thread, before leaving after the
        // toast and the event.
        tvIndustry.postDelayed(() -> {
            goBack();
        }, 300);
    }

    private void goBack() {
        getActivity().onBackPressed();
    }

    @OnClick({R.id.iv_add})
    @SuppressLint("NonConstantResourceId")
    public void onSelectImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngineProvider.createEngine())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single selection mode, so only the first item is used.
                        LocalMedia localMedia = result.get(0);
                        Glide.with(ivAdd).m(localMedia.getPath())
                                .skipMemoryCache(true)
                                .diskCacheStrategy(e.c.a.n.p.j_2.b).n(ivAdd);
                        imagePath = localMedia.getPath().contains("content://")
                                ? UriUtils.getRealPath(localMedia.getPath(), hostActivity) : localMedia.getPath();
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
        // The logo is checked before form validation, so a missing image is reported first.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.show(getString(R.string.qscxddb));
            return;
        }
        uploader.validate(R.id.btnCreate);
    }

    @Override
    public void onImagesUploaded(List<OssPushBean> resultList) {
        CreateTeamReqBean createTeamReqBean = new CreateTeamReqBean();
        createTeamReqBean.setAccountId(loadUserInfo().getId());
        createTeamReqBean.setAdCode(LocationService.getInstance(hostActivity).getAdCode());
        createTeamReqBean.setPeopleNum(edtTeamNumber.getText().toString());
        createTeamReqBean.setTeamName(etTeamName.getText().toString());
        // uploadImage sends exactly one path, so the first result's object key is the logo.
        createTeamReqBean.setTeamLogo(resultList.get(0).getObjectKey());
        presenter.createTeam(createTeamReqBean);
    }

    @Override
    public void showCreatedTeamId(String dataJson) {
        JSONObject object = JSON.parseObject(dataJson);
        String teamId = object.getString("teamId");
        // teamId is stored before the signing page opens, so it is kept even if that page never
        // returns code 100.
        SpUtil.put(hostActivity,"teamId",teamId);
        String url = object.getString("url");
        Intent intent = new Intent(hostActivity, WebViewActivity.class);
        intent.putExtra("titleString", getString(R.string.sign_ht));
        intent.putExtra("WebViewLoadUrl", url);
        // Launched through resultLauncher so onCreateTeamResult receives the result code.
        resultLauncher.launch(intent);
    }

    @Override
    public void showDalmevanList(List<String> stringList) {
        StringBuilder builder = new StringBuilder();
        if (stringList == null || stringList.size() == 0) {
            tvIndustry.setText("");
            return;
        }
        // Each entry is split on whitespace and its second token kept, e.g. "A B" gives "B";
        // entries are joined with a fullwidth comma.
        builder.append(stringList.get(0).split("\\s+")[1]);
        for (int i = 1; i < stringList.size(); i++) {
            builder.append("，").append(stringList.get(i).split("\\s+")[1]);
        }
        tvIndustry.setText(builder.toString());
    }

    @Override
    public void showValidationErrors(List<ValidationError> errors) {
        // Only the first error is shown, which follows the order values on the fields.
        ToastUtils.show(getString(errors.get(0).getMessageResId()));
    }

    @Override
    public void uploadImage(int viewId) {
        List<String> imagePaths = new ArrayList<>();
        imagePaths.add(imagePath);
        // One path is uploaded under the "oss_key_user" key.
        presenter.requestUpload("oss_key_user", imagePaths);
    }

    @Override
    public CreateTeamPresenter createPresenter() {
        return new CreateTeamPresenter(this);
    }
}
