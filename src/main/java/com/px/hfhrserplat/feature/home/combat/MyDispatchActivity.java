/*
 * Shows the user's labor-dispatch tasks as a read-only paged list with pull-to-refresh and
 * load-more. initData creates queryReq and loads the first page through loadMyLaborDispatchTasks.
 * showTasks replaces the rows on the first page and appends them on later pages. onRefresh and
 * onLoadMore reset or advance queryReq before loading again. The other RecruitView callbacks have
 * empty bodies here.
 */
package com.px.hfhrserplat.feature.home.combat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.ui.BaseActivity;
import app.function.search.RecruitPresenter;
import app.function.search.RecruitView;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.szld.titlebar.widget.TitleBar;

import java.util.List;

public class MyDispatchActivity extends BaseActivity<RecruitPresenter> implements RecruitView, OnRefreshLoadMoreListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    /**
     * Declared as a raw BaseQuickAdapter, but the instance created in initView holds TaskBean
     * rows.
     */
    public BaseQuickAdapter adapter;
    public QueryReqBean queryReq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_inauguration;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.wdpq);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Each TaskBean is bound to one item_my_dispatch row. The adapter registers no click
        // listeners, so the rows only display data.
        rvList.setAdapter(adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_my_dispatch) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, TaskBean taskBean) {
                baseViewHolder.setText(R.id.tvWorkType, taskBean.getTaskName()); // 任务名称
                baseViewHolder.setText(R.id.tvPrice, taskBean.getRemuneration()); // 价格
                baseViewHolder.setText(R.id.tvName, taskBean.getCompanyName()); // 公司名称
                baseViewHolder.setText(R.id.tvAddress, taskBean.getAddress()); // 地址
                baseViewHolder.setText(R.id.tvTime, taskBean.getCreateDate()); // 时间
            }
        });
    }

    @Override
    public void initData() {
        queryReq = new QueryReqBean();
        presenter.loadMyLaborDispatchTasks(queryReq);
    }

    @Override
    public void showStatusResult(String errorMsg) {

    }

    @Override
    public RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }

    @Override
    public void showOrgans(List<OrganBean> organs) {

    }

    @Override
    public void showActionResult(String reqType) {

    }

    @Override
    public void showRecruitEntries(List<RecruitEntryBean> entries) {

    }

    @Override
    public void showTasks(ListBean<TaskBean> taskBeanListBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null reply stops here, after the indicators are finished, and leaves the rows as they
        // are.
        if (taskBeanListBean == null) return;
        List<TaskBean> list = taskBeanListBean.getContents();
        // A page shorter than the page size is treated as the last one. For example, 4 items on a
        // page of 10 turns off load-more.
        if (taskBeanListBean.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (queryReq.isFirstPage()) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void showError(int errorType, String message) {
        super.showError(errorType, message);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The result of firstPage is cast and stored back into queryReq. showTasks then sees the
        // first page and replaces the rows.
        queryReq = (QueryReqBean) queryReq.firstPage();
        presenter.loadMyLaborDispatchTasks(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryReq = (QueryReqBean) queryReq.nextPage();
        presenter.loadMyLaborDispatchTasks(queryReq);
    }
}
