/*
 * Collects what is needed to create a team: a name checked by annotation rules, a logo picked from
 * the gallery and at least one industry and work type pair. It then passes them as a
 * CreateEdgReqBean to AuthEdgActivity and closes. Pairs come from ChoiceIndustryWorkTypeDialog or
 * from an activity result with request code 2001, and a pair equal to one already listed is
 * skipped. The create button first checks the logo, then runs the FormValidator, whose success
 * callback checks the pair list and builds the request. Location permission is requested each time
 * the screen opens and, if granted, location is started.
 */
package com.px.hfhrserplat.module.edg;

import com.tbruyelle.rxpermissions2.RxPermissions;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.CreateEdgReqBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.widget.dialog.ChoiceIndustryWorkTypeDialog;

import app.base2.AppBaseActivity;
import com.px.hfhrserplat.location.LocationPresenter;
import app.common.ui.AppConfig;
import app.common.ui.GlideImageEngine;
import app.common.ClickUtils;
import app.common.DeviceUtils;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import app.common.form.RegexRule;
import java.util.List;

/**
 * 创建战队
 */
public class CreateEdgActivity extends AppBaseActivity implements FormValidator.ValidationListener {
    /**
     * Rules run in order: the empty check first, then the pattern, which allows 2 to 30 ASCII
     * letters, digits or CJK ideographs with no spaces or symbols; for example "ab" passes, while
     * "a" and "a b" fail.
     */
    @NonEmptyRule(order = 1, messageResId = R.string.qsrzdm)
    @RegexRule(order = 2, messageResId = R.string.zdmczczywsz, regex = "^[a-zA-Z0-9\\u4E00-\\u9FA5]{2,30}$")
    @BindView(R.id.et_team_name)
    public EditText etTeamName;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.rvIndustry)
    public RecyclerView rvIndustry;

    public BaseQuickAdapter<IndustryBean, BaseViewHolder> industryAdapter;
    /**
     * Set only by a gallery result and null until then, which makes onViewClicked stop with a
     * toast.
     */
    public String logoPath;
    public FormValidator validator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_edg;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        initIndustryList();
        // Validates the annotated fields of this activity and reports to onValidationFailed or
        // onValidationSucceeded.
        validator = new FormValidator(this);
        validator.setValidationListener(this);
        //每次进入时请求定位
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                LocationPresenter.getInstance().startLocation();
            }
        });
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }


    @Override
    public void onValidationFailed(List<ValidationResult> list) {
        // Only the first result in the list is shown as a toast.
        ToastUtils.showToastText(getString(list.get(0).getMessageResId()));
    }

    @Override
    public void onValidationSucceeded(int id) {
        List<IndustryBean> industryList = industryAdapter.getData();
        if (industryList.size() == 0) {
            ToastUtils.showToastText(getString(R.string.qtjgz));
            return;
        }
        CreateEdgReqBean createEdgReqBean = new CreateEdgReqBean();
        createEdgReqBean.setDalmevanName(etTeamName.getText().toString().trim());
        createEdgReqBean.setDalmevanLogoPath(logoPath);
        createEdgReqBean.setWorkTypeList(industryList);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CreateEdgReqBean", createEdgReqBean);
        // finish runs after navigating, so going back from AuthEdgActivity does not return to this
        // form.
        navigateWithBundle(AuthEdgActivity.class, bundle);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the logo and the pair list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The preview loads the picked path and bypasses Glide's memory and disk caches, so a
            // re-picked image always redraws.
            Glide.with(this).load(selectList.get(0).getPath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivAdd);
            boolean fromAndroidQ = selectList.get(0).getPath().contains("content://");
            String path = selectList.get(0).getPath();
            logoPath = fromAndroidQ ? DeviceUtils.getRealPath(path, context) : path;
        } else if (requestCode == 2001) {
            // Reads the pair under the ChoiceWorkType key, the same key ChoiceWorkTypeActivity
            // uses for its result.
            IndustryBean bean = data.getParcelableExtra("ChoiceWorkType");
            // contains relies on IndustryBean equality, so an equal pair is not added twice.
            if (!industryAdapter.getData().contains(bean)) {
                industryAdapter.addData(bean);
            }
        }
    }

    public final void initIndustryList() {
        industryAdapter = new BaseQuickAdapter<IndustryBean, BaseViewHolder>(R.layout.item_create_industry) {
            @Override
            public void convert(BaseViewHolder holder, IndustryBean item) {
                holder.setText(R.id.tvIndustry, item.getIndustryName());
                holder.setText(R.id.tvWorkType, item.getWorkTypeName());
            }
        };
        // Registers the delete icon inside each row so its clicks reach onIndustryChildClick.
        industryAdapter.addChildClickViewIds(R.id.ivDel);
        industryAdapter.setOnItemChildClickListener((adapter, view, position) -> onIndustryChildClick(adapter, view, position));
        rvIndustry.setLayoutManager(new LinearLayoutManager(context));
        rvIndustry.setAdapter(industryAdapter);
    }

    private void onIndustryChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivDel) {
            industryAdapter.removeAt(position);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_add_work)
    public void onAddIndustryWork() {
        // Guards against opening two dialogs from a quick double tap, on top of the binding's
        // debounce.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The dialog's index argument is ignored; only the chosen pair is used.
        new ChoiceIndustryWorkTypeDialog(context).setCallback((index, bean) -> onIndustryChosen(index, bean)).show();
    }

    private void onIndustryChosen(int index, IndustryBean bean) {
        if (!industryAdapter.getData().contains(bean)) {
            industryAdapter.addData(bean);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_add})
    public void onAddTeamHeadImg() {
        // Single selection mode, so the result handler reads only element 0.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance()).selectionMode(PictureConfig.SINGLE).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivClear)
    public void onClearContent() {
        etTeamName.setText("");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnCreate)
    public void onViewClicked() {
        // The logo check runs before validation, so a missing logo is reported even when the name
        // is also invalid.
        if (TextUtils.isEmpty(logoPath)) {
            ToastUtils.showToastText(getString(R.string.qscdb));
            return;
        }
        // onValidationSucceeded ignores the id it receives back.
        validator.validate(R.id.btnCreate);
    }
}
