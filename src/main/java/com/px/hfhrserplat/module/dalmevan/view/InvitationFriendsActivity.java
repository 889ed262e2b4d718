/*
 * Lists friends page by page so one of them can be invited to a team. initView reads the member
 * type and team id from the intent extras, builds the adapter and a fresh QueryReqBean, and asks
 * the presenter for the first page. Pull-to-refresh, load-more and the search view each change
 * that shared queryReq and then request a page. Every answer, including search results parsed from
 * JSON, ends in showFriends, which replaces the list for a first page and appends otherwise.
 * Tapping a row's invite button asks the presenter to invite that friend, and showInviteResult
 * then marks the row as invited.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.FriendsBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szzs.common.http.ReturnVo;

import app.base2.AppBaseActivity;
import app.task.presenter.FriendsPresenter;
import app.task.presenter.FriendsView;
import app.ui.adapter.FriendInvitationAdapter;
import app.common.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableSource;

import java.util.List;

public class InvitationFriendsActivity extends AppBaseActivity<FriendsPresenter> implements FriendsView,
		OnRefreshLoadMoreListener {
	@BindView(R.id.searchView)
	CustomSearchView searchView;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	private FriendInvitationAdapter adapter;
	/**
	 * Read from the intent in initView; it is passed to the adapter and to every presenter call.
	 */
	private int memberType;
	/**
	 * Paging and keyword state shared by refresh, load-more and search; showFriends reads it to
	 * decide between replacing and appending rows.
	 */
	private QueryReqBean queryReq;
	private String teamId;
	// Set while a load-more page has been requested but no list has arrived for it yet.
	private boolean loadMorePending;
    /**
     * 邀请
     */
	private void onInvitationClick(BaseQuickAdapter adp, View view, int position) {
		if (view.getId() == R.id.tvInvitation) {
			FriendsBean item = adapter.getItem(position);
			if (item.getIsWorkTyke()==0){
				ToastUtils.showToastText(getString(R.string.jnbppxjhy));
				return;
			}
			presenter.inviteFriend(memberType, teamId, item.getId(), position);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_team_leader_invitation_friends;
	}

	@Override
	public void showFriends(ListBean<FriendsBean> data) {
		// finishLoadMore() and finishRefresh() run before the null check, so they run for every response, including a null
		// one.
		refreshLayout.finishLoadMore();
		refreshLayout.finishRefresh();
		// Any answer clears the pending flag, so the next onLoadMore moves on to a new page.
		loadMorePending = false;

		if (data == null) {
			return;
		}

		List<FriendsBean> list = data.getContents();
		// A page shorter than the page size counts as the last one. With a page size of 20, a page
		// of 7 calls finishLoadMoreWithNoMoreData(); a full page of 20 does not.
		if (data.getCurrentCount() < queryReq.getPageSize()) {
			refreshLayout.finishLoadMoreWithNoMoreData();
		}
		// The page that was requested decides the mode: the first page replaces the rows, and
		// later pages are added after them.
		if (queryReq.isFirstPage()) {
			adapter.setList(list);
		} else {
			adapter.addData(list);
		}
		// The empty-result toast appears only for the first page of a keyword search; an empty
		// list without a keyword shows nothing.
		if ((list == null || list.size() == 0) && !TextUtils.isEmpty(queryReq.getKeysword()) && queryReq.isFirstPage()) {
			ToastUtils.showToastText(getString(R.string.bzhyxtjhy));
		}

	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		loadMorePending = false;
		queryReq.firstPage();
		presenter.loadFriends(memberType, teamId, queryReq);
	}

	/**
	 * showError leaves loadMorePending set, so a failed load-more is retried for the same page.
	 * Example: page 1 is shown, a load-more for page 2 fails, and the next onLoadMore asks for
	 * page 2 again instead of page 3.
	 */
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		if (!loadMorePending) {
			queryReq.nextPage();
		}
		loadMorePending = true;
		presenter.loadFriends(memberType, teamId, queryReq);
	}

	@Override
	public boolean isStatusBarDarkFont() {
		return false;
	}

	@Override
	public void showInviteResult(String data, int position) {
		ToastUtils.showToastText(getString(R.string.yqcg));

		// Marks the item at the position passed back from inviteFriend and redraws only that row.
		FriendsBean item = adapter.getItem(position);
		item.setIsInvitation(1);

		adapter.notifyItemChanged(position);
	}

	@Override
	public void initView() {
		bindTitleBar(R.id.titleBar);
		memberType = getIntent().getExtras().getInt("team_member_type");
		teamId = getIntent().getExtras().getString("teamId");
		searchView.setEditTextHintString(R.string.srxmss);
		// The search view runs the observable that search() returns and passes the raw string
		// result to onSearchResult.
		searchView.setListener(new CustomSearchView.SearchListener() {

			@Override
			public ObservableSource<ReturnVo<String>> search(String searchVal) {
				queryReq.setKeysword(searchVal);
				// A new keyword starts again from the first page, so its results replace the
				// current rows.
				loadMorePending = false;
				queryReq.firstPage();
				return presenter.buildFriendsQuery(memberType, teamId, queryReq);
			}

			@Override
			public void onSearchResult(String resultValue) {
				// Parses the search result into the same ListBean shape as normal loads, so it
				// takes the same path through showFriends.
				ListBean<FriendsBean> data = JSON.parseObject(resultValue, new TypeReference<ListBean<FriendsBean>>() {

				});
                showFriends(data);
			}

		});
		// This must follow the memberType read because the adapter is built with it. queryReq is
		// created before the first load and before any search can use it.
		initRecyclerView();
		queryReq = new QueryReqBean();
		presenter.loadFriends(memberType, teamId, queryReq);
	}

	@Override
	public void showError(int code, String msg) {
		// loadMorePending is deliberately left set here; this is what lets onLoadMore retry the
		// page that failed.
		super.showError(code, msg);
		// Makes the same finishLoadMore() and finishRefresh() calls as showFriends, so the layout ends the same way whether
		// the load succeeds or fails.
		refreshLayout.finishLoadMore();
		refreshLayout.finishRefresh();
	}

	@Override
	public FriendsPresenter createPresenter() {
		return new FriendsPresenter(this);
	}

	private void initRecyclerView() {
		this.adapter = new FriendInvitationAdapter(memberType);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		// addChildClickViewIds() is given tvInvitation, the id that onInvitationClick checks for.
		adapter.addChildClickViewIds(R.id.tvInvitation);
		adapter.setOnItemChildClickListener(this::onInvitationClick);
		refreshLayout.setOnRefreshLoadMoreListener(this);
	}
}
