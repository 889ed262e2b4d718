/*
 * Shows a paged, searchable list of teams under three tabs and lets the user apply to join one.
 * One QueryReqBean carries the tab type, area code, keyword and page. Tab switches, search, area
 * picks, pull-to-refresh and load-more each change it and pass it to presenter.queryTeams; the
 * reply arrives in showTeamList or showError. Joining takes a round trip: a confirm dialog calls
 * presenter.joinTeam with the row position, and showJoinSuccess later marks that row.
 */
package com.px.hfhrserplat.module.team.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.bean.response.TeamListBean;
import com.px.hfhrserplat.module.gszc.SelfCompanyRegisterActivity;
import com.px.hfhrserplat.widget.dialog.AreaSelectionDialog;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.px.hfhrserplat.location.LocationPresenter;
import app.base2.AppBaseFragment;
import app.common.ClickUtils;
import app.common.ToastUtils;
import app.ui.adapter.TeamListAdapter;
import team.manage.TeamListPresenter;
import team.manage.TeamListView;

import java.util.ArrayList;
import java.util.List;

public class TeamListFragment extends AppBaseFragment<TeamListPresenter> implements TeamListView, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.tabLayout)
    public CommonTabLayout tabLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Shared request state for every list query. It is created in onViewReady only after the tab
     * and refresh listeners that read it are attached, so those listeners rely on not firing
     * before that point.
     */
    public QueryReqBean query;
    public TeamListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_list_layout;
    }

    @Override
    public void onViewReady() {
        tvCity.setText(LocationPresenter.getInstance().getDistrict());
        edtSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(getString(R.string.text_zx)));
        tabEntities.add(new TabEntity(getString(R.string.text_fj)));
        tabEntities.add(new TabEntity(getString(R.string.text_hyxd)));
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Tab index maps to a one-based type, so tab 0 gives type 1 and tab 2 gives type
                // 3. The page resets and no-more-data is cleared because the previous tab may have
                // reached its last page.
                query.setType(position + 1);
                query.firstPage();
                refreshLayout.setNoMoreData(false);
                presenter.queryTeams(query);
            }
        });
        initAdapter();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        query = new QueryReqBean();
        // Uses the same mapping as onTabSelect, so the first request matches whichever tab is
        // current.
        query.setType(tabLayout.getCurrentTab() + 1);
        query.setAdCode(LocationPresenter.getInstance().getAdCode());
        presenter.queryTeams(query);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh and load-more keep the current type, area and keyword and change only the page.
        query.firstPage();
        presenter.queryTeams(query);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        query.nextPage();
        presenter.queryTeams(query);
    }

    public final void initAdapter() {
        adapter = new TeamListAdapter();
        // Only taps on btnAdd reach the child-click listener. Taps elsewhere on a row go to the
        // item listener and open the details.
        adapter.addChildClickViewIds(R.id.btnAdd);
        adapter.setOnItemChildClickListener((adapter, view, position) -> confirmJoinTeam(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> openTeamDetails(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The lambda's adapter parameter is ignored in favour of the field. The final position goes
     * through presenter.joinTeam, so showJoinSuccess can update that same row.
     */
    private void confirmJoinTeam(BaseQuickAdapter adapter, View view, final int position) {
        int viewId = view.getId();
        if (viewId == R.id.btnAdd) {
            TeamListBean teamBean = this.adapter.getItem(position);
            new ConfirmDialog(activity).setContent(String.format(getString(R.string.join_dalmevan_tip), teamBean.getTeamName()))
                    .setConfirmListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            presenter.joinTeam(teamBean.getTeamId(), position);
                        }
                    }).show();
        }
    }

    private void openTeamDetails(BaseQuickAdapter adapter, View view, final int position) {
        TeamListBean bean = this.adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("teamId", bean.getTeamId());
        navigateWithBundle(TeamDetailsActivity.class, bundle);
    }

    /**
     * Acts only on the search action, resetting to the first page with the typed keyword. It
     * returns true for every action, so other editor actions are consumed too.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            edtSearch.clearFocus();
            query.setKeysword(edtSearch.getText().toString());
            query.firstPage();
            presenter.queryTeams(query);
        }
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivCreateTeam)
    public void onCreateDalmevan() {
        navigateTo(CreateTeamActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvGszc)
    public void onSelfCompanyClick() {
        navigateTo(SelfCompanyRegisterActivity.class);
    }

    @Override
    public void showTeamList(ListBean<TeamListBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<TeamListBean> list = data.getContents();
        // A short page marks the end. With a page size of 10, a reply of 7 rows turns load-more
        // off, while exactly 10 leaves it on and costs one more request.
        if (data.getCurrentCount() < query.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // First-page replies replace the rows and attach the empty layout, which shows when the
        // list is empty. Later pages are appended.
        if (query.isFirstPage()) {
            adapter.setList(list);
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void showJoinSuccess(int position) {
        ToastUtils.showToast(R.string.apply_success);
        // requestStatus is set to 0 on the stored bean, and only that row is redrawn without
        // reloading the list.
        TeamListBean data = adapter.getItem(position);
        data.setRequestStatus(0);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showJoinDalmevan(final String teamId) {
        new ConfirmDialog(activity).setContent(getString(R.string.xyjdzhy)).setSureText(getString(R.string.add_friend))
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.addTeamFriend(teamId);
                    }
                }).show();
    }

    @Override
    public void onTeamFriendAdded(String brief) {
        ToastUtils.showToast(R.string.apply_success);
    }

    @Override
    public TeamListPresenter createPresenter() {
        return new TeamListPresenter(this);
    }

    @Override
    public void showError(int code, String message) {
        // Stops both indicators after the base handling, so a failed refresh or load-more does not
        // keep spinning.
        super.showError(code, message);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * 选择城市
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_city)
    public void onSelectArea() {
        // Fast repeated taps are ignored, so only one dialog opens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        final AreaSelectionDialog dialog = new AreaSelectionDialog(activity, (level, result) -> {
            // A null pick does nothing. A pick with children is narrowed to its first child at
            // most twice. A top-level entry whose first child also has children resolves to that
            // grandchild, whose label and value become the shown city and the query's area code.
            if (result == null) return;
            if (result.getChildren() != null) {
                result = result.getChildren().get(0);
            }
            if (result.getChildren() != null) {
                result = result.getChildren().get(0);
            }
            tvCity.setText(result.getLabel());
            query.setAdCode(result.getValue());
            query.firstPage();
            presenter.queryTeams(query);
        });
        dialog.show();
    }
}
