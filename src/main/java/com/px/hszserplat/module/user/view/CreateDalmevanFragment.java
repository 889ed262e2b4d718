/*
 * Collects what is needed to create a dalmevan: a logo picked from the gallery, a typed name, and
 * one or more industry/work-type rows chosen in ChoiceWorkTypeActivity. The rows live only in
 * industryAdapter. The adapter is built in onViewReady and filled by the result launcher
 * registered earlier in initFromBundle, so both steps must run before a work type is added or the
 * form is submitted. onViewClicked checks the three inputs in order, packs them into a
 * CreateEdgReqBean and hands it to AuthEdgActivity before leaving this form.
 */
package com.px.hszserplat.module.user.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.CreateEdgReqBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.module.edg.AuthEdgActivity;
import com.px.hfhrserplat.module.edg.ChoiceWorkTypeActivity;

import app.base2.AppBaseFragment;
import app.common.ui.GlideImageEngine;
import app.common.ToastUtils;
import app.common.FileUtils;
import java.util.List;

/**
 * Form for creating a dalmevan. It needs a logo, a name and at least one industry/work type. On
 * submit the data goes to AuthEdgActivity and this screen backs out.
 */
public class CreateDalmevanFragment extends AppBaseFragment {

    @BindView(R.id.et_team_name)
    public EditText etTeamName;
    @BindView(R.id.rvIndustry)
    public RecyclerView rvIndustry;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;

    /**
     * Local file path of the chosen logo. It stays null until a picture is picked, and
     * onViewClicked refuses to submit while it is empty.
     */
    public String dalmevanLogoPath;

    /**
     * Its data list is both what the RecyclerView shows and what onViewClicked submits as the
     * work-type list.
     */
    public BaseQuickAdapter<IndustryBean, BaseViewHolder> industryAdapter;
    public ActivityResultLauncher<Intent> workTypeLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_edg;
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // AndroidX accepts result registrations only before the fragment is started, so the
        // launcher is created here, ahead of any tap on the add-work button.
        workTypeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onWorkTypeChosen);
    }

    private void onWorkTypeChosen(ActivityResult result) {
        // A cancelled pick leaves the list unchanged. An OK result carries the chosen IndustryBean
        // under the extra "ChoiceWorkType" and is appended as a new row, so picking the same type
        // twice gives two rows.
        if (result.getResultCode() != Activity.RESULT_OK) return;
        IndustryBean bean = result.getData().getParcelableExtra("ChoiceWorkType");
        industryAdapter.addData(bean);
    }

    @Override
    public void onViewReady() {
        setupIndustryList();
    }

    public final void setupIndustryList() {
        industryAdapter = new BaseQuickAdapter<IndustryBean, BaseViewHolder>(R.layout.item_create_industry) {
            @Override
            public void convert(BaseViewHolder holder, IndustryBean item) {
                holder.setText(R.id.tvIndustry, item.getIndustryName());
                holder.setText(R.id.tvWorkType, item.getWorkTypeName());
            }
        };
        // Only each row's delete icon is registered for child clicks, which routes taps on it to
        // onIndustryChildClick.
        industryAdapter.addChildClickViewIds(R.id.ivDel);
        industryAdapter.setOnItemChildClickListener((adapter, view, pos) -> onIndustryChildClick(adapter, view, pos));
        rvIndustry.setLayoutManager(new LinearLayoutManager(activity));
        rvIndustry.setAdapter(industryAdapter);
    }

    private void onIndustryChildClick(BaseQuickAdapter adapter, View view, int pos) {
        if (view.getId() == R.id.ivDel) {
            // Removes the item straight from the adapter's backing list, then redraws every row;
            // each later row moves up one position.
            industryAdapter.getData().remove(pos);
            industryAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.iv_add)
    @SuppressLint("NonConstantResourceId")
    public void onAddTeamHeadImg() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // In single selection mode the first entry is the one picked image.
                        LocalMedia media = result.get(0);
                        // Memory and disk caching are turned off, so the preview is always read
                        // from the picked path.
                        Glide.with(ivAdd).load(media.getPath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivAdd);
                        // content URIs are resolved to a file path first
                        if (media.getPath().contains("content://"))
                            dalmevanLogoPath = FileUtils.getRealPath(media.getPath(), activity);
                        else
                            dalmevanLogoPath = media.getPath();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @OnClick(R.id.iv_add_work)
    @SuppressLint("NonConstantResourceId")
    public void onAddIndustryWork() {
        Intent intent = new Intent(activity, ChoiceWorkTypeActivity.class);
        workTypeLauncher.launch(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivClear)
    public void onClearContent() {
        etTeamName.setText("");
    }

    @OnClick(R.id.btnCreate)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked() {
        // Checks run in order: logo, then name, then work types. The first one that fails shows
        // its message and stops the submit. A name made only of spaces is not empty and passes.
        if (TextUtils.isEmpty(dalmevanLogoPath)) {
            ToastUtils.show(getString(R.string.qscdb));
            return;
        }
        String teamName = etTeamName.getText().toString();
        if (TextUtils.isEmpty(teamName)) {
            ToastUtils.show(getString(R.string.qsrzdm));
            return;
        }
        List<IndustryBean> beanList = industryAdapter.getData();

        if (beanList.size() == 0) {
            ToastUtils.show(getString(R.string.qtjgz));
            return;
        }
        CreateEdgReqBean reqBean = new CreateEdgReqBean();
        reqBean.setDalmevanName(teamName);
        reqBean.setDalmevanLogoPath(dalmevanLogoPath);
        // The adapter's own list is set on the request; no copy is made here.
        reqBean.setWorkTypeList(beanList);

        Bundle bundle = new Bundle();
        bundle.putParcelable("CreateEdgReqBean", reqBean);
        // The request travels under the key "CreateEdgReqBean", and the host activity's back
        // handling then runs to leave this form.
        navigateWithBundle(AuthEdgActivity.class, bundle);
        getActivity().onBackPressed();
    }
}
