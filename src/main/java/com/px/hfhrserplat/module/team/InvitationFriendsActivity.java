/*
 * Lists friends who can be invited into a team or a dalmevan, chosen by the source extra, with
 * paging, pull to refresh and keyword search. Every load goes through requestList, which writes
 * teamId into the shared queryReq and calls the matching presenter method. The presenter answers
 * with showFriends, showError or showEmpty. queryReq and loadMorePending are the paging state
 * shared by refresh, load more and search, and each of them resets or advances the page before
 * asking. Tapping a row's invitation label either shows a tip or, for a row not yet invited, sends
 * the invite.
 */
package com.px.hfhrserplat.module.team;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.FriendsBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.business.mvp.FriendsView;
import app.business.mvp.MemberPresenter;
import app.common.ToastUtils;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 邀请好友
 */
public class InvitationFriendsActivity extends AppBaseActivity<MemberPresenter> implements FriendsView, OnRefreshLoadMoreListener, OnItemChildClickListener {

    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public String source;
    public QueryReqBean queryReq;
    public String teamId;
    // Set while a load-more page has been requested but no list has arrived for it yet.
    private boolean loadMorePending;

    public InvitationFriendsAdapter adapter;

    /**
     * Draws one friend row: avatar, name, work type and an invitation label whose text and colours
     * follow the row's invitation and membership state.
     */
    public class InvitationFriendsAdapter extends BaseQuickAdapter<FriendsBean, BaseViewHolder> {

        public InvitationFriendsAdapter() {
            super(R.layout.rv_invitation_friends_item);
        }

        @Override
        public void convert(BaseViewHolder holder, FriendsBean item) {

            ((RequestBuilder) Glide.with(context).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head)).into((ImageView) holder.getView(R.id.ivHead));
            holder.setText(R.id.tvName, item.getUserName());
            // A null work type is shown as empty text rather than the word null.
            holder.setText(R.id.tvWorkType, item.getWorkType() == null ? "" : item.getWorkType().toString());

            // Every branch sets text, colour and background together, because a recycled row view
            // would otherwise keep another row's styling. State 1 shows yyq, state 2 shows
            // applyed, and any other value, such as 0, shows the white invitation button.
            if (item.getIsInvitation() == 1) {
                holder.setText(R.id.tvInvitation, R.string.yyq);
                holder.setTextColorRes(R.id.tvInvitation, R.color.color_999999);
                holder.setBackgroundColor(R.id.tvInvitation, Color.TRANSPARENT);
            } else if (item.getIsInvitation() == 2) {
                holder.setText(R.id.tvInvitation, R.string.applyed);
                holder.setTextColorRes(R.id.tvInvitation, R.color.color_999999);
                holder.setBackgroundColor(R.id.tvInvitation, Color.TRANSPARENT);
            } else {
                holder.setText(R.id.tvInvitation, R.string.invitation);
                holder.setTextColorRes(R.id.tvInvitation, R.color.white);
                holder.setBackgroundResource(R.id.tvInvitation, R.drawable.text_bg_shape);
            }

            // Membership overrides the invitation label. A friend already in the team or dalmevan
            // for the current source gets the "added" label whatever the invitation state. Any
            // other source keeps the invitation label.
            boolean isParticipate = false;
            switch (source) {
                case "Team":
                    if (item.getIsJoinTeam() == 1) {
                        isParticipate = true;
                    }
                    break;

                case "Dalmevan":
                    if (item.getIsJoinDalmevan() == 1) {
                        isParticipate = true;
                    }
                    break;
            }
            if (isParticipate) {
                holder.setText(R.id.tvInvitation, R.string.added);
                holder.setTextColorRes(R.id.tvInvitation, R.color.color_999999);
                holder.setBackgroundColor(R.id.tvInvitation, Color.TRANSPARENT);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_friends;
    }

    @Override
    public void initView() {
        this.bindTitleBar(R.id.titleBar);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The field is assigned inside the call, so the registration and listener below apply to
        // the same adapter the list shows.
        rvList.setAdapter(adapter = new InvitationFriendsAdapter());
        // Registering tvInvitation routes taps on that label to onItemChildClick; taps elsewhere
        // on a row are not handled.
        adapter.addChildClickViewIds(R.id.tvInvitation);
        adapter.setOnItemChildClickListener(this);

        edtSearch.setOnEditorActionListener(this::handleEditorAction);
    }


