/*
 * Shows a paged, pull-to-refresh list of teams and lets the user open a team or ask to join one.
 * One QueryReqBean holds the type, area code, keyword and page number. Refresh, keyword search and
 * area filtering reset it to the first page, load-more moves it forward, and each of them sends it
 * to presenter.queryTeamList. The answer comes back through showTeamList, which replaces the list
 * for a first page and appends later pages. Joining goes through a confirm dialog and then
 * presenter.checkTeam, and the presenter's replies to that path arrive in showTeamCode and
 * onTeamNotFound.
 */
package com.px.hfhrserplat.feature.team.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TeamListBean;
import com.px.hfhrserplat.feature.team.TeamInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseFragment;
import app.task.TeamListView;
import app.task.TeamPresenter;
import app.ui.adapter.TeamAdapter;
import app.services.LocationService;
import app.common.ToastUtils;
import java.util.List;

public class HomeTeamListFragment extends BaseFragment<TeamPresenter>
        implements TeamListView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public TeamAdapter adapter;
    /**
     * Shared query state. It is reassigned with the result of firstPage() or nextPage(), so
     * showTeamList reads the page that was last requested.
     */
    public QueryReqBean queryBean;

    /**
     * The type is fixed here and kept for every later query; the area code and keyword are set
     * afterwards.
     */
    public HomeTeamListFragment(int type) {
        queryBean = new QueryReqBean();
        queryBean.setType(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gain_hfb_record;
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new TeamAdapter());
        // Child clicks fire only for views registered here, so onAddClicked receives taps on
        // btnAdd alone.
        adapter.addChildClickViewIds(R.id.btnAdd);
        adapter.setOnItemChildClickListener(this::onAddClicked);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                // Reads the tapped row's team from the adapter data and passes only its teamId to
                // the details screen.
                TeamListBean bean = adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("teamId", bean.getTeamId());
                openPage(TeamInfoActivity.class, bundle);
            }
        });
    }

    @Override
    public TeamPresenter createPresenter() {
        return new TeamPresenter(this);
    }

    @Override
    public void initData() {
        // Whatever startLocating returns is stored as the area code before the first query is
        // sent.
        queryBean.setAdCode(LocationService.getInstance(context).startLocating());
        presenter.queryTeamList(queryBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        queryBean = (QueryReqBean) queryBean.firstPage();
        presenter.queryTeamList(queryBean);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        queryBean = (QueryReqBean) queryBean.nextPage();
        presenter.queryTeamList(queryBean);
    }

    public void searchByKeyword(String keyword) {
        // A new keyword restarts paging at the first page instead of continuing from the current
        // one.
        queryBean.setKeysword(keyword);
        queryBean = (QueryReqBean) queryBean.firstPage();
        presenter.queryTeamList(queryBean);
    }

    public void filterByAdCode(String adCode) {
        queryBean.setAdCode(adCode);
        queryBean = (QueryReqBean) queryBean.firstPage();
        presenter.queryTeamList(queryBean);
    }

    @Override
    public void showTeamList(ListBean<TeamListBean> bean) {
        // Both spinners are stopped before the null check, so a null answer still ends a pending
        // refresh or load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean == null) {
            return;
        }
        List<TeamListBean> contents = bean.getContents();
        // A page shorter than the page size is treated as the last one. For example, a page size
        // of 10 with 7 items returned turns off further load-more.
        if (bean.getCurrentCount() < queryBean.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // isFirstPage reflects the query last sent, so a first-page answer replaces the list and
        // any later page is appended to it.
        if (queryBean.isFirstPage()) {
            adapter.setList(contents);
        } else {
            adapter.addData(contents);
        }
    }

    private void onAddClicked(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
        if (view.getId() == R.id.btnAdd) {
            TeamListBean bean = adapter.getData().get(position);
            joinDalmevan(bean);
        }
    }

    public final void joinDalmevan(TeamListBean bean) {
        // The tip string is formatted with the team name. Confirming sends only the team id to
        // checkTeam.
        showTipDialog(String.format(getString(R.string.join_dalmevan_tip), bean.getTeamName()), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.checkTeam(bean.getTeamId());
            }
        });
    }

    @Override
    public void showTeamCode(String teamCode) {
        ToastUtils.show(R.string.apply_success);
        // autoRefresh triggers onRefresh, which reloads the list from the first page after a
        // successful application.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onTeamOperationDone() {

    }

    @Override
    public void onTeamNotFound(String teamId) {
        // Confirming this popup calls quitTeam with the id the presenter reported. No cancel
        // listener is given.
        new XPopup.Builder(context)
                .asConfirm(getString(R.string.tip_text), getString(R.string.xyjdzhy), getText(R.string.cancel), getString(R.string.add_friend),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                presenter.quitTeam(teamId);
                            }
                        }, null, false)
                .show();
    }
}
