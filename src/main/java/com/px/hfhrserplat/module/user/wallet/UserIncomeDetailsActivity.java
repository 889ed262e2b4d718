/*
 * Lists the user's income entries for one month page by page, with a running income total and a
 * month picker. initView sets the month to the current one, builds the adapter and asks
 * IncomePresenter for data. Pull-to-refresh, load-more and picking a month all change the shared
 * IncomeReqBean and call loadUserIncomeDetails again. Results come back through
 * showUserIncomeDetails, which adds the page's income to totalIncome and either replaces or
 * appends rows, depending on whether the request is on its first page. Tapping a row serialises
 * the entry to JSON and opens UserRevenueDetailsActivity with it.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.IncomeReqBean;
import com.px.hfhrserplat.bean.response.IncomeListBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.UserIncomeDetailsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.account.presenter.IncomePresenter;
import app.account.presenter.IncomeView;
import app.base2.AppBaseActivity;
import app.common.NumberUtils;
import app.common.ui.AppConfig;
import app.common.ui.DateSelectCallback;
import app.common.ui.DrawableFactory;
import app.common.ui.DateUtils;
import app.common.ui.TimePickerHelper;
import app.common.ListPageUtils;

import java.util.Date;
import java.util.List;

public class UserIncomeDetailsActivity extends AppBaseActivity<IncomePresenter> implements IncomeView, OnRefreshLoadMoreListener {
    /**
     * Created in initAdapter; openIncomeDetails indexes into its data list by click position.
     */
    public BaseQuickAdapter<UserIncomeDetailsBean.IncomeDetailsBean, BaseViewHolder> adapter;
    /**
     * One request object is reused for every load. Its date and page are changed in place before
     * each presenter call, and showUserIncomeDetails reads its page to decide how to apply the
     * result.
     */
    public IncomeReqBean request;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_income_detailed)
    public RecyclerView rvIncomeDetailed;

    @BindView(R.id.tvIncome)
    public TextView tvIncome;

    @BindView(R.id.tvMonth)
    public TextView tvMonth;
    // running total of the pages loaded so far
    public String totalIncome = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_details;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The total is reset before reloading page one; otherwise the first page's amount would be
        // added on top of the old sum.
        this.totalIncome = "0";
        this.request.firstPage();
        this.presenter.loadUserIncomeDetails(this.request);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the call, and totalIncome is left as it is so that the new
        // page's amount is added to it.
        this.request.nextPage();
        this.presenter.loadUserIncomeDetails(this.request);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // The label uses formatChineseYearMonth, while the request below gets
        // formatYearMonthCompact of a date taken in the same way.
        this.tvMonth.setText(DateUtils.formatChineseYearMonth(new Date()));
        this.rvIncomeDetailed.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        this.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The request is created here, and every later callback (refresh, load-more, picker)
        // dereferences it, so those callbacks rely on initView having run.
        IncomeReqBean incomeReqBean = new IncomeReqBean();
        this.request = incomeReqBean;
        incomeReqBean.setDate(DateUtils.formatYearMonthCompact(new Date()));
        this.presenter.loadUserIncomeDetails(this.request);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void showUserIncomeDetails(UserIncomeDetailsBean userBean) {
        // Both finish calls are made because this method cannot tell whether a refresh, a
        // load-more or the initial load started the request.
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
        // NumberUtils.sum adds this page's amount to the running total. For example, pages
        // reporting 120.5 and 80 leave 200.5 on screen until a refresh or a month change resets
        // it.
        this.totalIncome = NumberUtils.sum(this.totalIncome, userBean.getIncomeAmount());
        this.tvIncome.setText("¥" + NumberUtils.formatThousandsTwoDecimals(this.totalIncome));
        PageBean<UserIncomeDetailsBean.IncomeDetailsBean> details = userBean.getDetails();
        List<UserIncomeDetailsBean.IncomeDetailsBean> datas = details.getList();
        // Marking no more data stops further load-more callbacks. Otherwise the flag is cleared,
        // so load-more works again after a refresh or month change that follows a last page.
        if (details.isLastPage()) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.refreshLayout.setNoMoreData(false);
        }
        // The caller sets the page before this runs. The first page goes through setList and installs
        // the empty view, and later pages are appended.
        if (this.request.isFirstPage()) {
            this.adapter.setList(datas);
            this.adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            ListPageUtils.appendPage(this.adapter, datas);
        }
    }

    @SuppressLint({"NonConstantResourceId"})
    @OnClick({R.id.tvMonth})
    public void onTimePicker() {
        // Choosing a month resets the total and the page, then reloads.
        TimePickerHelper.showYearMonthPicker(this.context, new DateSelectCallback() {
            @Override
            public void onDateSelected(Date date, View view) {
                // Reset before the reload so that the new month's first page is not added to the
                // previous month's sum.
                UserIncomeDetailsActivity.this.totalIncome = "0";
                UserIncomeDetailsActivity userIncomeDetailsActivity = UserIncomeDetailsActivity.this;
                userIncomeDetailsActivity.tvMonth.setText(DateUtils.formatChineseYearMonth(date));
                UserIncomeDetailsActivity.this.request.setDate(DateUtils.formatYearMonthCompact(date));
                UserIncomeDetailsActivity.this.request.firstPage();
                UserIncomeDetailsActivity.this.presenter.loadUserIncomeDetails(UserIncomeDetailsActivity.this.request);
            }
        });
    }

    @Override
    public void showError(final int respCode, String msg) {
        // Both refresh states are finished so the loading indicators stop after a failed load.
        super.showError(respCode, msg);
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.finishRefresh();
    }

    @Override
    public IncomePresenter createPresenter() {
        return new IncomePresenter(this);
    }

    @Override
    public void showIncomeList(IncomeListBean incomeListBean) {
    }

    /**
     * Rows show the task name, the receive time and the amount; the divider and background styling
     * apply only when AppConfig.isFeatureEnabled() is true.
     */
    public final void initAdapter() {
        this.adapter = new BaseQuickAdapter<UserIncomeDetailsBean.IncomeDetailsBean, BaseViewHolder>(R.layout.rv_income_detailed_layout) {
            @Override
            public void convert(BaseViewHolder helper, UserIncomeDetailsBean.IncomeDetailsBean item) {
                helper.setText(R.id.tvTaskName, item.getTaskName());
                helper.setText(R.id.tvTime, item.getReceiveTime());
                helper.setText(R.id.tvPrice, "¥" + NumberUtils.formatThousandsTwoDecimals(item.getAmount()));
                if (AppConfig.isFeatureEnabled()) {
                    // The divider is hidden only on the last row; in a five-item list, rows 0 to 3
                    // show it and row 4 does not.
                    helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
                    // the first, last and middle rows each get their own background
                    helper.itemView.setBackground(helper.getBindingAdapterPosition() == 0 ? DrawableFactory.createBottomRoundedDrawable(getContext()) : helper.getBindingAdapterPosition() == getItemCount() - 1 ? DrawableFactory.createTopRoundedDrawable(getContext()) : DrawableFactory.createRippleDrawable(getContext()));
                }
            }
        };
        // The clicked position is used as an index into the adapter's data list in
        // openIncomeDetails.
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> openIncomeDetails(quickAdapter, view, position));
        this.rvIncomeDetailed.setLayoutManager(new LinearLayoutManager(this));
        this.rvIncomeDetailed.setAdapter(this.adapter);
    }

    private void openIncomeDetails(BaseQuickAdapter adapter, View view, int position) {
        UserIncomeDetailsBean.IncomeDetailsBean incomeDetailsBean = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The entry is passed as a JSON string, not a Parcelable; UserRevenueDetailsActivity
        // parses it back into the same class from the same key.
        bundle.putString("IncomeInfoBean", JSON.toJSONString(incomeDetailsBean));
        navigateWithBundle(UserRevenueDetailsActivity.class, bundle);
    }
}
