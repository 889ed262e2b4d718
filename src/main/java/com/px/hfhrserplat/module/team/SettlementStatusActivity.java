/*
 * Shows the review state of a settlement request and lets a rejected request be filed again.
 * initView reads the source, team and ids from the intent and asks the SettlementPresenter for the
 * data. showSettlement then stores the bean, sets the status icon, text and colour, fills the task
 * fields and income, and lists the people with their amounts as read-only rows. onClick depends on
 * that stored bean: it passes the task data to ApplySettlementActivity and closes this screen.
 */
package com.px.hfhrserplat.module.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.WbSettlementStatus;
import com.px.hfhrserplat.bean.response.SettlementInfoBean;

import app.common.NumberUtils;
import app.base2.AppBaseActivity;
import app.business.mvp.SettlementPresenter;
import app.business.mvp.SettlementView;

/**
 * 查看结算申请状态
 */
public class SettlementStatusActivity extends AppBaseActivity<SettlementPresenter> implements SettlementView {


    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskCode)
    public TextView tvTaskCode;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.btnApply)
    public Button btnApply;
    @BindView(R.id.tvEdgIncome)
    public TextView tvEdgIncome;
    @BindView(R.id.dalmevanIncomeLayout)
    public LinearLayout dalmevanIncomeLayout;

    /**
     * Kept from the intent because onClick uses it again to choose the source it passes on.
     */
    public String source;
    /**
     * Stored only to be passed on unchanged to the apply screen.
     */
    public String teamId;
    /**
     * Stays null until the first showSettlement call, and onClick does nothing until then.
     */
    public SettlementInfoBean settlementInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_status;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // The team id and source are stored in fields, while the other extras stay local to this
        // method.
        teamId = getIntent().getExtras().getString("teamId");
        source = getIntent().getExtras().getString("source");
        String taskMoney = getIntent().getExtras().getString("TaskMoney");
        String taskId = getIntent().getExtras().getString("TaskId");
        String settlementId = getIntent().getExtras().getString("SettlementId");

        // Any source other than "Team" or "Dalmevan" loads nothing and leaves the income row as the
        // layout set it.
        if (source.equals("Team")) {
            dalmevanIncomeLayout.setVisibility(View.GONE);
            presenter.fetchSettlementInfo(settlementId,taskId);
        }else if(source.equals("Dalmevan")){
            dalmevanIncomeLayout.setVisibility(View.VISIBLE);
            presenter.fetchSettlementDetail(settlementId,taskId);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnApply)
    public void onClick() {
        // A click that comes before the data has arrived is ignored, so the apply screen never
        // opens with empty task data.
        if(settlementInfo==null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        bundle.putString("TaskId", settlementInfo.getTaskId());
        bundle.putString("TaskName", settlementInfo.getTaskName());
        bundle.putString("TaskCode",settlementInfo.getTaskCode());
        // The money passed on comes from the bean's getAllCost and not from the TaskMoney extra
        // read in initView.
        bundle.putString("TaskMoney",settlementInfo.getAllCost());
        // Both branches open the same screen and pass on the current source, and a source that is
        // neither adds nothing and opens nothing.
        if (source.equals("Team")) {
            bundle.putString("source", "Team");
            navigateWithBundle(ApplySettlementActivity.class, bundle);
        }else if(source.equals("Dalmevan")){
            bundle.putString("source", "Dalmevan");
            navigateWithBundle(ApplySettlementActivity.class, bundle);
        }
        // finish runs in every case past the null check, so this screen closes even when no branch
        // matched.
        finish();
    }

    @Override
    public SettlementPresenter createPresenter() {
        return new SettlementPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSettlement(SettlementInfoBean bean) {
        // Kept so onClick can use the task id, name, code and cost later.
        settlementInfo = bean;
        // Each known status sets an icon, a text and a colour, and any other status leaves all
        // three unchanged.
        switch (bean.getStatus()) {
            case WbSettlementStatus.WAIT_AUDIT:
                ivStatus.setImageResource(R.mipmap.xingzhuang_blue);
                tvStatus.setText(R.string.dsh);
                tvStatus.setTextColor(getColor(R.color.color_0672C4));
                break;
            case WbSettlementStatus.WAIT_PAY:
                ivStatus.setImageResource(R.mipmap.xingzhuang_blue);
                tvStatus.setText(R.string.yshdzf);
                tvStatus.setTextColor(getColor(R.color.color_0672C4));
                break;
            case WbSettlementStatus.AUDIT_FAIL:
                ivStatus.setImageResource(R.mipmap.icon_failed);
                tvStatus.setText(R.string.shwtg);
                tvStatus.setTextColor(getColor(R.color.color_E02020));
                // Only a failed review makes the apply button visible; the other cases never
                // change it, so it keeps the visibility the layout gave it.
                btnApply.setVisibility(View.VISIBLE);
                break;
            case WbSettlementStatus.PAYED:
                ivStatus.setImageResource(R.mipmap.icon_success);
                tvStatus.setText(R.string.shtg);
                tvStatus.setTextColor(getColor(R.color.color_1FCC39));
                break;
            default:
                break;
        }
        tvTaskName.setText(bean.getTaskName());
        // The task code is shown after the task_code string as its label.
        tvTaskCode.setText(getString(R.string.task_code) + bean.getTaskCode());
        tvContent.setText(bean.getAuditOpinion());
        tvEdgIncome.setText(NumberUtils.stripZeros(bean.getDalmevanIncome())  + getString(R.string.rmb));

        // A new layout manager and adapter are set on each callback, so a repeated result replaces
        // the whole list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        BaseQuickAdapter<SettlementInfoBean.PeopleListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<SettlementInfoBean.PeopleListBean, BaseViewHolder>(
                R.layout.rv_task_apply_layout, bean.getPeopleList()) {
            @Override
            public void convert(BaseViewHolder helper, SettlementInfoBean.PeopleListBean item) {
                // setVisible with false hides the edit icon but keeps its space, unlike the
                // setGone call in the details screen.
                helper.setVisible(R.id.ivEdit, false);
                // The money field is disabled so the amounts can be read but not edited here.
                helper.setEnabled(R.id.edtMoney, false);
                helper.setText(R.id.tv_nick_name, item.getAccountName());
                helper.setText(R.id.edtMoney,NumberUtils.stripZeros(item.getAmount()));
                Glide.with(SettlementStatusActivity.this.context).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head).into((ImageView) helper.getView(R.id.iv_image));
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
    }


}
