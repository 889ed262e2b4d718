/*
 * Shows a paged, pull-to-refresh list of task records whose kind is chosen by the "source" extra:
 * "inauguration" (the default), "dispatch" or "flexible" each call a different presenter method.
 * initData builds the adapter and the first query and loads page one. A refresh resets the query
 * to the first page and a load-more moves it to the next, and both go through loadRecords. The
 * presenter answers in showTaskList, which replaces the rows on the first page and appends them
 * otherwise, or in showError; both stop the refresh and load-more animations.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseActivity;
import shared.app.core.mvp.record.InaugurationPresenter;
import shared.app.core.mvp.record.InaugurationView;
import app.ui.adapter.InvitationRecordAdapter;

import java.util.List;

/**
 * 任务记录
 * 1.招募任务
 * 2.指派任务
 * 3.协助任务
 */
public class ApplyRecoredActivity extends BaseActivity<InaugurationPresenter> implements InaugurationView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    public InvitationRecordAdapter taskAdapter;

    public QueryReqBean queryReq;
    public String source = "inauguration";

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_recored;
    }

    @Override
    public void initData() {
	    Bundle extras = getIntent().getExtras();
	    if (extras != null) {
		    // A missing extras bundle or key leaves the default "inauguration".
		    source = extras.getString("source", "inauguration");
	    }
	    rvList.setLayoutManager(new LinearLayoutManager(this));
	    // The adapter is built with the same source value that loadRecords switches on.
	    rvList.setAdapter(taskAdapter = new InvitationRecordAdapter(source));
	    queryReq = new QueryReqBean();
	    loadRecords();
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onTipShown(String tip) {

    }

    /**
     * A source value other than the three cases matches nothing, so no request is sent and the
     * list stays as it was.
     */
    public final void loadRecords() {
		// 根据招募指派协助调用不同的资源拉取接口
		switch (source) {
			case "inauguration":
				presenter.inaugurationRecords(queryReq);
				break;
			case "dispatch":
				presenter.dispatchRecords(queryReq);
				break;
			case "flexible":
				presenter.flexibleRecords(queryReq);
				break;
		}
    }

    @Override
    public void showTaskList(ListBean<TaskBean> taskBeans) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null result has already stopped both animations above but leaves the rows unchanged.
        if (taskBeans == null) {
            return;
        }
        List<TaskBean> contents = taskBeans.getContents();
        // Fewer rows than the page size marks the last page: with a page size of 10 and 7 rows
        // returned, load-more is switched off.
        if (taskBeans.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // isFirstPage reflects the query after onRefresh or onLoadMore moved it, so a refresh
        // replaces the rows and a load-more appends them.
        if (queryReq.isFirstPage()) {
            taskAdapter.setNewInstance(contents);
        } else {
            taskAdapter.addData(contents);
        }
    }

    @Override
    public void onOrganListLoaded(List<OrganBean> organs) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryReq = (QueryReqBean) queryReq.firstPage();
        loadRecords();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryReq = (QueryReqBean) queryReq.nextPage();
        loadRecords();
    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    @Override
    public void showError(int code, String message) {
        // Both animations are stopped on error too, so the spinner does not keep running after a
        // failed request.
        super.showError(code, message);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onHintShown(String hint) {

    }
}
