/*
 * Lists a member's income for one selected month, with a monthly total, pull-to-refresh, paging
 * and a year-month picker. initView reads the member type and team id from the intent, starts the
 * request at the current month and asks IncomePresenter for the first page. showIncomeList then
 * fills in the total and either replaces or extends the list. The shared request carries the month
 * and page number, so the picker, refresh and load-more paths each adjust it before calling
 * loadIncomeByType, and tapping a row opens RevenueDetailsActivity with that row's data.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.IncomeReqBean;
import com.px.hfhrserplat.bean.response.IncomeListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.UserIncomeDetailsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseActivity;
import app.account.presenter.IncomePresenter;
import app.account.presenter.IncomeView;
import app.common.ui.AppConfig;
import app.common.ui.DateUtils;
import app.common.NumberUtils;
import app.common.ListPageUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeDetailsActivity extends AppBaseActivity<IncomePresenter>
        implements IncomeView, OnRefreshLoadMoreListener {
    @BindView(R.id.tvIncome)
    public TextView tvIncome;//月收益
    @BindView(R.id.tvMonth)
    public TextView tvMonth;
    @BindView(R.id.rv_income_detailed)
    public RecyclerView rvIncomeDetailed;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * initRecyclerView builds this, and initView calls it before any data can arrive.
     */
    public BaseQuickAdapter<IncomeListBean.IncomeBean, BaseViewHolder> adapter;

    /**
     * Kept in a field so the custom Cancel and Submit buttons can reach the picker built in
     * onTimePicker.
     */
    public TimePickerView timePicker;
    /**
     * Holds the compact year-month date and the page state used by every load. initView creates it
     * before the first request.
     */
    public IncomeReqBean request;

    public int memberType;

    public String teamId;

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_details;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        initRecyclerView();

        tvMonth.setText(DateUtils.formatChineseYearMonth(new Date()));

        refreshLayout.setOnRefreshLoadMoreListener(this);

        request = new IncomeReqBean();
        request.setDate(DateUtils.formatYearMonthCompact(new Date()));

        // getExtras() must be non-null, so the activity has to be launched with a bundle. A
        // missing type key reads as 0.
        memberType = getIntent().getExtras().getInt("team_member_type");
        teamId = getIntent().getExtras().getString("teamId");
        presenter.loadIncomeByType(memberType, teamId, request);
    }

    @Override
    public IncomePresenter createPresenter() {
        return new IncomePresenter(this);
    }

    public final void initRecyclerView() {
        adapter = new BaseQuickAdapter<IncomeListBean.IncomeBean, BaseViewHolder>(R.layout.rv_income_detailed_layout) {
            @Override
            public void convert(BaseViewHolder helper, IncomeListBean.IncomeBean item) {
                helper.setText(R.id.tvTaskName, item.getTaskname());
                String status;
                // Statuses 1 and 2 get their own texts, and every other value, including 0, shows
                // the third one.
                if (item.getStatus() == 1) {
                    status = getString(R.string.ydz);
                } else if (item.getStatus() == 2) {
                    status = getString(R.string.zfsb);
                } else {
                    status = getString(R.string.zfz);
                }
                helper.setText(R.id.tvStatus, status);
                // The update time is shown when present, and the creation time otherwise.
                String dateStr = TextUtils.isEmpty(item.getUpdateDate()) ? item.getCreatedate() : item.getUpdateDate();
                helper.setText(R.id.tvTime, DateUtils.formatDateMinute(dateStr));
                helper.setText(R.id.tvPrice, "¥" + NumberUtils.formatThousandsTwoDecimals(item.getIncome()));
                // The divider is hidden only on the row at the last adapter position, for example
                // row index 9 of 10.
                helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);//最后一个条目隐藏 分割线
            }
        };
        adapter.setOnItemClickListener((adapter, view1, position) -> openRevenueDetails(adapter, view1, position));

        rvIncomeDetailed.setLayoutManager(new LinearLayoutManager(this));
        rvIncomeDetailed.setAdapter(adapter);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvMonth})
    public void onTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(DateUtils.parseYearMonthCompact(request.getDate()));
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so the range runs from the start of 2014 to January 1 four years
        // after the current year.
        startDate.set(2014, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 4, 0, 1);
        // A new picker is built on each tap and starts at the month held in the request.
        timePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvMonth.setText(DateUtils.formatChineseYearMonth(date));
                // Choosing a month resets to the first page, so showIncomeList replaces the list
                // instead of appending to it.
                request.setDate(DateUtils.formatYearMonthCompact(date));
                request.firstPage();
                presenter.loadIncomeByType(memberType, teamId, request);
            }
        })
                .setLayoutRes(R.layout.layout_pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tvCancel).setOnClickListener(view -> onCancel(view));
                        v.findViewById(R.id.tvSubmit).setOnClickListener(view -> onSubmit(view));
                    }

                    private void onCancel(View view) {
                        timePicker.dismiss();
                    }

                    private void onSubmit(View view) {
                        // returnData delivers the wheels' current value to onTimeSelect above.
                        // Dismissing alone, as Cancel does, changes nothing.
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setItemVisibleCount(5)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTextColorCenter(getColor(R.color.white))
                .setBgColor(getColor(R.color.color_2c2c2c))
                .setDividerColor(0)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        timePicker.show();
    }

    // 查看收益详情
    private void openRevenueDetails(BaseQuickAdapter baseAdapter, View v, int position) {
        // This reads from the field adapter, which is the same one passed in as baseAdapter.
        IncomeListBean.IncomeBean item = adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("IncomeInfoBean", item);
        navigateWithBundle(RevenueDetailsActivity.class, bundle);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showIncomeList(IncomeListBean incomeListBean) {
        // Both indicators are stopped because this result may answer either a refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        tvIncome.setText("¥" + NumberUtils.formatThousandsTwoDecimals(incomeListBean.getAllincome()));

        ListBean<IncomeListBean.IncomeBean> infoBean = incomeListBean.getInfo();
        List<IncomeListBean.IncomeBean> dataList = infoBean.getContents();

        // A short page means the end was reached. With a page size of 10, a response of 7 items
        // disables further load-more.
        if (infoBean.getCurrentCount() < request.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // First-page requests come from initView, refresh and the picker, and only onLoadMore
        // moves past the first page.
        if (request.isFirstPage()) {
            adapter.setList(dataList);
        } else {
            ListPageUtils.appendPage(adapter, dataList);
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // Without stopping the indicators here, a failed request would leave the spinner running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showUserIncomeDetails(UserIncomeDetailsBean bean) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        request.firstPage();
        presenter.loadIncomeByType(memberType, teamId, request);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before loading, and the month in the request is kept.
        request.nextPage();
        presenter.loadIncomeByType(memberType, teamId, request);
    }
}
