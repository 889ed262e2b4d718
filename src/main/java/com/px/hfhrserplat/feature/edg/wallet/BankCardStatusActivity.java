/*
 * Shows the audit result of a bank card photo that arrives as a JSON string in the
 * "BankCardAuditResult" extra. initView parses it, loads the card image, and chooses which status
 * views to show from the audit status. Only a rejected card makes the commit button visible, and
 * that button leads to the rebind screen for the same dalmevan id.
 */
package com.px.hfhrserplat.feature.edg.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.BankAuditStatusEnum;
import com.px.hfhrserplat.bean.response.DalmevanBankBean;

import app.base.BaseActivity;

public class BankCardStatusActivity extends BaseActivity {
    @BindView(R.id.ivBankImg)
    public ImageView ivBankImg;
    @BindView(R.id.ivAuditStatus)
    public ImageView ivAuditStatus;
    @BindView(R.id.tvAuditOpinion)
    public TextView tvAuditOpinion;

    /**
     * Opens the rebind screen for the same dalmevan id, then backs out of this status screen.
     */
    private void goToChangeBindCard(DalmevanBankBean bean, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("dalmevan_id", bean.getDalmevanId());
        openActivity(DalmevanChangeBindCardActivity.class, bundle);
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_bank_card_status;
    }

    @Override
    public void initView() {
        setupTitleBar(R.id.titleBar);

        // The extra is required; parseObject maps the JSON string onto DalmevanBankBean.
        String data = getIntent().getExtras().getString("BankCardAuditResult");
        DalmevanBankBean bean = JSON.parseObject(data, DalmevanBankBean.class);
        BankAuditStatusEnum status = BankAuditStatusEnum.getStatus(bean.getAuditStatus());

        // The stored photo value is appended to a fixed base URL to form the image address that
        // Glide loads.
        Glide.with(ivBankImg).load("http://oss.example/" + bean.getBankCardPhoto()).into(ivBankImg);

        // Rejected: the failure icon is shown, and the audit opinion, its label and the commit
        // button become visible.
        if (status == BankAuditStatusEnum.NO_PASS) {
            ivAuditStatus.setImageResource(R.mipmap.failed);
            tvAuditOpinion.setText(bean.getAuditOpinion());
            tvAuditOpinion.setVisibility(View.VISIBLE);
            findViewById(R.id.text1).setVisibility(View.VISIBLE);
            findViewById(R.id.tvCommit).setVisibility(View.VISIBLE);
        } else if (status == BankAuditStatusEnum.WAIT_AUDIT) {
            ivAuditStatus.setImageResource(R.mipmap.reviewed);
            // INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not
            // shift between states.
            tvAuditOpinion.setVisibility(View.INVISIBLE);
            findViewById(R.id.text1).setVisibility(View.INVISIBLE);
            findViewById(R.id.tvCommit).setVisibility(View.INVISIBLE);
        } else {
            // Any other status, including one getStatus does not match, also hides the status
            // icon.
            tvAuditOpinion.setVisibility(View.INVISIBLE);
            findViewById(R.id.text1).setVisibility(View.INVISIBLE);
            findViewById(R.id.tvCommit).setVisibility(View.INVISIBLE);
            ivAuditStatus.setVisibility(View.INVISIBLE);
        }

        // The listener is set in every state, but an invisible button receives no touches, so it
        // only acts in the rejected state.
        findViewById(R.id.tvCommit).setOnClickListener(view -> goToChangeBindCard(bean, view));
    }
}
