package com.px.hszserplat.module.flexible.view;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.InvitationRecordAdapter2;
import app.base.BaseActivity;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

import e.d.a.a.a.b_2;
import e.s.c.i.task.TaskListPresenter;
import e.s.c.i.task.TaskListView;
import e.u.a.b.d.a.f_2;
import e.u.a.b.d.d.h_2;

import java.util.List;

/**
 * Lists invitation records page by page. It is the presenter's view and also the h_2 listener: e0
 * reloads page one and R0 loads the next page.
 */
public class InvitationRecordActivity extends BaseActivity<TaskListPresenter>
        implements TaskListView, h_2 {

    @BindView(com.welvarex.card.R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public InvitationRecordAdapter2 adapter;
    public QueryReqBean queryParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_recored;
    }

    @Override
    public void initView() {
        initTitleBar(com.welvarex.card.R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.yqjl);
        refreshLayout.N(this);
        initAdapter();
    }

    @Override
    public void initData() {
        // queryParam is created here, before the first load. showTasks, e0 and R0 all read it, so
        // they rely on initData having run.
        queryParam = new QueryReqBean();
        presenter.loadTaskList(queryParam);
    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    @Override
    public void showTasks(ListBean<TaskBean> listBean) {
        refreshLayout.w();
        refreshLayout.r();
        // A null result stops after the two refresh-layout calls, and the list is left as it was.
        if (listBean == null) return;
        List<TaskBean> data = listBean.getContents();
        // A page shorter than the page size is taken as the last one. For example, with a page
        // size of 10, a reply of 7 items means no further page.
        if (listBean.getCurrentCount() < queryParam.getPageSize()) {
            refreshLayout.v();
        }

        // The page flag set by e0 or R0 decides which adapter call receives the data.
        if (queryParam.isFirstPage()) {
            adapter.c0(data);
        } else {
            adapter.o(data);
        }
    }

    @Override
    public void showTaskActionResult(String result) {
        // After accepting or declining, the list is reloaded from the first page by the same path
        // as a refresh.
        e0(refreshLayout);
    }

    @Override
    public void showError(int taskStatus, String error) {
        super.showError(taskStatus, error);
        // These are the same two calls as at the top of showTasks, so a failed load leaves the
        // layout as a finished one does.
        refreshLayout.w();
        refreshLayout.r();
    }

    @SuppressLint("NonConstantResourceId")
    public final void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvitationRecordAdapter2("flexible");
        rvList.setAdapter(adapter);
        // Only these two child ids are registered, and onItemChildClick handles only them.
        adapter.l(R.id.tvNoAccept, R.id.tvAccept);
        adapter.e0((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemChildClick(b_2 adapter, View view, int position) {
        // position indexes this activity's adapter data, not the lambda's adapter parameter.
        TaskBean dataBean = (TaskBean) this.adapter.getData().get(position);
        switch (view.getId()) {
            // tvNoAccept passes true and tvAccept passes false as the third argument. Any other id
            // is ignored.
            case R.id.tvNoAccept:
                presenter.acceptTask(dataBean.getTaskId(), dataBean.getId(), true);
                break;
            case R.id.tvAccept:
                presenter.acceptTask(dataBean.getTaskId(), dataBean.getId(), false);
                break;
        }
    }

    @Override
    public void e0(f_2 refreshLayout) {
        // Resets to the first page before loading, so showTasks sees isFirstPage.
        queryParam.firstPage();
        presenter.loadTaskList(queryParam);
    }

    @Override
    public void R0(f_2 refreshLayout) {
        queryParam.nextPage();
        presenter.loadTaskList(queryParam);
    }
}
