/*
 * Shows the details of one settlement and who was paid. initView reads a source and two ids from
 * the launching intent, then asks the SettlementPresenter for the data. The presenter answers by
 * calling showSettlement, which sets the payment status and which payment rows are visible, fills
 * the task name and amounts, and lists the people paid as read-only rows. Both methods write to
 * the bound view fields and the presenter, so those must be set before either runs.
 */
package com.px.hfhrserplat.module.team;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
 * // 查看结算详情
 */
public class SettlementDetailsActivity extends AppBaseActivity<SettlementPresenter> implements SettlementView {


    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskMoney)
    public TextView tvTaskMoney;
    @BindView(R.id.tvPayStatus)
    public TextView tvPayStatus;
    @BindView(R.id.tvAuditOpinion)
    public TextView tvAuditOpinion;
    /**
     * Holds the payment number row; only the PAYED status makes it visible.
     */
    @BindView(R.id.numberLayout)
    public LinearLayout numberLayout;
    /**
     * Holds the payment time row; it is shown and hidden together with numberLayout.
     */
    @BindView(R.id.timeLayout)
    public LinearLayout timeLayout;
    @BindView(R.id.tvPayNumber)
    public TextView tvPayNumber;
    @BindView(R.id.tvPayTime)
    public TextView tvPayTime;
    /**
     * Filled by every showSettlement call, but it can only be seen when the source made
     * dalmevanIncomeLayout visible.
     */
    @BindView(R.id.tvEdgIncome)
    public TextView tvEdgIncome;
    @BindView(R.id.dalmevanIncomeLayout)
    public LinearLayout dalmevanIncomeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_details;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Any source other than "Team" or "Dalmevan" loads nothing and leaves the income row as the
        // layout set it.
        String source = getIntent().getExtras().getString("source");
        // Both ids go to the presenter with settlementId first.
        String taskId = getIntent().getExtras().getString("TaskId");
        String settlementId = getIntent().getExtras().getString("SettlementId");
        // Both sources pass the same two ids. They differ only in whether the dalmevan income row
        // is shown and which presenter call fetches the data.
        if (source.equals("Team")) {
            dalmevanIncomeLayout.setVisibility(View.GONE);
            presenter.fetchSettlementInfo(settlementId, taskId);
        } else if (source.equals("Dalmevan")) {
            dalmevanIncomeLayout.setVisibility(View.VISIBLE);
            presenter.fetchSettlementDetail(settlementId, taskId);
        }
    }

    @Override
    public SettlementPresenter createPresenter() {
        return new SettlementPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSettlement(SettlementInfoBean bean) {
        // The four statuses map to three displays: both waiting states share one text, and only
        // PAYED shows the payment number and time rows.
        switch (bean.getStatus()) {
            case WbSettlementStatus.WAIT_AUDIT:
            case WbSettlementStatus.WAIT_PAY:
                tvPayStatus.setText(R.string.ysqdzf);
                numberLayout.setVisibility(View.GONE);
                timeLayout.setVisibility(View.GONE);
                break;
            case WbSettlementStatus.AUDIT_FAIL:
                tvPayStatus.setText(R.string.rejected);
                numberLayout.setVisibility(View.GONE);
                timeLayout.setVisibility(View.GONE);
                break;
            case WbSettlementStatus.PAYED:
                tvPayStatus.setText(R.string.yzf);
                numberLayout.setVisibility(View.VISIBLE);
                timeLayout.setVisibility(View.VISIBLE);

                break;
            // Any other status keeps the current status text and row visibility, while the fields
            // below are still filled.
            default:
                break;
        }
        // The pay code and date are written for every status, even when their rows are hidden.
        tvPayNumber.setText(bean.getPayCode());
        tvPayTime.setText(bean.getPayDate());
        tvAuditOpinion.setText(bean.getAuditOpinion());
        tvTaskName.setText(bean.getTaskName());
        tvTaskMoney.setText("¥" +NumberUtils.stripZeros(bean.getAmount()));
        // The income text is set even for the Team source, where its row is gone.
        tvEdgIncome.setText(NumberUtils.stripZeros(bean.getDalmevanIncome()) + getString(R.string.rmb));
        // A layout manager is set on each callback, so a repeated callback simply replaces it.
        rvList.setLayoutManager(new LinearLayoutManager(this));

        // Each callback builds a new adapter over the bean's people list, so a later result
        // replaces the whole list and does not add to it.
        BaseQuickAdapter<SettlementInfoBean.PeopleListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<SettlementInfoBean.PeopleListBean, BaseViewHolder>(
                R.layout.rv_task_apply_layout, bean.getPeopleList()) {

            @Override
            public void convert(BaseViewHolder helper, SettlementInfoBean.PeopleListBean item) {
                // The edit icon is removed from the layout and the money field is disabled, so the
                // shared row layout shows amounts here that cannot be changed.
                helper.setGone(R.id.ivEdit, true);
                helper.setEnabled(R.id.edtMoney, false);
                helper.setText(R.id.tv_nick_name, item.getAccountName());
                helper.setText(R.id.edtMoney,NumberUtils.stripZeros(item.getAmount()));
                // The head image key is loaded from the object storage, and the default head shows
                // while it loads.
                Glide.with(SettlementDetailsActivity.this.context).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head).into((ImageView) helper.getView(R.id.iv_image));
            }
        };
        rvList.setAdapter(baseQuickAdapter);
    }


}
