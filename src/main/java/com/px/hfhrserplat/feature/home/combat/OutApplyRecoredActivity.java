/*
 * Lists a team's apply records in pages, with a status label for each record. initData reads
 * source and teamId from the intent extras and loads the first page for that team through
 * InaugurationPresenter, which answers via showTaskList or showError. The shared query field holds
 * the current page. The retryPage flag is set when a later page fails and cleared when any list
 * arrives, and while it is set the next load-more resends the same page instead of advancing.
 */
package com.px.hfhrserplat.feature.home.combat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

import app.base.BaseActivity;

import app.common.MoneyFormatUtils;
import app.core.module.mvp.task.InaugurationPresenter;
import app.core.module.mvp.task.InaugurationView;

import java.util.List;

@Deprecated
public class OutApplyRecoredActivity extends BaseActivity<InaugurationPresenter> implements InaugurationView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;


    public String source;
    public String teamId;
    public QueryReqBean query;
    public BaseQuickAdapter adapter;
    /**
     * True after a page other than the first has failed; read by the refresh layout's load-more
     * listener.
     */
    private boolean retryPage;


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_recored;
    }


    @Override
    public void initData() {
        // getExtras() must not be null here, so the caller has to pass a bundle; source is stored,
        // but only teamId feeds the query.
        source = getIntent().getExtras().getString("source");
        teamId = getIntent().getExtras().getString("teamId");
        query = new QueryReqBean();
        query.setId(teamId);
        presenter.queryApplyRecords(query);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        rvList.setLayoutManager(new LinearLayoutManager(this));

        // Each row hides the contact, decline, accept and online buttons, leaving the text fields
        // and the status label.
        adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.rv_invitation_recored_lh_layout) {
            @Override
            public void convert(BaseViewHolder helper, TaskBean item) {
                helper.setText(R.id.tvTaskName, item.getTaskName());
                helper.setText(R.id.tvName, item.getCompanyName());
                helper.setText(R.id.tvWorkType, item.getWorkTypeName());
                // Remuneration is formatted by MoneyFormatUtils and followed by the yuan sign.
                helper.setText(R.id.tvPrice, MoneyFormatUtils.format(item.getRemuneration()) + "元");
                helper.setText(R.id.tvAddress, item.getAddress());
                helper.setText(R.id.tvTime, item.getCreateDate());
                helper.setGone(R.id.tvContact, true);
                helper.setGone(R.id.tvNoAccept, true);
                helper.setGone(R.id.tvAccept, true);
                helper.setGone(R.id.tvOnline, true);

                // Status codes map to labels: 0 pending, 2 and 4 awaiting review, 6 approved, 1, 3
                // and 5 unsuitable, and 7 task ended; any other code sets no label here.
                switch (item.getStatus()) {
                    case 0:
                        helper.setText(R.id.tvStatus, "待处理")
                                .setTextColorRes(R.id.tvStatus, R.color.color_ababab);
                        break;
                    case 2:
                    case 4:
                        helper.setText(R.id.tvStatus, "待审核")
                                .setTextColorRes(R.id.tvStatus, R.color.color_2D880A);
                        break;
                    case 6:
                        helper.setText(R.id.tvStatus, "审核通过")
                                .setTextColorRes(R.id.tvStatus, R.color.color_0091FF);
                        break;

                    case 1:
                    case 3:
                    case 5:
                        helper.setText(R.id.tvStatus, "不合适")
                                .setTextColorRes(R.id.tvStatus, R.color.color_ababab);
                        break;

                    case 7:
                        helper.setText(R.id.tvStatus, "任务终止")
                                .setTextColorRes(R.id.tvStatus, R.color.color_ababab);
                        break;

                }


            }
        };
        rvList.setAdapter(adapter);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: if loading page 2 fails, retryPage becomes true, so the next load-more
                // sends the query still set to page 2 instead of moving on to page 3.
                if (!retryPage) {
                    query = (QueryReqBean) query.nextPage();
                }
                presenter.queryApplyRecords(query);
            }

            // reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always goes back to the first page, whatever retryPage holds.
                query = (QueryReqBean) query.firstPage();
                presenter.queryApplyRecords(query);
            }
        });


    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        // Records whether a later page failed so that the next load-more retries it; a failed
        // first page needs no retry because a refresh starts from it anyway.
        retryPage = !query.isFirstPage();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void showTaskList(ListBean<TaskBean> data) {
        retryPage = false;

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null response leaves the current list unchanged after the indicators are closed.
        if (data == null) {
            return;
        }
        List<TaskBean> list = data.getContents();
        // A short page, such as 4 items with a page size of 10, marks the end of the data.
        if (data.getCurrentCount() < query.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The first page replaces the list's contents; later pages are appended.
        if (query.isFirstPage()) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onLoadError(String errorMsg) {

    }


    @Override
    public void onOrganList(List<OrganBean> list) {

    }

    // reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same first-page reload as the listener's onRefresh.
        query = (QueryReqBean) query.firstPage();
        presenter.queryApplyRecords(query);
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances one page without checking retryPage.
        query = (QueryReqBean) query.nextPage();
        presenter.queryApplyRecords(query);
    }
}
