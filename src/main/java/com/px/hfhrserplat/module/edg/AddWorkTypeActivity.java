/*
 * Lets the user build a list of work types, optionally attach a business licence photo, and submit
 * both. Each work type comes back from ChoiceWorkTypeActivity through an activity result launcher
 * and is handed to the adapter. A delete icon on a row removes it. On commit, a picked licence is
 * first uploaded through the presenter. The upload callback showUploadedFiles then builds the
 * request from the returned object key and the adapter's current rows. A successful add posts a
 * TeamEvent and leaves the page after 500 ms.
 */
package com.px.hfhrserplat.module.edg;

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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.param.AddWorkTypeReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.response.IndustryBean;

import app.base2.AppBaseActivity;
import app.presenter.team.AddWorkTypePresenter;
import app.presenter.team.AddWorkTypeView;
import app.ui.adapter.IndustryAdapter;
import app.common.ui.GlideImageEngine;
import app.common.ClickUtils;
import app.common.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * @description: 添加作业类型
 */
public class AddWorkTypeActivity extends AppBaseActivity<AddWorkTypePresenter> implements AddWorkTypeView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tvWorkTypeAdd)
    public TextView tvWorkTypeAdd;

    @BindView(R.id.ivZZImg)
    public ImageView ivZZImg;

    /**
     * 本地的营业执照图片路径，有则将被上传
     */
    public String businessLicensePath;

    /**
     * 作业类型
     */
    public IndustryAdapter workTypeAdapter;
    /**
     * Opens ChoiceWorkTypeActivity; every result it returns is routed to onChoiceWorkTypeResult.
     */
    public ActivityResultLauncher<Intent> chooseWorkTypeLauncher;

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
        bindTitleBar(R.id.titleBar);
        // The adapter must exist before the picker is first opened below, because the picked
        // result is added to it.
        initRecyclerView();

        // Registered during initView because the launcher has to exist before it is launched in
        // the next call. It also has to be registered before the activity is started.
        chooseWorkTypeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onChoiceWorkTypeResult);

        // 加载一个供选择
        onAddWorkTypeClick();
    }

    /**
     * Runs once when the page opens and again on each tap, so the page starts by offering one type
     * to pick.
     */
    @OnClick(R.id.tvWorkTypeAdd)
    @SuppressLint("NonConstantResourceId")
    public void onAddWorkTypeClick() {
        Intent intent = new Intent(context, ChoiceWorkTypeActivity.class);
        chooseWorkTypeLauncher.launch(intent);
    }

    @OnClick(R.id.ivAddZZ)
    @SuppressLint("NonConstantResourceId")
    public void onAddCompanyImg() {
        // Single-image gallery pick with compression on. The compressed file's path, not the
        // original, is kept, and that file is what gets uploaded on commit. Cancelling keeps any
        // earlier choice.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)// 是否压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // SINGLE mode yields one item, so index 0 is the chosen image. A new pick
                        // replaces the earlier path and preview.
                        AddWorkTypeActivity.this.businessLicensePath = result.get(0).getCompressPath();
                        Glide.with(ivZZImg).load(businessLicensePath).fitCenter().into(ivZZImg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 提交作业类型
     */
    @OnClick(R.id.tvCommit)
    @SuppressLint("NonConstantResourceId")
    public void onCommitClick() {
        // Returns early when ClickUtils reports a repeated fast tap, so one burst of taps does not
        // send two requests.
        if (ClickUtils.isFastClick()) return;
        // At least one work type is required. An empty list shows a prompt, and nothing is
        // uploaded or sent.
        if (workTypeAdapter.getData().size() == 0) {
            ToastUtils.showToast(R.string.qtjgz);
            return;
        }
        // With a licence, the request is sent only after the upload finishes, from
        // showUploadedFiles. Without one, that callback is called directly with null, so both
        // routes build the request in one place.
        if (!TextUtils.isEmpty(businessLicensePath)) {
            presenter.uploadUserFiles(businessLicensePath);
        } else {
            showUploadedFiles(null);
        }
    }

    /**
     * 图片上传成功
     */
    @Override
    public void showUploadedFiles(List<OssPushFileBean> result) {
        // This local hides the field: the request carries the uploaded object key from the result,
        // not the local file path. A null or empty result sends a null licence picture.
        String businessLicensePath = null;
        if (result != null && result.size() > 0) {
            businessLicensePath = result.get(0).getObjectKey();
        }
        // 提交
        AddWorkTypeReqBean reqBean = new AddWorkTypeReqBean();
        reqBean.setBusinessLicensePic(businessLicensePath);
        // The adapter's data list is passed, so the rows on screen at commit time are what is
        // sent.
        reqBean.setWorkTypes(workTypeAdapter.getData());

        presenter.addWorkType(reqBean);
    }

    @Override
    public void onWorkTypeAdded(String result) {
        // Posts a TeamEvent so the previous page refreshes its work types, then goes back after
        // 500 ms so the toast has time to show.
        ToastUtils.showToast(R.string.submit_success);
        // 通知前一页
        EventBus.getDefault().post(new TeamEvent().updateDalmevanWorkType());
        // 返回上一页
        tvWorkTypeAdd.postDelayed(this::onBackPressed, 500);
    }

    /**
     * 加载数据源
     */
    public final void initRecyclerView() {
        // Only taps on the ivDel child are registered, so removeWorkType fires for the delete icon
        // and not for the row itself.
        workTypeAdapter = new IndustryAdapter();
        // 监听删除
        workTypeAdapter.addChildClickViewIds(R.id.ivDel);
        workTypeAdapter.setOnItemChildClickListener(this::removeWorkType);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(workTypeAdapter);
    }

    private void onChoiceWorkTypeResult(ActivityResult result) {
        // A cancelled or failed pick leaves the list unchanged.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent intent = result.getData();
        // The picker returns the chosen IndustryBean under the ChoiceWorkType extra, which is then
        // passed to the adapter's addIfAbsent.
        IndustryBean industryBean = intent.getParcelableExtra("ChoiceWorkType");
        workTypeAdapter.addIfAbsent(industryBean);
    }

    private void removeWorkType(BaseQuickAdapter adapter, View view, int position) {
        // The id check keeps other child views from deleting rows. The item at the tapped position
        // is removed from the backing list, and a full refresh follows because the list was
        // changed directly.
        if (view.getId() == R.id.ivDel) {
            workTypeAdapter.getData().remove(position);
            workTypeAdapter.notifyDataSetChanged();
        }
    }
}
