/*
 * Shows a paged, searchable list of teams backed by DalmevanPresenter. One QueryReqBean, queryReq,
 * holds the filter (type from the tab, area code and keyword) and the current page. Tab switches,
 * search, area choice, pull-to-refresh and load-more each change it and then call
 * queryDalmevanList. Results return through showDalmevanList, which replaces or appends adapter
 * rows depending on whether queryReq is on its first page; failures return through showError.
 * Tapping a row opens its details, and tapping its add button asks to join, with the list
 * refreshed once the presenter reports success.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.px.hfhrserplat.bean.response.DalmevanListBean;
import com.px.hfhrserplat.module.edg.CreateEdgActivity;
import com.px.hfhrserplat.widget.dialog.AreaSelectionDialog;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.ClickUtils;
import app.common.ToastUtils;
import app.base2.AppBaseFragment;
import app.presenter.team.DalmevanPresenter;
import app.presenter.team.DalmevanView;
import app.ui.adapter.DalmevanListAdapter;
import com.px.hfhrserplat.location.LocationPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 劳务队伍信息列表
 */
public class DalmevanListFragment extends AppBaseFragment<DalmevanPresenter> implements OnRefreshLoadMoreListener, DalmevanView {
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tabLayout)
    public CommonTabLayout tabLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public DalmevanListAdapter adapter;
    public QueryReqBean queryReq;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dalmevan_list_layout;
    }

    @Override
    public DalmevanPresenter createPresenter() {
        return new DalmevanPresenter(this);
    }

    @Override
    public void onViewReady() {
        // The city label here and the area code further down both come from the LocationPresenter
        // singleton, so the label and the first query agree.
        tvCity.setText(LocationPresenter.getInstance().getDistrict());

        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                edtSearch.clearFocus();
                onSearch();
            }
            // The listener returns true for every editor action, so all IME actions are consumed
            // here, not only search.
            return true;
        });

        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabEntity(getString(R.string.text_zx)));
        tabList.add(new TabEntity(getString(R.string.text_fj)));
        tabLayout.setTabData(tabList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {
                //1最新2附近
                queryReq.setType(i + 1);
                // Tab index i maps to type i + 1, so the second tab (i = 1) sends type 2. Paging
                // restarts from the first page, because a new type means a new list.
                queryReq.firstPage();
                // Turns load-more back on, since finishLoadMoreWithNoMoreData may have switched it
                // off after a short page of the previous type.
                refreshLayout.setNoMoreData(false);
                presenter.queryDalmevanList(queryReq);
            }
        });

        // The adapter must exist before the first query, since showDalmevanList writes to it.
        initRecyclerView();
        refreshLayout.setOnRefreshLoadMoreListener(this);

        queryReq = new QueryReqBean();
        // Reads the type from the current tab with the same i + 1 mapping as onTabSelect, so the
        // first request matches the highlighted tab.
        queryReq.setType(tabLayout.getCurrentTab() + 1);
        queryReq.setAdCode(LocationPresenter.getInstance().getAdCode());
        presenter.queryDalmevanList(queryReq);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the page makes showDalmevanList replace the rows rather than append them.
        queryReq.firstPage();
        presenter.queryDalmevanList(queryReq);
    }

    //加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the shared page, so showDalmevanList sees a page that is not the first and
        // appends.
        queryReq.nextPage();
        presenter.queryDalmevanList(queryReq);
    }

    @Override
    public void showDalmevanList(ListBean<DalmevanListBean> data) {
        // Both finish calls run whatever started the request, so whichever indicator is active
        // stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<DalmevanListBean> list = data.getContents();
        // A page shorter than the requested size is taken as the last one. With a page size of 10
        // and 7 rows returned, load-more is switched off; a full page of 10 leaves it on, so the
        // next load-more may return nothing.
        if (data.getCurrentCount() < queryReq.getPageSize()) {
            //没有更多数据了
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // This choice uses queryReq as it stands when the response arrives, not as it was when the
        // request was sent.
        if (queryReq.isFirstPage()) {
            adapter.setList(list);
            // The empty placeholder is set along with the first page, so a first page with no rows
            // shows it.
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onDalmevanApplied(String result) {
        ToastUtils.showToast(R.string.apply_success);
        // autoRefresh starts the pull-to-refresh animation and calls onRefresh, which reloads from
        // the first page so the joined team's state is fetched again.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showError(int code, String errorMsg) {
        // Repeats the first two calls of showDalmevanList, so a failed request leaves the refresh
        // layout as a finished one would.
        super.showError(code, errorMsg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    public final void initRecyclerView() {
        adapter = new DalmevanListAdapter();
        // Only btnAdd taps go to the child click listener; taps elsewhere on a row go to the item
        // click listener and open the details.
        adapter.addChildClickViewIds(R.id.btnAdd); //后续对控件设置监听事件
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> joinDalmevan(baseQuickAdapter, view, i));
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> openDalmevanDetails(baseQuickAdapter, view, i));

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    private void joinDalmevan(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only btnAdd is registered, but the id is still checked, so any other registered child id
        // would be ignored here.
        if (view.getId() == R.id.btnAdd) {
            DalmevanListBean item = adapter.getItem(i);
            //1已加入
            if (item.getIsAddDalmevan() == 1) {
                new ConfirmDialog(activity).setTitle(getString(R.string.yjrzdxtc))
                        .show();
            } else {
                // The team name is formatted into the join_dalmevan_tip string, and the request
                // goes out only if the user confirms.
                new ConfirmDialog(activity).setTitle(String.format(getString(R.string.join_dalmevan_tip), item.getDalmevanName()))
                        .setConfirmListener(new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // On success, onDalmevanApplied shows the toast and acts on the
                                // refresh layout. Failures go to showError.
                                presenter.applyDalmevan(item.getId());
                            }
                        })
                        .show();
            }
        }
    }

    private void openDalmevanDetails(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row's position indexes the adapter's data directly, and the team id goes to
        // DalmevanDetailsActivity under the key "dalmevan_id".
        DalmevanListBean dalmevanListBean = adapter.getData().get(i);
        Bundle bundle = new Bundle();
        bundle.putString("dalmevan_id", dalmevanListBean.getId());
        navigateWithBundle(DalmevanDetailsActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvSearch)
    public void onSearch() {
        // Whatever is in the box becomes the keyword. The type and area code in queryReq are kept,
        // so a search narrows the current tab and area.
        String dalmevanName = edtSearch.getText().toString();
        queryReq.setKeysword(dalmevanName);
        queryReq.firstPage();
        presenter.queryDalmevanList(queryReq);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_create_team)
    public void onCreateDalmevan() {
        navigateTo(CreateEdgActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cityLayout)
    public void onSelectArea() {
        // ClickUtils.isFastClick gates the dialog, on top of the debouncing listener that the
        // binding attaches.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The callback ignores a null selection. Otherwise the chosen area's value becomes the
        // adCode and the list restarts from the first page.
        new AreaSelectionDialog(activity, (level, bean) -> {
            if (bean == null) {
                return;
            }
            // Descends at most two levels, each time into the first child. Choosing an entry whose
            // first child has children of its own ends on that grandchild, and its label and value
            // are used.
            if (bean.getChildren() != null) {
                bean = bean.getChildren().get(0);
            }
            if (bean.getChildren() != null) {
                bean = bean.getChildren().get(0);
            }
            tvCity.setText(bean.getLabel());
            queryReq.setAdCode(bean.getValue());
            queryReq.firstPage();
            presenter.queryDalmevanList(queryReq);
        }).show();
    }

}
