/*
 * Lists a team's invoice records page by page, with keyword search, and tapping a row opens
 * InvoiceDetailsActivity. start() passes the team id as an extra, and initView copies it into a
 * shared QueryReqBean and loads the first page. Search, refresh and load-more each change that
 * object and ask the presenter again. showInvoices replaces or appends rows depending on whether
 * the first page was requested.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.TeamInvoiceBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.AppBaseActivity;
import app.task.presenter.InvoiceListPresenter;
import app.task.presenter.InvoiceListView;
import app.common.ui.AppConfig;
import app.ui.adapter.InvoiceRecordAdapter;
import app.common.ListPageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class InvoiceRecordsActivity extends AppBaseActivity<InvoiceListPresenter> implements InvoiceListView, OnRefreshLoadMoreListener {

    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private InvoiceRecordAdapter adapter;
    private QueryReqBean queryReq;

    /**
     * Only the IME search action triggers a query, and setNoMoreData(false) turns load-more back
     * on after an earlier last page. Every action is reported as handled because true is always
     * returned.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshLayout.setNoMoreData(false);
            edtSearch.clearFocus();
            String keywords = edtSearch.getText().toString();
            queryReq.setKeysword(keywords);
            queryReq.firstPage();
            presenter.loadInvoices(queryReq);
        }
        return true;
    }

    private void onInvoiceItemClick(BaseQuickAdapter adp, View view, int position) {
        TeamInvoiceBean item = adapter.getItem(position);
        Bundle bundle = new Bundle();
        // Uses the "InvoiceCode" key, which is the one InvoiceDetailsActivity.initView reads.
        bundle.putString("InvoiceCode", item.getInvoiceCode());
        navigateWithBundle(InvoiceDetailsActivity.class, bundle);
    }

    /**
     * Puts the team id under "teamId", the key that initView reads back.
     */
    public static void start(Context context, String teamId) {
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        Intent intent = new Intent(context, InvoiceRecordsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showInvoices(PageBean<TeamInvoiceBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<TeamInvoiceBean> list = data.getList();
        // Here the server's isLastPage flag decides when finishLoadMoreWithNoMoreData() is called, not a count against the
        // page size.
        if (data.isLastPage()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view is set only once a first page has arrived, so it does not show before the
        // first load completes.
        if (queryReq.isFirstPage()) {
            adapter.setList(list);
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            // Later pages are handed to ListPageUtils.appendPage instead of replacing the rows.
            ListPageUtils.appendPage(adapter, list);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_records;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryReq.firstPage();
        presenter.loadInvoices(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each call moves to the next page before requesting it.
        queryReq.nextPage();
        presenter.loadInvoices(queryReq);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        String teamId = getIntent().getExtras().getString("teamId");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        edtSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        adapter = new InvoiceRecordAdapter();
        adapter.setOnItemClickListener((adp, view, position) -> onInvoiceItemClick(adp, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // queryReq is created here, before the first load; the search listener registered above
        // reads it only when a search action fires.
        queryReq = new QueryReqBean();
        queryReq.setTeamId(teamId);
        presenter.loadInvoices(queryReq);
    }

    @Override
    public InvoiceListPresenter createPresenter() {
        return new InvoiceListPresenter(this);
    }
}
