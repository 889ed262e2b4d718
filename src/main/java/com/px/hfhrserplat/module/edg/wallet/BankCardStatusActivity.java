/*
 * Shows the audit result for a bank card photo. initView parses the JSON from the intent into
 * bankBean, loads the card photo through Glide from the URL that OssUploader builds, and takes the
 * status text, colour and icon from the BankAuditStatusEnum matching the bean's audit status. Only
 * the NO_PASS status shows the resubmit button, and the audit opinion appears only when it is also
 * non-empty. Both click handlers read bankBean, so they depend on initView having run first.
 */
package com.px.hfhrserplat.module.edg.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.BankAuditStatusEnum;
import com.px.hfhrserplat.bean.response.DalmevanBankBean;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;

/**
 * 银行卡状态
 */
public class BankCardStatusActivity extends AppBaseActivity {

    @BindView(R.id.ivBankImg)
    public ImageView ivBankImg;
    @BindView(R.id.ivAuditStatus)
    public ImageView ivAuditStatus;
    @BindView(R.id.tvDsh)
    public TextView tvDsh;
    @BindView(R.id.tvAuditOpinion)
    public TextView tvAuditOpinion;

    /**
     * Set once in initView and read by both click handlers.
     */
    public DalmevanBankBean bankBean;


    @Override
    public boolean isStatusBarDarkFont() {
        // The status bar uses dark font only in the test environment.
        return AppConfig.isTestEnv();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_bank_card_status;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // The "BankCardAuditResult" extra must hold a DalmevanBankBean as JSON. Everything on this
        // screen is built from it.
        String jsonStr = getIntent().getExtras().getString("BankCardAuditResult");
        bankBean = JSON.parseObject(jsonStr, DalmevanBankBean.class);
        // The status text, its colour and the icon below all come from this one enum value.
        BankAuditStatusEnum status = BankAuditStatusEnum.getStatus(bankBean.getAuditStatus());
        Glide.with(ivBankImg).load(oss.upload.OssUploader.fileUrl(bankBean.getBankCardPhoto())).into(ivBankImg);
        tvDsh.setText(status.getText());
        tvDsh.setTextColor(getColor(status.getTextColor()));
        ivAuditStatus.setImageResource(status.getIcon());
        // The opinion text is always formatted, but the next line decides whether it is visible.
        tvAuditOpinion.setText(String.format(getString(R.string.audit_mind), bankBean.getAuditOpinion()));
        // Visible only for NO_PASS with a non-empty opinion; line2 uses the same condition so the
        // divider shows and hides with the opinion.
        tvAuditOpinion.setVisibility(status == BankAuditStatusEnum.NO_PASS && !TextUtils.isEmpty(bankBean.getAuditOpinion()) ? View.VISIBLE : View.GONE);
        findViewById(R.id.line2).setVisibility(status == BankAuditStatusEnum.NO_PASS && !TextUtils.isEmpty(bankBean.getAuditOpinion()) ? View.VISIBLE : View.GONE);
        // Resubmitting is offered only when the card was rejected.
        findViewById(R.id.tvCommit).setVisibility(status == BankAuditStatusEnum.NO_PASS ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivBankImg)
    public void onImageClick() {
        showImage(ivBankImg, bankBean.getBankCardPhoto());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvCommit)
    public void onCommitClick() {
        Bundle bundle = new Bundle();
        // The change screen reads this key in its initView and sends the id unchanged with the new
        // photo.
        bundle.putString("dalmevan_id", bankBean.getDalmevanId());
        navigateWithBundle(DalmevanChangeBindCardActivity.class, bundle);
        // Backs out of this status screen right after starting the change-card screen.
        onBackPressed();
    }

}
