/*
 * Lists one month of income records for a team member and shows a running total, loading pages
 * through IncomePresenter. initView reads the member type and team id from the intent extras,
 * builds incomeReq for the current month and asks for the first page. The presenter answers
 * through showDalmevanIncome on success or showError on failure. Pull-to-refresh and picking a
 * month both reset totalIncome and move incomeReq back to the first page before loading, while
 * load-more only advances the page and keeps the total. incomeReq is shared state, because
 * showDalmevanIncome reads its page to decide whether to replace the list or append to it.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.IncomeReqBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.DalmevanIncomeListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.NumberUtils;
import app.base2.AppBaseActivity;
import app.task.presenter.IncomePresenter;
import app.task.presenter.IncomeView;
import app.common.ui.AppConfig;
import app.common.ui.DateUtils;
import app.common.ui.DrawableFactory;
import app.common.ListPageUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DalmevanIncomeListActivity extends AppBaseActivity<IncomePresenter> implements IncomeView, OnRefreshLoadMoreListener {

    @BindView(R.id.tvIncome)
    public TextView tvIncome;
    @BindView(R.id.tvMonth)
    public TextView tvMonth;
    @BindView(R.id.rv_income_detailed)
    public RecyclerView rvIncomeDetailed;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public BaseQuickAdapter<DalmevanIncomeListBean.IncomeDetailsBean, BaseViewHolder> incomeAdapter;
    /**
     * Read once from the "team_member_type" extra and passed unchanged with every loadIncome call.
     */
    public int memberType;
    /**
     * Rebuilt on each tvMonth click. The custom layout's Cancel and Submit buttons read this field
     * when tapped, which is after build() has assigned it.
     */
    public TimePickerView timePicker = null;
    /**
     * Created in initView and holds the query month, team id and current page. onRefresh,
     * onLoadMore and the month picker all change it in place and then reload.
     */
    public IncomeReqBean incomeReq;
    public String teamId;
    /**
     * Decimal string added to once per response in showDalmevanIncome. It must go back to "0"
     * whenever paging restarts, or the old total carries over. Example: pages reporting "120.50"
     * then "30" give "150.50".
     */
    public String totalIncome = "0";

    @Override
    @SuppressLint("SetTextI18n")
    public void showDalmevanIncome(DalmevanIncomeListBean bean) {
        // Both finish calls run because the same callback serves refresh and load-more, and either
        // gesture may have started this request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // 分页累加总收入
        totalIncome = NumberUtils.sum(totalIncome, bean.getToatalIncomeAmount());
        tvIncome.setText("¥" + NumberUtils.formatThousandsTwoDecimals(totalIncome));
        PageBean<DalmevanIncomeListBean.IncomeDetailsBean> incomeDetailPage = bean.getIncomeDetailPage();
        List<DalmevanIncomeListBean.IncomeDetailsBean> dataList = incomeDetailPage.getList();
        // The last page turns load-more off. On any other page setNoMoreData(false) turns it back
        // on, which matters after a refresh or a new month follows an earlier last page.
        if (incomeDetailPage.isLastPage()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // incomeReq still holds the page that was just requested. A refresh or month change
        // therefore replaces the rows, and later pages are appended. The empty view appears only
        // when the first page has no rows.
        if (incomeReq.isFirstPage()) {
            incomeAdapter.setList(dataList);
            incomeAdapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            ListPageUtils.appendPage(incomeAdapter, dataList);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_details;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        initAdapter();
        // Assumes the intent carries extras, with "team_member_type" as an int and "teamId" as a
        // string.
        memberType = this.getIntent().getExtras().getInt("team_member_type");
        teamId = this.getIntent().getExtras().getString("teamId");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The label uses the Chinese year-month format, but queryDate uses formatYearMonth.
        // onTimePicker parses queryDate back with parseYearMonth, so those two formats must stay
        // matched.
        tvMonth.setText(DateUtils.formatChineseYearMonth(new Date()));

        incomeReq = new IncomeReqBean();
        incomeReq.setQueryDate(DateUtils.formatYearMonth(new Date()));
        incomeReq.setTeamGroupId(teamId);
        presenter.loadIncome(memberType, incomeReq);
    }

    @Override
    public IncomePresenter createPresenter() {
        return new IncomePresenter(this);
    }

    public final void initAdapter() {
        // Binds each row's task name, receive time and amount, with the amount formatted as "¥"
        // plus thousands grouping and two decimals.
        incomeAdapter = new BaseQuickAdapter<DalmevanIncomeListBean.IncomeDetailsBean, BaseViewHolder>(R.layout.rv_income_detailed_layout) {
            @Override
            public void convert(BaseViewHolder helper, DalmevanIncomeListBean.IncomeDetailsBean item) {
                helper.setText(R.id.tvTaskName, item.getTaskName());
                helper.setText(R.id.tvTime, item.getReceiveTime());
                helper.setText(R.id.tvPrice, "¥" + NumberUtils.formatThousandsTwoDecimals(item.getIncomeAmount()));

                // Styling applies only when the feature flag is on. The divider is hidden on the
                // last row. Position 0 gets the bottom-rounded drawable and the last row gets the
                // top-rounded one, with position 0 winning when there is a single row. For
                // example, with 3 rows: row 0 is bottom-rounded, row 1 gets the ripple, and row 2
                // is top-rounded with no divider.
                if (AppConfig.isFeatureEnabled()) {
                    helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);

                    if (helper.getBindingAdapterPosition() == 0) {
                        helper.itemView.setBackground(DrawableFactory.createBottomRoundedDrawable(getContext()));
                    } else if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
                        helper.itemView.setBackground(DrawableFactory.createTopRoundedDrawable(getContext()));
                    } else {
                        helper.itemView.setBackground(DrawableFactory.createRippleDrawable(getContext()));
                    }
                }
            }
        };

        incomeAdapter.setOnItemClickListener(this::onItemClick);

        rvIncomeDetailed.setLayoutManager(new LinearLayoutManager(this));
        rvIncomeDetailed.setAdapter(incomeAdapter);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvMonth)
    public void onTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Preselects the month now being queried rather than today.
        selectedDate.setTime(DateUtils.parseYearMonth(incomeReq.getQueryDate()));
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 means January. The range runs from the fixed start
        // year to January of four years after the current year.
        startDate.set(2014, 0, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 4, 0, 1);

        timePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The new month's total starts from zero. firstPage() makes showDalmevanIncome
                // replace the list instead of appending to it.
                totalIncome = "0";

                tvMonth.setText(DateUtils.formatChineseYearMonth(date));
                incomeReq.firstPage();
                incomeReq.setQueryDate(DateUtils.formatYearMonth(date));

                presenter.loadIncome(memberType, incomeReq);
            }
        })
                .setLayoutRes(R.layout.layout_pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
                        v.findViewById(R.id.tvSubmit).setOnClickListener(this::onSubmitClick);
                    }

                    private void onSubmitClick(View v) {
                        // returnData() passes the wheels' current date to onTimeSelect, which runs
                        // the reload. Cancel only dismisses, so nothing reloads.
                        timePicker.returnData();
                        timePicker.dismiss();
                    }

                    private void onCancelClick(View v) {
                        timePicker.dismiss();
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setItemVisibleCount(5)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTextColorCenter(getColor(R.color.picker_text_color))
                .setBgColor(getColor(R.color.dialog_bg_color))
                .setDividerColor(0)
                .setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        timePicker.show();
    }

    /**
     * Hands the tapped record to IncomeDetailsActivity as a JSON string under "IncomeInfoBean".
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DalmevanIncomeListBean.IncomeDetailsBean item = incomeAdapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putString("IncomeInfoBean", JSON.toJSONString(item));
        navigateWithBundle(IncomeDetailsActivity.class, bundle);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // totalIncome is kept, so the next page's reported amount is added to it.
        incomeReq.nextPage();
        presenter.loadIncome(memberType, incomeReq);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Paging restarts here, so the total is cleared first.
        totalIncome = "0";

        incomeReq.firstPage();
        presenter.loadIncome(memberType, incomeReq);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // These are the same two calls that start showDalmevanIncome, so the refresh layout ends
        // the same way whether a request succeeds or fails.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

}
