/*
 * Lists a user's apply records in a pull-to-refresh, paged list, and picks one of three record
 * sources from the "source" intent extra. initData resolves the source, builds the adapter and
 * makes the first request. onRefresh and onLoadMore move the shared query to the first or next
 * page and call loadData, which picks the presenter method for that source. Replies come back
 * through showTasks, which stops both spinners and then either replaces or appends the rows, while
 * showError stops the spinners after a failure. Tapping a row's tvResumeSubmitted opens
 * ResumeSubmittedActivity with that record's id.
 */
package com.px.hfhrserplat.module.home.combat;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.recruit.view.ResumeSubmittedActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseActivity;
import app.function.search.RecruitPresenter;
import app.function.search.RecruitView;
import app.ui.adapter.InvitationRecordAdapter;

import java.util.List;

public class ApplyRecoredActivity extends AppBaseActivity<RecruitPresenter> implements OnRefreshLoadMoreListener, RecruitView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    public QueryReqBean query;
    public InvitationRecordAdapter adapter;
    public String source = "inauguration";// 记录来源：inauguration、flexible 或 dispatch

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_recored;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // The activity itself handles both pull-to-refresh and load-more, so one query object
        // drives both.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // getString with a default also yields "inauguration" when the key is missing; with no
        // extras at all, the field initializer keeps the same value.
        if (bundle != null)
            source = bundle.getString("source", "inauguration");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built only after source is resolved, because it receives source, and
        // loadData at the end of this method reads it too.
        rvList.setAdapter(adapter = new InvitationRecordAdapter(source));

        adapter.addChildClickViewIds(R.id.tvResumeSubmitted);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvResumeSubmitted:
                        Bundle bundle = new Bundle();
                        // The qualified name is needed because the listener's parameter named
                        // adapter hides the field; the item's id becomes the "ApplyRecordId"
                        // extra.
                        bundle.putString("ApplyRecordId", ApplyRecoredActivity.this.adapter.getItem(position).getId());
                        navigateWithBundle(ResumeSubmittedActivity.class, bundle);
                        break;
                }
            }
        });

        // A fresh query starts the first load; refresh and load-more then derive new queries from
        // it.
        query = new QueryReqBean();
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        query = (QueryReqBean) query.firstPage();
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        query = (QueryReqBean) query.nextPage();
        loadData();
    }

    public final void loadData() {
        // A source other than the three cases matches nothing, so no request is sent.
        switch (source) {
            case "inauguration":
                presenter.loadRecruitApplyRecords(query);
                break;
            case "flexible":
                presenter.loadFlexibleApplyRecords(query);
                break;
            case "dispatch":
                presenter.loadLaborDispatchApplyRecords(query);
                break;
        }
    }

    @Override
    public RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }

    /**
     * Left empty: only showTasks and showError change this screen.
     */
    @Override
    public void showRecruitEntries(List<RecruitEntryBean> info) {

    }

    @Override
    public void showActionResult(String response) {

    }

    @Override
    public void showTasks(ListBean<TaskBean> result) {
        // Both spinners are stopped before the null check, so a null reply still ends the loading
        // state.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (result == null) return;
        List<TaskBean> data = result.getContents();
        // A page shorter than the page size counts as the last one. For example, with a page size
        // of 10, a reply holding 7 items makes the finishLoadMoreWithNoMoreData() call.
        if (result.getCurrentCount() < query.getPageSize())
            refreshLayout.finishLoadMoreWithNoMoreData();
        if (query.isFirstPage()) {
            // 分页查询，仅在第一次的时候释放原来的数据
            adapter.setNewInstance(data);
        } else {
            // 若是下一页，就往尾部添加数据
            adapter.addData(data);
        }
    }

    @Override
    public void showOrgans(List<OrganBean> info) {

    }

    @Override
    public void showError(int code, String message) {
        // Stopping both spinners here keeps a failed request from leaving the refresh or load-more
        // indicator running.
        super.showError(code, message);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showStatusResult(String response) {

    }
}