    @Override
    public void initData() {
        // Both extras are read unchecked; if getExtras() returns null this throws. source picks
        // between "Team" and "Dalmevan" everywhere below.
        source = getIntent().getExtras().getString("source");
        teamId = getIntent().getExtras().getString("teamId");

        // queryReq must exist before requestList, which writes the team id into it.
        queryReq = new QueryReqBean();
        this.requestList();
    }

    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void showFriends(ListBean<FriendsBean> list) {
        // Both animations stop and the flag is cleared before the null check, so even a null reply
        // ends the spinner and lets the next load more advance the page.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadMorePending = false;

        if (list == null) {
            return;
        }
        List<FriendsBean> friendsBeans = list.getContents();
        // A short page ends paging: with a page size of 20, a reply counting 7 rows marks the list
        // as having no more data.
        if (list.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The first page replaces the adapter's rows; any later page is appended to them.
        if (queryReq.isFirstPage()) {
            adapter.setNewInstance(friendsBeans);
        } else {
            adapter.addData(friendsBeans);
        }

        // The no-match toast needs a non-empty keyword, a first page and no rows; an empty list
        // without a keyword shows nothing.
        if ((friendsBeans == null || friendsBeans.size() == 0) && !TextUtils.isEmpty(queryReq.getKeysword()) && queryReq.isFirstPage()) {
            ToastUtils.showToastText(getString(R.string.bzhyxtjhy));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the flag makes a later load more move on from the first page instead of asking
        // for it again.
        loadMorePending = false;
        queryReq = (QueryReqBean) queryReq.firstPage();
        this.requestList();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page, or asks again for a page whose load failed. showFriends appends
        // these rows because the query is not on its first page.
        if (!loadMorePending) {
            queryReq = (QueryReqBean) queryReq.nextPage();
        }
        loadMorePending = true;
        this.requestList();
    }

    /**
     * Only "Team" and "Dalmevan" send a request; any other source does nothing. teamId goes into
     * the team or dalmevan field to match.
     */
    public final void requestList() {
        switch (source) {
            case "Team":
                queryReq.setTeamId(teamId);
                presenter.loadTeamInviteFriends(queryReq);
                break;
            case "Dalmevan":
                queryReq.setDalmevanId(teamId);
                presenter.loadDalmevanInviteFriends(queryReq);
                break;
        }
    }

    @Override
    public void showError(int code, String message) {
        // loadMorePending is left set here, so after a failed load more the next one asks for the
        // same page again.
        super.showError(code, message);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showEmpty() {
        // autoRefresh plays the refresh animation and calls onRefresh, which reloads from the
        // first page.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.ivSearch)
    @SuppressLint("NonConstantResourceId")
    public void onSearch() {
        String keyword = edtSearch.getText().toString();
        // The keyword is stored as typed, even when empty, and the reset to the first page makes
        // showFriends replace the list instead of appending.
        queryReq.setKeysword(keyword);
        loadMorePending = false;
        queryReq = (QueryReqBean) queryReq.firstPage();
        this.requestList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tvInvitation) {
            FriendsBean item = adapter.getData().get(position);
            // The local source holds a tip text and shadows the field, so the field is read as
            // this.source. Tips are checked in order: isWorkTyke 0 gives jnbppxjhy, then
            // membership in the current team or dalmevan gives yjjrxd or yjjjzd; an empty string
            // means no tip applies.
            String source = item.getIsWorkTyke() == 0 ? getString(R.string.jnbppxjhy) :
                    (this.source.equals("Team") && item.getIsJoinTeam() == 1) ? getString(R.string.yjjrxd)
                            : (this.source.equals("Dalmevan") && item.getIsJoinDalmevan() == 1) ? getString(R.string.yjjjzd) : "";
            if (!TextUtils.isEmpty(source)) {
                ToastUtils.showToastText(source);
                return;
            }

            // Only state 0 sends an invite; rows in state 1 or 2 ignore the tap. When
            // AppConfig.isTestEnv() is true, the Hsz variant of each presenter call is used.
            if (item.getIsInvitation() == 0) {
                switch (this.source) {
                    case "Team":
                        if (AppConfig.isTestEnv()) {
                            presenter.inviteToTeamHsz(teamId, item.getId());
                        } else {
                            presenter.inviteToTeam(teamId, item.getId());
                        }
                        break;

                    case "Dalmevan":
                        if (AppConfig.isTestEnv()) {
                            presenter.inviteToDalmevanHsz(teamId, item.getId());
                        } else {
                            presenter.inviteToDalmevan(teamId, item.getId());
                        }
                        break;
                }
            }
        }
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“回车键”
            edtSearch.clearFocus();
            onSearch();
        }
        // Returns true for every action, so the editor treats even non-search actions as handled.
        return true;
    }
}
