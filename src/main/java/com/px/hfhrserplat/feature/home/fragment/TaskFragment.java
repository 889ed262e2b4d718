/*
 * Lists notices in a refreshable RecyclerView and routes a tap, by the notice's type, to a job,
 * dispatch job or task details page. The query field made in initData is what refresh and load
 * more page from, and onListLoaded reads it to choose between replacing and appending rows. For
 * type-4 rows, if organs is still null, presenter.loadOrgans is called. onOrgansLoaded then caches
 * the reply with a source string per organ type and passes it to showOrganChooser. That method
 * opens details at once for one organ and otherwise offers a bottom dialog.
 */
package com.px.hfhrserplat.feature.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.feature.home.DispatchJobDetailsActivity;
import com.px.hfhrserplat.feature.home.JobDetailsActivity;
import com.px.hfhrserplat.feature.home.TaskDetailsActivity;
import com.px.hfhrserplat.widget.dialog.TeamDalmevanBottomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;
import app.core.common.mvp.contract.NoticePresenter;
import app.core.common.mvp.contract.NoticeView;
import app.services.LocationService;
import app.ui.adapter.NoticeTaskAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.common.ToastUtils;

import java.util.List;
import com.lxj.xpopup.XPopup;

/**
 * Notice list of type 2. onItemClick receives taps on rows, and type-4 rows need an organ chosen before the
 * task details open.
 */
public class TaskFragment extends BaseFragment<NoticePresenter> implements NoticeView, OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    // 查询
    public QueryReqBean query;
    // 任务列表适配器
    public BaseQuickAdapter adapter;
    // 组织列表
    public List<OrganBean> organs;

    @Override
    public void onListLoaded(ListBean<NoticeBean> list) {
        // Both spinners stop first, whichever gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        List<NoticeBean> contents = list.getContents();

        // A page shorter than the page size is treated as the last one. For example, with a page
        // size of 20, a reply of 12 items calls finishLoadMoreWithNoMoreData().
        if (list.getCurrentCount() < query.getPageSize()) {
            //没有更多
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A first-page reply replaces all rows, and any other page is appended.
        if (query.isFirstPage()) {
            adapter.setNewInstance(contents);
        } else {
            adapter.addData(contents);
        }
    }

    @Override
    public void onOrgansLoaded(String taskId, List<OrganBean> teamDalmevanS) {
        // An empty or null list stops here after ToastUtils.showToastText, and organs keeps its old value. A later
        // type-4 tap then loads again if organs is still null.
        if (teamDalmevanS == null || teamDalmevanS.size() == 0) {
            ToastUtils.showToastText(getString(R.string.xjrxdzd));
            return;
        }
        // The cache is not tied to taskId, so later type-4 taps on other rows reuse it with their
        // own ids.
        organs = teamDalmevanS;
        // Types 1 to 4 map to the four source strings. An organ of any other type is skipped and
        // keeps whatever source it already had.
        for (OrganBean vo : organs) {
            String source;
            if (vo.getType() == 1) {
                source = "TeamLeader";
            } else if (vo.getType() == 2) {
                source = "TeamMember";
            } else if (vo.getType() == 3) {
                source = "DalmevanLeader";
            } else if (vo.getType() == 4) {
                source = "DalmevanMember";
            } else {
                continue;
            }
            vo.setSource(source);
        }
        // teamDalmevanS is the same list as organs here, so the sources just set are the ones the
        // chooser sees.
        showOrganChooser(taskId, teamDalmevanS);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combat_task;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // onItemClick reads rows from this same adapter instance.
        recyclerView.setAdapter(adapter = new NoticeTaskAdapter());
        adapter.setOnItemClickListener(this);
        // Both gestures ask the presenter for a page built from the same query, and the reply
        // arrives in onListLoaded.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //监听加载更多
                presenter.loadNotices((QueryReqBean) query.nextPage());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //监听下拉刷新
                presenter.loadNotices((QueryReqBean) query.firstPage());
            }
        });
    }

    @Override
    public void initData() {
        // The query is sent with type 2 and the adCode returned by startLocating. It has to be set
        // here before refresh or load more can use it.
        query = new QueryReqBean();
        query.setType(2);
        query.setAdCode(LocationService.getInstance(context).startLocating());
        presenter.loadNotices(query);
    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // The row is read from the field adapter, the one this listener was registered on, rather
        // than from the parameter.
        NoticeBean vo = (NoticeBean) this.adapter.getData().get(i);
        Bundle bundle = new Bundle();
        // Every bundle carries TaskId and source "flexible", and types 1 and 2 also carry the id
        // as JobId. A type outside 1 to 4 opens nothing.
        bundle.putString("source", "flexible");
        bundle.putString("TaskId", vo.getId());
        if (vo.getType() == 1) {
            bundle.putString("JobId", vo.getId());
            openActivity(JobDetailsActivity.class, bundle);
        } else if (vo.getType() == 2) {
            bundle.putString("JobId", vo.getId());
            openActivity(DispatchJobDetailsActivity.class, bundle);
        } else if (vo.getType() == 3) {
            openActivity(TaskDetailsActivity.class, bundle);
        } else if (vo.getType() == 4) {
            // With no cached organs the tap only starts a load; the chooser appears once
            // onOrgansLoaded runs with a non-empty list.
            if (organs == null) {
                presenter.loadOrgans(vo.getId());
            } else {
                showOrganChooser(vo.getId(), organs);
            }
        }
    }

    public final void showOrganChooser(String taskId, List<OrganBean> teamDalmevanS) {
        // A single organ needs no choice, so its details open directly. For example, a list
        // holding one organ of type 1 opens TaskDetailsActivity with source TeamLeader and that
        // organ's id.
        if (teamDalmevanS.size() == 1) {
            openTaskDetails(taskId, teamDalmevanS.get(0).getSource(), teamDalmevanS.get(0).getId());
            return;
        }
        // isDestroyOnDismiss(true) releases the popup when it closes, so each call builds a fresh
        // dialog. Picking an organ opens details with that organ's source and id.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new TeamDalmevanBottomDialog(context, teamDalmevanS, bean -> openTaskDetails(taskId, bean.getSource(), bean.getId())))
                .show();
    }

    public final void openTaskDetails(String taskId, String source, String teamId) {
        Bundle bundle = new Bundle();
        // teamId carries the chosen organ's id, and source carries that organ's source string.
        bundle.putString("TaskId", taskId);
        bundle.putString("source", source);
        bundle.putString("teamId", teamId);
        openActivity(TaskDetailsActivity.class, bundle);
    }

    /**
     * 网络加载失败
     */
    @Override
    public void showError(int errorCode, String errorMessage) {
        super.showError(errorCode, errorMessage);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

}
