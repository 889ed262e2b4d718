/*
 * Shows the audit result of one settlement. initView reads the member type, team, task and
 * settlement ids from the intent extras and asks the presenter for the settlement. showSettlement
 * then renders its status, task, audit opinion, dalmevan income and a read-only income row for
 * each person. The received bean is kept in settlementInfo, which the next-step button needs. That
 * button is visible only for a failed audit; it passes the task's id, name and code to
 * DalmevanApplySettlementActivity and then closes this screen.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.enumerate.SettlementStatusEnum;
import com.px.hfhrserplat.bean.response.SettlementInfoBean;

import app.base2.AppBaseActivity;
import app.task.presenter.SettlementDetailPresenter;
import app.task.presenter.SettlementView;
import app.common.ClickUtils;
import app.common.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DalmevanSettlementAuditStatusActivity extends AppBaseActivity<SettlementDetailPresenter> implements SettlementView {

    @BindView(R.id.ivAuditStatus)
    public ImageView ivAuditStatus;

    @BindView(R.id.tvStatus)
    public TextView tvStatus;

    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;

    @BindView(R.id.tvTaskCode)
    public TextView tvTaskCode;

    @BindView(R.id.tvContent)
    public TextView tvContent;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.edtDalmevanIncome)
    public TextView edtDalmevanIncome;

    public SettlementInfoBean settlementInfo;
    public int memberType;
    public String teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_audit_status;
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // getExtras() must be non-null. taskId and settlementId only feed the load request, while
        // memberType and teamId are kept for launching the apply screen.
        memberType = getIntent().getExtras().getInt("team_member_type");
        teamId = getIntent().getExtras().getString("teamId");
        String taskId = getIntent().getExtras().getString("task_id");
        String settlementId = getIntent().getExtras().getString("SettlementId");
        // Only member type 1 shows the dalmevan income field and its two labels.
        if (memberType == TeamMemberType.DALMEVAN_LEADER) {
            findViewById(R.id.text3).setVisibility(View.VISIBLE);
            findViewById(R.id.text2).setVisibility(View.VISIBLE);
            edtDalmevanIncome.setVisibility(View.VISIBLE);
        }
        presenter.loadSettlement(memberType, settlementId, taskId);
    }

    @OnClick(R.id.tvNextStep)
    @SuppressLint("NonConstantResourceId")
    public void onClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Taps that come before the settlement has arrived are ignored, because the apply screen
        // is launched with its task fields.
        if (settlementInfo == null) {
            return;
        }
        DalmevanApplySettlementActivity.launch(context, memberType, teamId, settlementInfo.getTaskId(),
                settlementInfo.getTaskName(), settlementInfo.getTaskCode());
        onBackPressed();
    }

    @Override
    public SettlementDetailPresenter createPresenter() {
        return new SettlementDetailPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSettlement(SettlementInfoBean settlementInfo) {
        this.settlementInfo = settlementInfo;
        // The raw status code is mapped once to an enum that supplies the icon, text and text
        // color; the same enum decides the next-step button below.
        SettlementStatusEnum settlementStatus = SettlementStatusEnum.getStatus(settlementInfo.getStatus());
        ivAuditStatus.setImageResource(settlementStatus.getIcon());
        tvStatus.setText(settlementStatus.getText());
        tvStatus.setTextColor(getColor(settlementStatus.getTextColor()));
        tvTaskName.setText(settlementInfo.getTaskName());
        tvTaskCode.setText(getString(R.string.task_code) + settlementInfo.getTaskCode());
        // An empty or null opinion leaves only the label, and line2 is hidden in the same case;
        // for example, a null opinion shows just the audit_opinion text.
        tvContent.setText(getString(R.string.audit_opinion) + (TextUtils.isEmpty(settlementInfo.getAuditOpinion()) ? "" : settlementInfo.getAuditOpinion()));
        edtDalmevanIncome.setText(NumberUtils.formatTwoDecimals(settlementInfo.getDalmevanIncome()));
        findViewById(R.id.line2).setVisibility(TextUtils.isEmpty(settlementInfo.getAuditOpinion()) ? View.GONE : View.VISIBLE);
        // Only AUDIT_FAIL shows tvNextStep, so onClick can be reached only after a failed audit.
        findViewById(R.id.tvNextStep).setVisibility(settlementStatus == SettlementStatusEnum.AUDIT_FAIL ? View.VISIBLE : View.GONE);
        // A fresh layout manager and adapter are set on each call, replacing any earlier list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<SettlementInfoBean.PeopleListBean, BaseViewHolder>(R.layout.item_dalmevan_task_apply_member_income,
                settlementInfo.getPeopleList()) {
            @Override
            public void convert(BaseViewHolder holder, SettlementInfoBean.PeopleListBean item) {
                ImageView ivHead = holder.getView(R.id.ivHead);
                Glide.with(ivHead)
                        .load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                        .placeholder(R.mipmap.default_head)
                        .into(ivHead);
                // Passing false makes the avatar visible in every row.
                holder.setGone(R.id.ivHead, false);
                holder.setText(R.id.tvName, item.getAccountName());
                EditText edtIncome = holder.getView(R.id.edtIncome);
                // The income field is disabled, so on this screen the amounts can be read but not
                // edited.
                edtIncome.setEnabled(false);
                edtIncome.setText(NumberUtils.formatTwoDecimals(item.getAmount()));
                edtIncome.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                edtIncome.setTextColor(getColor(R.color.color_38B1BF));
                holder.setTextColorRes(R.id.text1, R.color.color_38B1BF);
                // The divider shows on every row except the last; with three people, rows 0 and 1
                // show it and row 2 does not.
                holder.setVisible(R.id.line, holder.getBindingAdapterPosition() != getItemCount() - 1);
            }
        });
    }
}
