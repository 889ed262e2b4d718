/*
 * Reads the work-type status from the intent once, in initView. It maps the audit status to an
 * icon, a text and a colour, and lists the work types. The licence image appears only when a
 * picture key is present. Only a NO_PASS result shows the reviewer's opinion and the re-commit
 * button. Re-commit opens an industry/work-type dialog, sends the choice as JSON to
 * DalmevanAddWorkTypeActivity and closes this screen. Tapping the licence image opens it large.
 */
package com.px.hfhrserplat.module.edg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.common.ClickUtils;
import com.px.hfhrserplat.R;
import app.base2.AppBaseActivity;
import com.px.hfhrserplat.bean.enumerate.WorkTypeAuditStatusEnum;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.DalmevanWorkTypeStatus;
import app.common.ui.AppConfig;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanAddWorkTypeActivity;
import com.px.hfhrserplat.widget.dialog.ChoiceIndustryWorkTypeDialog;

import java.util.List;

/**
 * Shows the audit result of the DalmevanWorkTypeStatus passed in the intent as JSON.
 */
public class WorkTypeAuditActivity extends AppBaseActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvAuditOpinion)
    public TextView tvAuditOpinion;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.ivZZImg)
    public ImageView ivZZImg;
    @BindView(R.id.ivStatusImg)
    public ImageView ivStatusImg;
    public DalmevanWorkTypeStatus workTypeStatus;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_work_type_audit;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // The status bar uses dark icons only in the test environment.
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // The "DalmevanWorkTypeStatus" extra is required. Until this line runs, workTypeStatus is
        // null, which onShowBigImager checks.
        workTypeStatus = JSON.parseObject(getIntent().getExtras().getString("DalmevanWorkTypeStatus"), DalmevanWorkTypeStatus.class);
        // The result is used below without a null check, so every auditStatus received must map to
        // an enum value.
        WorkTypeAuditStatusEnum auditStatusEnum = WorkTypeAuditStatusEnum.getStatus(workTypeStatus.getAuditStatus());
        ivStatusImg.setImageResource(auditStatusEnum.getIcon());
        tvStatus.setText(auditStatusEnum.getText());
        tvStatus.setTextColor(getColor(auditStatusEnum.getColor()));
        showWorkTypes(workTypeStatus.getWorkTypes());
        // When there is no picture key, the image view keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(workTypeStatus.getBusinessLicensePic())) {
            ivZZImg.setVisibility(View.VISIBLE);
            Glide.with(ivZZImg).load(oss.upload.OssUploader.fileUrl(workTypeStatus.getBusinessLicensePic())).into(ivZZImg);
        }
        if (auditStatusEnum == WorkTypeAuditStatusEnum.NO_PASS) {
            tvAuditOpinion.setVisibility(View.VISIBLE);
            // The opinion is placed into the audit_mind format string. The divider and the
            // re-commit button appear only in this branch.
            tvAuditOpinion.setText(String.format(getString(R.string.audit_mind), workTypeStatus.getOpinion()));
            findViewById(R.id.line1).setVisibility(View.VISIBLE);
            findViewById(R.id.tvReCommit).setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvReCommit)
    public void onCommitClick() {
        // Repeated taps in quick succession are ignored, so only one dialog opens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        new ChoiceIndustryWorkTypeDialog(context).setCallback((industryIndex, industryBean) -> {
            Bundle bundle = new Bundle();
            bundle.putString("WorkType", JSON.toJSONString(industryBean));
            // The chosen industry is sent as JSON under "WorkType". This screen finishes, so going
            // back from the add screen skips it.
            navigateWithBundle(DalmevanAddWorkTypeActivity.class, bundle);
            finish();
        }).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivZZImg)
    public void onShowBigImager() {
        if (workTypeStatus == null) {
            return;
        }
        // The same picture key that filled the thumbnail is passed to showImage to show it large.
        showImage(ivZZImg, workTypeStatus.getBusinessLicensePic());
    }

    /**
     * Each call sets a new layout manager and a new adapter over data, replacing any list shown
     * before.
     */
    public void showWorkTypes(List<IndustryBean> data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new BaseQuickAdapter<IndustryBean, BaseViewHolder>(R.layout.item_work_type_audit_layout, data) {
            @Override
            public void convert(BaseViewHolder helper, IndustryBean item) {
                helper.setText(R.id.tvIndustry, item.getIndustry());
                helper.setText(R.id.tvWorkType, item.getWorkType());
            }
        });

    }
}
