/*
 * Lists the user's payslips for one year, with pull-to-refresh. The chosen year lives in
 * tvCurrentYear's tag as an Integer. initView, the year picker and a refresh each set or read that
 * tag and call presenter.loadPayslips with it. The presenter answers with showPayslips or
 * showError, and both end the refresh animation. Tapping an item's detail link opens a popup for
 * that payslip.
 */
package com.px.hfhrserplat.module.user.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.PayslipBean;
import app.base2.AppBaseActivity;
import app.home.presenter.PayslipPresenter;
import app.home.presenter.PayslipView;
import app.common.ui.AppConfig;
import app.common.ui.DateSelectCallback;
import app.common.ui.TimePickerHelper;
import app.ui.adapter.PayslipAdapter;
import com.px.hfhrserplat.widget.dialog.PayslipDetailDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.common.ui.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.lxj.xpopup.XPopup;

public class PayslipActivity extends AppBaseActivity<PayslipPresenter> implements PayslipView, OnRefreshListener {
    @BindView(R.id.tvCurrentYear)
    public TextView tvCurrentYear;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public PayslipAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payslip;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isStatusBarDarkFont();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        initRecycler();

        int currYear = DateUtils.getYear(new Date());
        tvCurrentYear.setText(String.format(getString(R.string.dqnd), String.valueOf(currYear)));
        // The tag must be set before onTimePicker or onRefresh runs, because both cast it straight
        // to int.
        tvCurrentYear.setTag(currYear);

        presenter.loadPayslips(currYear);
    }

    @Override
    public void showPayslips(List<PayslipBean> list) {
        refreshLayout.finishRefresh();
        adapter.setList(list);
        // The empty view is set after the list, so an empty result shows the placeholder layout.
        adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
    }

    @OnClick(R.id.tvCurrentYear)
    @SuppressLint("NonConstantResourceId")
    public void onTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // Only the year is set, so the picker opens on the stored year with the current month and
        // day.
        calendar.set(Calendar.YEAR, (int) tvCurrentYear.getTag());
        TimePickerHelper.showTimePicker(context, calendar, new DateSelectCallback() {
            @Override
            public void onDateSelected(Date date, View v) {
                final int year = DateUtils.getYear(date);
                tvCurrentYear.setText(String.format(getString(R.string.dqnd), String.valueOf(year)));
                // The text, the tag and the loaded year change together, so a later refresh
                // reloads the picked year.
                tvCurrentYear.setTag(year);
                presenter.loadPayslips(year);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int year = (int) tvCurrentYear.getTag();
        presenter.loadPayslips(year);
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // Without this call the refresh spinner would keep turning after a failed load.
        refreshLayout.finishRefresh();
    }

    @Override
    public PayslipPresenter createPresenter() {
        return new PayslipPresenter(this);
    }

    public final void initRecycler() {
        refreshLayout.setOnRefreshListener(this);

        adapter = new PayslipAdapter();
        // tvSeeDetail is the only child id registered, so it is the only child click that
        // onItemChildClick receives.
        adapter.addChildClickViewIds(R.id.tvSeeDetail);
        // The lambda's adapter parameter shadows the field, so onItemChildClick reads items
        // through this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tvSeeDetail) {
            PayslipBean info = this.adapter.getItem(position);
            showPayslipDetail(info);
        }
    }

    public final void showPayslipDetail(PayslipBean info) {
        // Only the list item is passed in, so the bean is given the current user's name before the
        // dialog renders it.
        info.setUserName(getUserInfo().getUserName());
        // isDestroyOnDismiss frees the popup when it closes, so each tap builds a new dialog.
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .navigationBarColor(context.getColor(R.color.dialog_bg_color))
                .asCustom(new PayslipDetailDialog(context, info)).show();
    }
}
