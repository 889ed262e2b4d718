/*
 * Collects a social security number, a provident fund number, an emergency contact phone and up to
 * nine pictures for an induction entry and submits them, or shows a saved entry read-only. The
 * IsSeeInfo extra chooses the mode in initData. On submit, onCommit checks the phone, resolves
 * picture paths and hands them to presenter.uploadImages. commitEntry, an InductionInfoView
 * callback that onCommit also calls directly with null when there are no pictures, builds the
 * request from the uploaded object keys. onSuccess notifies listeners through EventBus and closes
 * the screen.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateDealtListEvent;
import com.px.hfhrserplat.bean.event.UpdateInductionEvent;
import com.px.hfhrserplat.bean.param.EntryRequest;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import app.common.ui.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.mvp.combat.InductionInfoPresenter;
import app.mvp.combat.InductionInfoView;
import app.common.FileUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InductionInfoEntryActivity extends BaseActivity<InductionInfoPresenter> implements InductionInfoView {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.edtSbNum)
    public EditText edtSbNum;
    @BindView(R.id.edtGjjNum)
    public EditText edtGjjNum;
    @BindView(R.id.edtJJPhone)
    public EditText edtJjPhone;
    @BindView(R.id.btSure)
    public Button btSure;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Raw type holding LocalMedia in edit mode. It stays null in view mode, where showSavedInfo
     * sets its own adapter on the list.
     */
    public BaseQuickAdapter adapter;
    /**
     * Caps the picker's selection; the literal 9 in onActivityResult and onDeleteImageClick has to
     * stay equal to it.
     */
    public final int maxPictureCount = 9;
    public TaskBean taskBean;
    /**
     * Defaults to an empty string when the AgentID extra is absent.
     */
    public String agentId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_induction_info_entry;
    }

    @Override
    public void commitEntry(List<OssPushBean> imgs) {        //提交信息
        EntryRequest entryRequest = new EntryRequest();
        entryRequest.setId(taskBean.getId());
        entryRequest.setAgentId(agentId);
        // Fields are read and trimmed again here rather than taken from onCommit, so the values
        // sent are what the inputs hold when the upload finishes.
        entryRequest.setSocialNumber(edtSbNum.getText().toString().trim());
        entryRequest.setProvidentFund(edtGjjNum.getText().toString().trim());
        entryRequest.setEmergencyContact(edtJjPhone.getText().toString().trim());

        List<String> imagePaths = new ArrayList<>();
        // A null list, as sent when there are no pictures, yields an empty file list.
        if (imgs != null) {
            for (OssPushBean info : imgs) {
                // Only the uploaded object keys are sent, not the local paths.
                imagePaths.add(info.getObjectKey());
            }
        }
        entryRequest.setFilePaths(imagePaths);
        presenter.submitEntry(entryRequest);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btSure)
    public void onCommit() {
        String sbNum = edtSbNum.getText().toString().trim();
        String gjjNum = edtGjjNum.getText().toString().trim();
        String linkPhone = edtJjPhone.getText().toString().trim();

        // Only the phone is required and only its length is checked: a 10-character entry is
        // rejected and any 11-character string passes. The other two numbers may be empty.
        if (TextUtils.isEmpty(linkPhone)) {
            ToastUtils.show(R.string.qsrlxrdh);
            return;
        } else {
            if (linkPhone.length() != 11) {
                ToastUtils.show(R.string.input_sure_phone);
                return;
            }
        }

        // getData() excludes the footer placeholder, so only picked pictures are uploaded.
        List<LocalMedia> pictureList = adapter.getData();

        List<String> imagePaths = new ArrayList<>();
        for (LocalMedia pick : pictureList) {
            boolean isAndroidQ = pick.getPath().contains("content://");
            String file = isAndroidQ ? FileUtils.getRealPath(pick.getPath(), context) : pick.getPath();
            imagePaths.add(file);
        }
        if (imagePaths.size() > 0)
            presenter.uploadImages(imagePaths);
        else
            commitEntry(null);
    }

    @Override
    public void initData() {
        // Assumes the launching intent carries extras; TaskBeanInfo holds the task as a JSON
        // string.
        Bundle bundle = getIntent().getExtras();
        boolean isSeeTaskInfo = bundle.getBoolean("IsSeeInfo", false);
        taskBean = JSON.parseObject(getIntent().getExtras().getString("TaskBeanInfo"), TaskBean.class);
        agentId = getIntent().getExtras().getString("AgentID", "");

        if (isSeeTaskInfo) {
            showSavedInfo();
        } else {
            titleBar.getCenterTextView().setText(R.string.txrzxx);
            // Order matters: addPlusPlaceholder adds its footer to the adapter that
            // initImageAdapter creates.
            initImageAdapter();
            addPlusPlaceholder();
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;

        // CHOOSE_REQUEST matches forResult(PictureConfig.CHOOSE_REQUEST) in onStoragePermissionResult. removeAllFooterView() runs only when the count
        // reaches exactly 9.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The picker was limited to the free slots, so adding the selection never exceeds
            // nine. With 4 pictures, up to 5 more can be chosen, and reaching 9 removes the add
            // placeholder.
            adapter.addData(selectList);
            if (adapter.getData().size() == 9)
                adapter.removeAllFooterView();
        }
    }

    @Override
    public void onSuccess(String msg) {   //已成功提交信息
        ToastUtils.show(R.string.submit_success);
        // Two events are posted so subscribers on other screens can reload.
        EventBus.getDefault().post(new UpdateInductionEvent());
        EventBus.getDefault().post(new UpdateDealtListEvent());
        // The activity finishes 500 ms after the toast; the view only supplies a handler for the
        // delay.
        edtGjjNum.postDelayed(() -> {
            this.finish();
        }, 500);
    }

    @Override
    public InductionInfoPresenter createPresenter() {
        return new InductionInfoPresenter(this);
    }

    public final void initImageAdapter() {  //初始化图片列表
        adapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_induction_img) {
            @Override
            public void convert(BaseViewHolder helper, LocalMedia item) {
                // The path may be a content URI or a file path; Glide loads both.
                Glide.with(InductionInfoEntryActivity.this.context)
                        .load(item.getPath())
                        .into((ImageView) helper.getView(R.id.ivImage));
            }
        };
        // Taps on ivDel go to the child click handler for deletion; taps elsewhere on an item open
        // the preview.
        adapter.addChildClickViewIds(R.id.ivDel);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onDeleteImageClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onPreviewItemClick(adapter, view, position));
    }

    public final void addPlusPlaceholder() {    //添加一个占位图
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_induction_img, null);
        // The placeholder reuses the picture item layout with delete hidden, and tapping its image
        // starts the permission request.
        view.findViewById(R.id.ivDel).setVisibility(View.GONE);
        view.findViewById(R.id.ivImage).setOnClickListener(this::onAddImageClick);
        adapter.addFooterView(view);
    }

    private void onDeleteImageClick(BaseQuickAdapter adapter, View view, int position) {   //删除图片框
        if (view.getId() == R.id.ivDel) {
            // With 9 pictures and no footer, deleting one leaves 8 and no footer, so the
            // placeholder is added back.
            this.adapter.removeAt(position);
            // The placeholder is added back only while under 9 pictures and while getFooterLayoutCount() is not
            // positive.
            if (this.adapter.getData().size() < 9 && this.adapter.getFooterLayoutCount() <= 0)
                addPlusPlaceholder();
        }
    }

    private void onPreviewItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<LocalMedia> pictureList = this.adapter.getData();
        // The preview gets the whole picture list and starts at the tapped position.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(false)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(position, pictureList);
    }

    @SuppressLint("CheckResult")
    public void requestStoragePermission() {
        // RxPermissions emits true only when both storage permissions are granted.
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> onStoragePermissionResult(granted));
    }

    private void onStoragePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .maxSelectNum(maxPictureCount - adapter.getData().size())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            ToastUtils.show(R.string.qtypzqx);
        }
    }

    private void onAddImageClick(View v) {
        requestStoragePermission();
    }

    public final void showSavedInfo() {
        //显示已保存的任务信息
        titleBar.getCenterTextView().setText(R.string.ckrzxx);
        // Read-only mode: inputs are disabled and the submit button is hidden but keeps its layout
        // space.
        edtSbNum.setEnabled(false);
        edtGjjNum.setEnabled(false);
        edtJjPhone.setEnabled(false);
        btSure.setVisibility(View.INVISIBLE);

        edtSbNum.setText(taskBean.getSocialNumber());
        edtGjjNum.setText(taskBean.getProvidentFund());
        edtJjPhone.setText(taskBean.getEmergencyContact());

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Saved file paths are object keys, prefixed with a fixed base before Glide loads them.
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_induction_img, taskBean.getFilePaths()) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                Glide.with(InductionInfoEntryActivity.this.context)
                        .load("http://oss.example/" + item)
                        .into((ImageView) helper.getView(R.id.ivImage));
                // Delete is hidden and no click listeners are set, so the saved pictures are
                // display only.
                helper.setVisible(R.id.ivDel, false);
            }
        });
    }
}
