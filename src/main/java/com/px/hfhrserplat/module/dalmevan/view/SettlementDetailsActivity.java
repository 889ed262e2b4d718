/*
 * Shows one settlement of a task. initView reads the member type, task id and settlement id from
 * the intent, sets which income views are visible for that member type, and asks the presenter to
 * load the settlement. showSettlement then fills the task name, status, audit opinion, pay time
 * and dalmevan income, and lists each person's amount in read-only rows. The status code is turned
 * into text and a color through SettlementStatusEnum, and amounts are shown with two decimals.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.enumerate.SettlementStatusEnum;
import com.px.hfhrserplat.bean.response.SettlementInfoBean;

import app.base2.AppBaseActivity;
import app.task.presenter.SettlementPresenter2;
import app.task.presenter.SettlementView2;
import app.common.ui.DateUtils;
import app.common.NumberUtils;

/**
 * 结算详情
 */
public class SettlementDetailsActivity extends AppBaseActivity<SettlementPresenter2> implements SettlementView2 {

    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvPayStatus)
    public TextView tvPayStatus;
    @BindView(R.id.tvAuditOpinion)
    public TextView tvAuditOpinion;
    @BindView(R.id.tvPayNumber)
    public TextView tvPayNumber;
    @BindView(R.id.tvPayTime)
    public TextView tvPayTime;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvDalmevanIncome)
    public TextView tvDalmevanIncome;

    @Override
    public SettlementPresenter2 createPresenter() {
        return new SettlementPresenter2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outsourcing_settlement_details;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // 参数
        Bundle bundle = getIntent().getExtras();
        int memberType = bundle.getInt("team_member_type");
        String taskId = bundle.getString("task_id");
        // Note the key spelling SettlementId; it must match exactly what the caller puts in.
        String settlementId = bundle.getString("SettlementId");

        // Only memberType 1 sees the dalmevan income and its label text2; for other types both are
        // hidden.
        tvDalmevanIncome.setVisibility(memberType == TeamMemberType.DALMEVAN_LEADER ? View.VISIBLE : View.GONE);
        findViewById(R.id.text2).setVisibility(memberType == TeamMemberType.DALMEVAN_LEADER ? View.VISIBLE : View.GONE);

        // The loaded settlement comes back through showSettlement.
        presenter.loadSettlement(memberType, taskId, settlementId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSettlement(SettlementInfoBean settlement) {
        tvTaskName.setText(settlement.getTaskName());

        // The enum supplies both the label and the color resource for the status code.
        SettlementStatusEnum status = SettlementStatusEnum.getStatus(settlement.getStatus());
        tvPayStatus.setText(status.getText());
        tvPayStatus.setTextColor(getColor(status.getTextColor()));

        // The label is shown with the opinion appended, or with nothing when the opinion is empty;
        // in that case the view is hidden below.
        tvAuditOpinion.setText(getString(R.string.audit_opinion) + (TextUtils.isEmpty(settlement.getAuditOpinion()) ? "" :
                settlement.getAuditOpinion()));
        tvPayNumber.setText(getString(R.string.pay_number) + settlement.getPayCode());
        tvPayTime.setText(getString(R.string.zfsj) + DateUtils.formatDateMinute(settlement.getPayDate()));


        // The text is set for every member type; it is visible only when initView made it visible.
        tvDalmevanIncome.setText(NumberUtils.formatTwoDecimals(settlement.getDalmevanIncome()) + getString(R.string.rmb));
        tvAuditOpinion.setVisibility(TextUtils.isEmpty(settlement.getAuditOpinion()) ? View.GONE : View.VISIBLE);
        // The pay number text is filled above, but this view is hidden in every case.
        tvPayNumber.setVisibility(View.GONE);
        // Pay time shows only when a pay date exists.
        tvPayTime.setVisibility(TextUtils.isEmpty(settlement.getPayDate()) ? View.GONE : View.VISIBLE);

        // A new adapter replaces any earlier one each time a settlement is shown.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<SettlementInfoBean.PeopleListBean, BaseViewHolder>(
                R.layout.item_dalmevan_task_apply_member_income, settlement.getPeopleList()) {
            @Override
            public void convert(BaseViewHolder holder, SettlementInfoBean.PeopleListBean item) {
                ImageView ivHead = holder.getView(R.id.ivHead);
                // The item's head image key is loaded from the object storage. default_head shows
                // until the image loads.
                Glide.with(ivHead)
                        .load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                        .placeholder(R.mipmap.default_head)
                        .into(ivHead);

                // Passing false keeps the head image visible in this row layout.
                holder.setGone(R.id.ivHead, false);
                holder.setText(R.id.tvName, item.getAccountName());
                // 工资
                EditText edtAmount = holder.getView(R.id.edtIncome);
                // The income field is disabled so the amount is display only; it is right-aligned
                // and given the same color as its text1 label.
                edtAmount.setEnabled(false);
                edtAmount.setText(NumberUtils.formatTwoDecimals(item.getAmount()));
                edtAmount.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                edtAmount.setTextColor(getColor(R.color.color_38B1BF));
                holder.setTextColorRes(R.id.text1, R.color.color_38B1BF);
            }
        });
    }
}
