/*
 * Shows a paged list of income records for one month and one source, along with the total from
 * each response. initData builds one IncomeReqBean dated to the current month, reads source and
 * the ids from the extras, and sends the first query. Refresh, load-more and a month pick each
 * change that shared request and call requestData again. The presenter answers through showIncome
 * or showError, and both stop the refresh and load-more spinners. Tapping a row sends its
 * IncomeBean to RevenueDetailsActivity.
 */
package com.px.hfhrserplat.feature.user.wallet;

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
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.IncomeReqBean;
import com.px.hfhrserplat.bean.response.IncomeListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseActivity;
import app.login.presenter.IncomePresenter;
import app.login.presenter.IncomeView;
import app.common.ui.DateUtils;
import app.common.MoneyFormatUtils;
import java.util.Date;
import java.util.List;

/**
 * 收入明细Activity
 */
public class IncomeDetailsActivity extends BaseActivity<IncomePresenter> implements IncomeView {
    @BindView(R.id.tvIncome)
    public TextView tvIncome;
    @BindView(R.id.tvMonth)
    public TextView tvMonth;
    @BindView(R.id.rv_income_detailed)
    public RecyclerView rvIncomeDetailed;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Created in setupAdapter. showIncome and onItemClick both dereference it, so setupAdapter
     * must run before the first response arrives.
     */
    public BaseQuickAdapter incomeAdapter;
    /**
     * The one request shared by every query. Paging replaces it with the bean that nextPage() or
     * firstPage() returns, cast back to IncomeReqBean. Refresh and load-more do not set the date
     * again, so they query the month that was set last.
     */
    public IncomeReqBean request;
    public String source; //数据类型
    /**
     * teamId is sent only for the "Team" source, and dalmevanId only for "Dalmevan".
     */
    public String teamId;
    public String dalmevanId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_details;
    }

    @Override
    public void initData() {
        // Starts on the current month in compact year-month form. initView sets the month label to
        // the same month in Chinese year-month form.
        request = new IncomeReqBean();
        request.setDate(DateUtils.formatYearMonthCompact(new Date()));
        // source has no default and requestData switches on it, so a missing extra throws
        // NullPointerException there. Missing teamId and dalmevan_id become empty strings.
        source = getIntent().getExtras().getString("source");
        teamId = getIntent().getExtras().getString("teamId", "");
        dalmevanId = getIntent().getExtras().getString("dalmevan_id", "");
        requestData();
    }

    /**
     * Only "me", "Team" and "Dalmevan" send a request, and any other source sends nothing. The id
     * field is set only for the source that uses it.
     */
    public final void requestData() {
        switch (source) {
            case "me":  //查询个人收益列表
                presenter.queryMeIncome(request);
                break;
            case "Team": //查询团队收益列表
                request.setTeamId(teamId);
                presenter.queryTeamIncome(request);
                break;
            case "Dalmevan": //查询团队成员收益列表
                request.setDalmevanId(dalmevanId);
                presenter.queryDalmevanIncome(request);
                break;
        }
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        tvMonth.setText(DateUtils.formatChineseYearMonth(new Date()));
        rvIncomeDetailed.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves the shared request on by one page, so showIncome sees isFirstPage() as
                // false and appends the rows.
                request = (IncomeReqBean) request.nextPage();
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to the first page makes showIncome replace the list instead of
                // appending to it.
                request = (IncomeReqBean) request.firstPage();
                requestData();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.monthLayout)
    public void onTimePicker() {
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvMonth.setText(DateUtils.formatChineseYearMonth(date));
                // firstPage() comes before setDate so the new month lands on the bean the query
                // uses, and so showIncome replaces the old month's rows instead of adding to them.
                request = (IncomeReqBean) request.firstPage();
                request.setDate(DateUtils.formatYearMonthCompact(date));
                requestData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}) //仅显示年、月
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.finish))
                .setCancelColor(getColor(R.color.color_666666))
                .setSubmitColor(getColor(R.color.color_666666))
                .setSubCalSize(15)
                .setContentTextSize(15)
                .setTextColorOut(getColor(R.color.color_666666))
                .setTextColorCenter(getColor(R.color.color_333333))
                .setDividerColor(0)
                .setLineSpacingMultiplier(3f)
                .setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content))
                .build()
                .show();
    }

    @Override
    public void showError(int errCode, String errorMsg) {
        // Runs the same finishLoadMore() and finishRefresh() calls as showIncome, so they happen on both the success path
        // and the error path.
        super.showError(errCode, errorMsg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current data, the same list that showIncome fills and the
        // screen shows.
        IncomeListBean.IncomeBean item = (IncomeListBean.IncomeBean) incomeAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        // This key must match the one that RevenueDetailsActivity reads with getParcelable.
        bundle.putParcelable("IncomeInfoBean", item);
        openActivity(RevenueDetailsActivity.class, bundle);
    }

    @Override
    public void showIncome(IncomeListBean listBean) {
        // Both spinners are stopped whichever action started the request, because refresh,
        // load-more and the month picker all share this one handler.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        String format = getString(R.string.income_text);
        // income_text has one placeholder for the formatted total. The total is rewritten on every
        // page, not only on the first.
        tvIncome.setText(String.format(format, MoneyFormatUtils.format(listBean.getAllincome())));

        ListBean<IncomeListBean.IncomeBean> listBeanInfo = listBean.getInfo();
        List<IncomeListBean.IncomeBean> contents = listBeanInfo.getContents();
        // A short page triggers finishLoadMoreWithNoMoreData(). With a page size of 10, a response of 7 items calls it and a
        // response of exactly 10 does not.
        if (listBeanInfo.getCurrentCount() < request.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // isFirstPage() picks setNewInstance for the first page and addData for later ones, so firstPage() must be
        // applied before a reload.
        if (request.isFirstPage()) {
            incomeAdapter.setNewInstance(contents);
        } else {
            incomeAdapter.addData(contents);
        }
    }

    /**
     * The assignment inside the parentheses stores the new adapter in incomeAdapter. Row taps are
     * then hooked to onItemClick, and the adapter is attached to the list.
     */
    public final void setupAdapter() {
        (incomeAdapter = new BaseQuickAdapter<IncomeListBean.IncomeBean, BaseViewHolder>(R.layout.rv_income_detailed_layout) {
            @Override
            public void convert(BaseViewHolder helper, IncomeListBean.IncomeBean listBean) {
                helper.setText(R.id.tvTaskName, listBean.getTaskname()); //任务名字
                // Status 1 shows the ytx string. Any other status sets an empty label, which also
                // clears text left over from a recycled row.
                helper.setText(R.id.tvStatus, listBean.getStatus() == 1 ? getString(R.string.ytx) : ""); //状态
                // Uses the update date, or the create date when the update date is null or empty.
                // RevenueDetailsActivity uses the same rule for its payout time.
                helper.setText(R.id.tvTime, DateUtils.formatDateMinute(TextUtils.isEmpty(listBean.getUpdateDate()) ? listBean.getCreatedate() : listBean.getUpdateDate())); //支付时间
                // Every row is shown as a gain, with a leading plus sign.
                helper.setText(R.id.tvPrice, "+" + MoneyFormatUtils.format(listBean.getIncome()));
            }
        }).setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        rvIncomeDetailed.setLayoutManager(new LinearLayoutManager(this));
        rvIncomeDetailed.setAdapter(incomeAdapter);
    }

    @Override
    public IncomePresenter createPresenter() {
        // Gives the presenter this activity as its IncomeView.
        return new IncomePresenter(this);
    }
}
