/*
 * Builds a list of work types in DalmevanWorkTypeAdapter and submits it through
 * BusinessLicensePresenter.addWorkType. The first entry arrives as JSON in the "WorkType" extra.
 * More entries come from ChoiceIndustryWorkTypeDialog, and rows are removed through their ivDel
 * child view. An image picked from the gallery or the camera is shown in ivZZImg, and its
 * compressed path is kept in teamId, the value passed to addWorkType. On success, a TeamEvent is
 * posted and the screen goes back after 500 ms.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.param.AddWorkTypeReqBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.widget.dialog.ChoiceIndustryWorkTypeDialog;

import app.base2.AppBaseActivity;
import app.task.presenter.BusinessLicensePresenter;
import app.task.presenter.WorkTypeAddView;
import app.common.ui.GlideImageEngine;
import app.ui.adapter.DalmevanWorkTypeAdapter;
import app.common.ClickUtils;
import app.common.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 添加工种
 */
public class DalmevanAddWorkTypeActivity extends AppBaseActivity<BusinessLicensePresenter> implements WorkTypeAddView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ivZZImg)
    public ImageView ivZZImg;

    /**
     * Written only by the image picker callback, which sets it to the compressed path of the
     * chosen image. It stays null if no image has been picked when commit is tapped.
     */
    public String teamId;

    /**
     * Created in setupRecyclerView, which initView calls before adding the first entry.
     */
    public DalmevanWorkTypeAdapter workTypeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_add_work_type;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Must run before the addIfAbsent below, because it creates workTypeAdapter.
        setupRecyclerView();
        // getExtras returns null for an intent without extras, and the next line needs the bundle.
        Bundle bundle = getIntent().getExtras();
        IndustryBean industry = JSON.parseObject(bundle.getString("WorkType"), IndustryBean.class);
        workTypeAdapter.addIfAbsent(industry);
    }

    @OnClick(R.id.ivAddZZ)
    @SuppressLint("NonConstantResourceId")
    public void onAddCompanyImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideImageEngine.getInstance())//外部传入图片加载引擎
                .selectionMode(PictureConfig.SINGLE)//单选
                .isCamera(true)//是否显示拍照按钮
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // SINGLE selection mode allows at most one item, so index 0 is the pick.
                        // isCompress(true) is what fills the compress path.
                        teamId = result.get(0).getCompressPath();
                        Glide.with(ivZZImg)
                                .load(teamId)
                                .into(ivZZImg);
                    }

                    @Override
                    public void onCancel() {

                    }
                });//图片选择
    }

    @OnClick(R.id.tvWorkTypeAdd)
    @SuppressLint("NonConstantResourceId")
    public void onAddWorkTypeClick() {
        new ChoiceIndustryWorkTypeDialog(context)
                .setCallback(this::onWorkTypeSelected)
                .show();
    }

    @OnClick(R.id.tvCommit)
    @SuppressLint("NonConstantResourceId")
    public void onCommitClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // An empty list is never sent. A toast is shown instead.
        if (workTypeAdapter.getData().size() == 0) {
            ToastUtils.show(R.string.qtjgz);
            return;
        }
        AddWorkTypeReqBean request = new AddWorkTypeReqBean();
        request.setWorkTypes(workTypeAdapter.getData());
        presenter.addWorkType(teamId, request);
    }

    @Override
    public BusinessLicensePresenter createPresenter() {
        return new BusinessLicensePresenter(this);
    }

    public final void setupRecyclerView() {
        workTypeAdapter = new DalmevanWorkTypeAdapter();
        workTypeAdapter.addChildClickViewIds(R.id.ivDel); // 添加监听的子 View
        // Only ivDel is registered, and the handler still checks the view id before removing the
        // row.
        workTypeAdapter.setOnItemChildClickListener(this::onWorkTypeDeleteClick); // 设置子 View 点击监听
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(workTypeAdapter);
    }

    private void onWorkTypeSelected(int position, IndustryBean industry) {
        workTypeAdapter.addIfAbsent(industry);
    }

    private void onWorkTypeDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivDel) {
            workTypeAdapter.removeAt(position);
        }
    }

    @Override
    public void onWorkTypeAdded(String msg) {
        ToastUtils.show(R.string.submit_success);
        EventBus.getDefault().post(new TeamEvent().updateDalmevanWorkType());
        // The toast shows and the event is posted right away. The back press runs 500 ms later
        // through the view's handler.
        ivZZImg.postDelayed(this::onBackPressed, 500L);
    }
}
