/*
 * Lists friends who can be recommended to a team or a dalmevan, chosen by the source extra, with
 * paging, pull to refresh and keyword search. initData sets the title and starts the first load.
 * Refresh, load more and search each move the shared queryReq to the right page and go through
 * requestList to the presenter, which replies with showFriends, showError or showEmpty. Tapping a
 * row's label shows a tip or, for a row not yet recommended, sends the recommendation.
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
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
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
 * 推荐好友
 */
public class RecommendFriendsActivity extends AppBaseActivity<MemberPresenter> implements FriendsView, OnRefreshLoadMoreListener, OnItemChildClickListener {

    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    public String source;
    public QueryReqBean queryReq;
    public String teamId;

    public RecommendFriendsActivity.RecommendFriendsAdapter adapter;

    /**
     * Row adapter that shares the invitation screen's item layout; its label offers recommending
     * instead of inviting.
     */
    public class RecommendFriendsAdapter extends BaseQuickAdapter<FriendsBean, BaseViewHolder> {

        public RecommendFriendsAdapter() {
            super(R.layout.rv_invitation_friends_item);
        }

        @Override
        public void convert(BaseViewHolder holder, FriendsBean item) {

            ((RequestBuilder) Glide.with(context).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head)).into((ImageView) holder.getView(R.id.ivHead));
            holder.setText(R.id.tvName, item.getUserName());
            // A null work type is shown as empty text.
            holder.setText(R.id.tvWorkType, item.getWorkType() == null ? "" : item.getWorkType().toString());

            // Both branches set text, colour and background, because a recycled row view would
            // otherwise keep the previous row's look. State 1 shows ytj in grey; any other state,
            // including 2, shows the tj button.
            if (item.getIsInvitation() == 1) {
                holder.setText(R.id.tvInvitation, R.string.ytj);
                holder.setTextColorRes(R.id.tvInvitation, R.color.color_999999);
                holder.setBackgroundColor(R.id.tvInvitation, Color.TRANSPARENT);
            } else {
                holder.setText(R.id.tvInvitation, R.string.tj);
                holder.setTextColorRes(R.id.tvInvitation, R.color.white);
                holder.setBackgroundResource(R.id.tvInvitation, R.drawable.text_bg_shape);
            }

            // Membership in the current source's team or dalmevan overrides the label set above. A
            // null source throws in the switch.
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
        // Reuses the invitation screen's layout, so the same view ids are bound here.
        return R.layout.activity_invitation_friends;
    }

    @Override
    public void initView() {
        this.bindTitleBar(R.id.titleBar);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter field is set inside the call, so the child-click registration below applies
        // to the adapter the list displays.
        rvList.setAdapter(adapter = new RecommendFriendsActivity.RecommendFriendsAdapter());
        adapter.addChildClickViewIds(R.id.tvInvitation);
        adapter.setOnItemChildClickListener(this);

        edtSearch.setOnEditorActionListener(this::handleEditorAction);
    }


    @Override
    public void initData() {
        source = getIntent().getExtras().getString("source");
        teamId = getIntent().getExtras().getString("teamId");

        // Only the two known sources retitle the screen; any other source keeps the layout's title
        // text.
        if ("Team".equals(source)) {
            titleBar.getCenterTextView().setText(R.string.tjxd);
        } else if ("Dalmevan".equals(source)) {
            titleBar.getCenterTextView().setText(R.string.djzd);
        }

        // queryReq has to exist before requestList writes the team id into it.
        queryReq = new QueryReqBean();
        this.requestList();
    }

    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void showFriends(ListBean<FriendsBean> list) {
        // The animations stop before the null check, so a null reply still ends the spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (list == null) {
            return;
        }
        List<FriendsBean> friendsBeans = list.getContents();
        // With a page size of 20, a reply whose current count is 7 marks the list as having no
        // more data.
        if (list.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // isFirstPage decides between replacing and appending, so each caller must set the page
        // before calling requestList.
        if (queryReq.isFirstPage()) {
            adapter.setNewInstance(friendsBeans);
        } else {
            adapter.addData(friendsBeans);
        }

        // The toast needs a non-empty keyword, a first page and no rows; a plain empty list shows
        // nothing.
        if ((friendsBeans == null || friendsBeans.size() == 0) && !TextUtils.isEmpty(queryReq.getKeysword()) && queryReq.isFirstPage()) {
            ToastUtils.showToast(R.string.bzhyxtjhy);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryReq = (QueryReqBean) queryReq.firstPage();
        this.requestList();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each call advances one page; because the query is then past its first page, showFriends
        // appends the rows.
        queryReq = (QueryReqBean) queryReq.nextPage();
        this.requestList();
    }

    /**
     * Only "Team" and "Dalmevan" send a request. teamId goes into the field that matches source.
     */
    public final void requestList() {
        switch (source) {
            case "Team":
                queryReq.setTeamId(teamId);
                presenter.loadTeamRecommendFriends(queryReq);
                break;
            case "Dalmevan":
                queryReq.setDalmevanId(teamId);
                presenter.loadDalmevanRecommendFriends(queryReq);
                break;
        }
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showEmpty() {
        // autoRefresh plays the refresh animation and triggers onRefresh, which reloads from the
        // first page.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.ivSearch)
    @SuppressLint("NonConstantResourceId")
    public void onSearch() {
        String keyword = edtSearch.getText().toString();
        // The keyword is stored as typed, even when empty, and the reset to the first page makes
        // showFriends replace the list.
        queryReq.setKeysword(keyword);
        queryReq = (QueryReqBean) queryReq.firstPage();
        this.requestList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tvInvitation) {
            FriendsBean item = adapter.getData().get(position);
            // Tips are checked in order: isWorkTyke 0 gives jnbppxjhy, then membership in the
            // current team or dalmevan gives yjjrxd or yjjjzd. Android resource ids are never 0,
            // so 0 marks that no tip applies.
            int tipRes = item.getIsWorkTyke() == 0 ? R.string.jnbppxjhy :
                    (this.source.equals("Team") && item.getIsJoinTeam() == 1) ? R.string.yjjrxd
                            : (this.source.equals("Dalmevan") && item.getIsJoinDalmevan() == 1) ? R.string.yjjjzd : 0;
            if (tipRes != 0) {
                ToastUtils.showToast(tipRes);
                return;
            }

            // Only a row in state 0 is recommended; other rows ignore the tap.
            if (item.getIsInvitation() == 0) {
                switch (this.source) {
                    case "Team":
                        presenter.recommendToTeam(teamId, item.getId());
                        break;

                    case "Dalmevan":
                        presenter.recommendToDalmevan(teamId, item.getId());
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
        // Every editor action is reported as handled, whether it is a search or not.
        return true;
    }

}
