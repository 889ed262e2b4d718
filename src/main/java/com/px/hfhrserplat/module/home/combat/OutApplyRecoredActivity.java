/*
 * Shows a paged list of tasks for one team, loaded through RecruitPresenter.loadTasksTypeOne. The
 * QueryReqBean request carries the teamId from the launching intent. Pull-down resets the request
 * to the first page and pull-up advances it. showTasks then replaces or appends rows depending on
 * whether the request is on its first page, and showError steps the page back after a failed
 * load-more. The request is shared state: every load sends it, and both showTasks and showError
 * read its current page.
 */
package com.px.hfhrserplat.module.home.combat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.function.search.RecruitPresenter;
import app.function.search.RecruitView;
import app.base2.AppBaseActivity;
import app.common.NumberUtils;

import java.util.List;

@Deprecated
public class OutApplyRecoredActivity extends AppBaseActivity<RecruitPresenter> implements RecruitView, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    public BaseQuickAdapter adapter;
    public String source;
    public String teamId;
    /**
     * The single paging request reused by every load; its page number decides replace versus
     * append in showTasks.
     */
    public QueryReqBean queryReq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_recored;
    }

    @Override
    public void initData() {
        // The launching intent must carry extras, since getExtras() is dereferenced directly;
        // teamId becomes the request id.
        source = getIntent().getExtras().getString("source");
        teamId = getIntent().getExtras().getString("teamId");
        queryReq = new QueryReqBean();
        queryReq.setId(teamId);
        presenter.loadTasksTypeOne(queryReq);
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the task's fields, hides the four action buttons, and sets the status
        // label from the task's status code.
        rvList.setAdapter(adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.rv_invitation_recored_lh_layout) {

            @Override
            public void convert(BaseViewHolder helper, TaskBean taskBean) {
                helper.setText(R.id.tvTaskName, taskBean.getTaskName());
                helper.setText(R.id.tvName, taskBean.getCompanyName());
                helper.setText(R.id.tvWorkType, taskBean.getWorkTypeName());
                // Remuneration is passed through NumberUtils.stripZeros before a currency suffix
                // is appended.
                helper.setText(R.id.tvPrice, NumberUtils.stripZeros(taskBean.getRemuneration()) + "元");
                helper.setText(R.id.tvAddress, taskBean.getAddress());
                helper.setText(R.id.tvTime, taskBean.getCreateDate());
                helper.setGone(R.id.tvContact, true);
                helper.setGone(R.id.tvNoAccept, true);
                helper.setGone(R.id.tvAccept, true);
                helper.setGone(R.id.tvOnline, true);
                // Codes 0 to 7 each set a label and a colour. Any other code leaves tvStatus as it
                // was on the reused view.
                switch (taskBean.getStatus()) {
                    case 0:
                        helper.setText(R.id.tvStatus, "待处理").setTextColorRes(R.id.tvStatus,R.color.color_ababab);
                        break;
                    case 1:
                        helper.setText(R.id.tvStatus, "不合适").setTextColorRes(R.id.tvStatus,R.color.color_ababab);
                        break;
                    case 2:
                        helper.setText(R.id.tvStatus, "待审核").setTextColorRes(R.id.tvStatus,R.color.color_2D880A);
                        break;
                    case 3:
                        helper.setText(R.id.tvStatus, "不合适").setTextColorRes(R.id.tvStatus,R.color.color_ababab);
                        break;
                    case 4:
                        helper.setText(R.id.tvStatus, "待审核").setTextColorRes(R.id.tvStatus,R.color.color_2D880A);
                        break;
                    case 5:
                        helper.setText(R.id.tvStatus, "不合适").setTextColorRes(R.id.tvStatus,R.color.color_ababab);
                        break;
                    case 6:
                        helper.setText(R.id.tvStatus, "审核通过").setTextColorRes(R.id.tvStatus,R.color.color_0091FF);
                        break;
                    case 7:
                        helper.setText(R.id.tvStatus, "任务终止").setTextColorRes(R.id.tvStatus,R.color.color_ababab);
                        break;
                }
            }
        });

        // The layout calls this listener; the activity's own onRefresh and onLoadMore methods
        // perform the same steps.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // firstPage and nextPage return the request itself, cast back and reassigned
                // before it is sent.
                queryReq = (QueryReqBean) queryReq.firstPage();
                presenter.loadTasksTypeOne(queryReq);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryReq = (QueryReqBean) queryReq.nextPage();
                presenter.loadTasksTypeOne(queryReq);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryReq = (QueryReqBean) queryReq.firstPage();
        presenter.loadTasksTypeOne(queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryReq = (QueryReqBean) queryReq.nextPage();
        presenter.loadTasksTypeOne(queryReq);
    }

    @Override
    public void showTasks(ListBean<TaskBean> taskBeans) {
        // Both spinners are finished because either a refresh or a load-more could have made this
        // request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null page only stops the spinners; the existing rows stay.
        if (taskBeans == null) {
            return;
        }
        List<TaskBean> contents = taskBeans.getContents();
        // A short page means the end of the data. For example, with a page size of 10 and 7 items
        // returned, further load-more is disabled.
        if (taskBeans.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The first page replaces the rows; later pages append to them.
        if (queryReq.isFirstPage()) {
            adapter.setNewInstance(contents);
        } else {
            adapter.addData(contents);
        }
    }

    @Override
    public void showRecruitEntries(List<RecruitEntryBean> recruitEntryBeans) {

    }

    @Override
    public void showStatusResult(String result) {

    }

    @Override
    public void showOrgans(List<OrganBean> organBeans) {

    }

    @Override
    public void showActionResult(String msg) {

    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (!queryReq.isFirstPage()) {
            // For example, if loading page 3 fails, the page becomes 2, and the next pull-up asks
            // for 3 again. The first page is left as is.
            queryReq.setPageNumber(queryReq.getPageNumber() - 1);
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }
}
