/*
 * Lists the friends that can be recommended to a team, page by page, with keyword search and
 * pull-to-refresh. One QueryReqBean holds the page position and the keyword. Search, refresh and
 * load-more each change it and then load through the presenter. Every result comes back to
 * showSelectableFriends, which replaces the rows for a first-page request and appends them
 * otherwise. Tapping a row's invitation button recommends that friend, and onFriendRecommended
 * then reloads the first page.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.FriendsBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.szld.titlebar.widget.TitleBar;
import com.szzs.common.http.ReturnVo;

import app.base2.AppBaseActivity;
import app.task.presenter.FriendsSelectView;
import app.task.presenter.TeamApplyPresenter;
import app.ui.adapter.FriendInvitationAdapter;
import app.common.ToastUtils;

import io.reactivex.ObservableSource;

import java.util.List;

/**
 * 推荐好友选择页面
 */
public class RecommendFriendsActivity extends AppBaseActivity<TeamApplyPresenter> implements FriendsSelectView,
        OnRefreshLoadMoreListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.searchView)
    public CustomSearchView searchView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Shared paging and keyword state. It is created in initView after the search listener is set;
     * this works because the listener reads it only when a search runs.
     */
    public QueryReqBean queryReq;
    public int memberType;
    public String teamId;
    public FriendInvitationAdapter adapter;

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        Bundle bundle = getIntent().getExtras();
        memberType = bundle.getInt("team_member_type");
        teamId = bundle.getString("teamId");

        // The DALMEVAN_MEMBER type gets the djzd title; any other type gets tjxd.
        titleBar.getCenterTextView().setText(memberType == TeamMemberType.DALMEVAN_MEMBER
                ? R.string.djzd : R.string.tjxd);

        // 设置搜索框
        searchView.setEditTextHintString(R.string.srxmss);
        // search builds the request from the shared query, and onSearchResult receives its
        // response as a JSON string.
        searchView.setListener(new CustomSearchView.SearchListener() {
            @Override
            public ObservableSource<ReturnVo<String>> search(String searchText) {
                // 重置分页参数
                queryReq.firstPage();
                // The keyword stays in queryReq, so later load-more and refresh calls keep
                // filtering by it.
                queryReq.setKeysword(searchText);

                return presenter.buildFriendsRequest(memberType, teamId, queryReq);
            }

            @Override
            public void onSearchResult(String response) {
                // The TypeReference keeps the generic element type, so fastjson builds FriendsBean
                // items instead of plain maps.
                ListBean<FriendsBean> pageInfo = JSON.parseObject(response, new TypeReference<ListBean<FriendsBean>>() {
                });
                showSelectableFriends(pageInfo);
            }
        });

        // The adapter and the refresh listener must exist before the first load, because its
        // result goes straight into adapter and refreshLayout.
        initAdapter();
        // 查询好友的参数
        queryReq = new QueryReqBean();
        presenter.loadFriends(memberType, teamId, queryReq);
    }


    @Override
    public TeamApplyPresenter createPresenter() {
        return new TeamApplyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_leader_invitation_friends;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    public final void initAdapter() {
        adapter = new FriendInvitationAdapter(memberType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.tvInvitation);
        // Only the invitation button's view id is registered for child clicks.
        adapter.setOnItemChildClickListener(this::onInviteClick);

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void onInviteClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tvInvitation) {
            // The adapter parameter has the library's raw type, so the typed field is used to get
            // the FriendsBean.
            FriendsBean friend = this.adapter.getItem(position);
            // Rows whose isWorkTyke is 0 stop here with the jnbppxjhy toast; the recommendation
            // request is sent only for other values.
            if (friend.getIsWorkTyke() == 0) {
                ToastUtils.showToast(R.string.jnbppxjhy);
                return;
            }
            presenter.recommendFriend(memberType, teamId, friend.getId());
        }
    }//onInviteClick()

    @Override
    public void showSelectableFriends(ListBean<FriendsBean> pageInfo) {
        // Both indicators are stopped first, whichever one started this load, and also when
        // pageInfo is null.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (pageInfo == null) {
            return;
        }

        List<FriendsBean> data = pageInfo.getContents();
        // A short page marks the end: with a page size of 10 and 7 items returned, load-more is
        // closed with no more data.
        if (pageInfo.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The first page replaces the rows, so a new search or refresh does not keep old results;
        // later pages are appended.
        if (queryReq.isFirstPage()) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }

        if ((data == null || data.size() == 0) && !TextUtils.isEmpty(queryReq.getKeysword()) && queryReq.isFirstPage()) {
            // 首页搜索结果为空时提示
            ToastUtils.showToast(R.string.bzhyxtjhy);
        }

    }//showSelectableFriends()

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the current keyword and resets only the page.
        queryReq.firstPage();
        presenter.loadFriends(memberType, teamId, queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryReq.nextPage();
        presenter.loadFriends(memberType, teamId, queryReq);
    }


    @Override
    public void onFriendRecommended() {
        // autoRefresh goes through onRefresh and reloads the first page, so the list shows the
        // recommendation's effect.
        refreshLayout.autoRefresh();
    }


    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Stops both spinners so a failed load does not leave refresh or load-more running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

}
