/*
 * Lets the user build a list of work types and optionally attach one compressed license image,
 * then submits both together. initView registers the result launcher and opens the work-type
 * chooser straight away. Each chosen IndustryBean comes back through onChoiceResult into the
 * adapter, and the adapter's data list is what gets submitted. On commit, a picked image is handed
 * to presenter.uploadImage, and the upload result is expected in onImagesUploaded. The no-image
 * path calls onImagesUploaded directly with null, so both paths build and submit the request in
 * one place.
 */
package com.px.hfhrserplat.feature.edg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.param.AddWorkTypeReqBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.OssPushBean;

import app.base.BaseActivity;
import app.common.ui.GlideImageEngine;
import app.ui.adapter.IndustryAdapter;
import com.app.core.mvp.edg.AddWorkTypePresenter;
import com.app.core.mvp.edg.AddWorkTypeView;
import app.common.ClickUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AddWorkTypeActivity extends BaseActivity<AddWorkTypePresenter> implements AddWorkTypeView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvWorkTypeAdd)
    public TextView tvWorkTypeAdd;
    @BindView(R.id.ivZZImg)
    public ImageView ivZZImg;

    /**
     * Holds the rows that are submitted. Rows are added only through onChoiceResult and removed
     * only by the row's delete icon.
     */
    public IndustryAdapter adapter;
    /**
     * Compressed path of the picked license image. It stays null until a pick completes, and while
     * it is empty the commit skips the upload.
     */
    public String imagePath;
    public ActivityResultLauncher<Intent> workTypeLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_work_type;
    }

    @Override
    public AddWorkTypePresenter createPresenter() {
        return new AddWorkTypePresenter(this);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        initAdapter();
        // The launcher is registered here, during setup, before the launch on the next line uses
        // it.
        workTypeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onChoiceResult);
        // Reuses the click handler, so the chooser opens as soon as the screen is set up.
        onAddWorkTypeClick();
    }

    @OnClick({R.id.tvCommit})
    @SuppressLint("NonConstantResourceId")
    public void onCommitClick() {
        // Returns early when ClickUtils.isFastClick reports a rapid repeat, so one tap cannot
        // submit twice.
        if (ClickUtils.isFastClick()) return;
        // An empty list stops the commit with a toast, so at least one work type is always sent.
        if (adapter.getData().size() == 0) {
            ToastUtils.showToast(R.string.qtjgz);
            return;
        }
        if (!TextUtils.isEmpty(imagePath)) {
            presenter.uploadImage(imagePath);
        } else {
            // With no image there is nothing to upload, so the request is built at once with a
            // null license key.
            onImagesUploaded(null);
        }
    }

    @Override
    public void onImagesUploaded(List<OssPushBean> fileList) {
        String licensePic = null;
        // Only the first uploaded file's object key is used. A null or empty list leaves the
        // license key null.
        if (fileList != null && fileList.size() > 0) {
            licensePic = fileList.get(0).getObjectKey();
        }
        AddWorkTypeReqBean bean = new AddWorkTypeReqBean();
        bean.setBusinessLicensePic(licensePic);
        bean.setWorkTypes(adapter.getData());
        presenter.submitWorkType(bean);
    }

    @Override
    public void onSubmitSuccess(String msg) {
        ToastUtils.showToast(R.string.submit_success);
        // Tells other screens that the dalmevan's work types changed. The screen then closes after
        // 500 ms.
        EventBus.getDefault().post(new TeamEvent().updateDalmevanWorkType());
        tvWorkTypeAdd.postDelayed(AddWorkTypeActivity.this::onBackPressed, 500);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivAddZZ})
    public void onAddCompanyImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single selection mode means index 0 is the only item. isCompress(true)
                        // is why the compressed path is read instead of the original.
                        imagePath = result.get(0).getCompressPath();
                        Glide.with(ivZZImg)
                                .load(imagePath)
                                .fitCenter()
                                .into(ivZZImg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @OnClick({R.id.tvWorkTypeAdd})
    @SuppressLint("NonConstantResourceId")
    public void onAddWorkTypeClick() {
        Intent intent = new Intent(context, ChoiceWorkTypeActivity.class);
        workTypeLauncher.launch(intent);
    }

    public final void initAdapter() {
        adapter = new IndustryAdapter();
        adapter.addChildClickViewIds(R.id.ivDel);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        if (view.getId() == R.id.ivDel) {
            // Removes from the adapter's backing list by the clicked row's position, then redraws
            // the whole list.
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    private void onChoiceResult(ActivityResult result) {
        // A cancelled or backed-out chooser gives a non-OK code, and the list stays unchanged.
        if (result.getResultCode() != RESULT_OK) return;
        // The chooser must return the bean under the "ChoiceWorkType" extra.
        IndustryBean bean = result.getData().getParcelableExtra("ChoiceWorkType");
        adapter.addIfAbsent(bean);
    }
}
