/*
 * Shows a paged, pull-to-refresh list of gain records for one scope picked by recordType, with
 * teamId or dalmevanId for the team and Dalmevan scopes. The constructor stores those three values
 * in the arguments bundle and initFromBundle reads them back. initData creates queryReq and sends
 * the first request; initViews builds the adapter and registers this fragment with the refresh
 * layout. Refresh and load-more move queryReq to the first or next page and call loadData. The
 * presenter answers through showHfbList or showError; showError also steps a load-more page back.
 */
package com.px.hfhrserplat.feature.user.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.HfbListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;
import app.common.ui.DateUtils;
import app.login.presenter.HfbListPresenter;
import app.login.presenter.HfbListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/*
 * 获取明细
 * */
public class GainHfbRecordFragment extends BaseFragment<HfbListPresenter> implements HfbListView, OnRefreshLoadMoreListener {
    /**
     * Lists gain records for recordType "me", "Team" or "Dalmevan". Any other value sends no
     * request and fills no row fields.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Raw type; the anonymous subclass built in initViews binds HfbListBean rows.
     */
    public BaseQuickAdapter adapter;
    /**
     * Carries page state and the scope id between requests; onRefresh and onLoadMore replace it,
     * showHfbList reads its page to choose between replacing and appending, and showError may
     * lower its page number.
     */
    public QueryReqBean queryReq;
    /**
     * recordType picks both the request and the item getters. teamId is used only for "Team",
     * dalmevanId only for "Dalmevan".
     */
    public String recordType;
    public String teamId;
    public String dalmevanId;

    public GainHfbRecordFragment() {
    }

    /**
     * The values also go into the arguments so initFromBundle can restore them when the system
     * recreates the fragment through the empty constructor.
     */
    public GainHfbRecordFragment(String recordType, String teamId, String dalmevanId) {
        this.recordType = recordType;
        this.teamId = teamId;
        this.dalmevanId = dalmevanId;
        Bundle args = new Bundle();
        args.putString("recordType", recordType);
        args.putString("teamId", teamId);
        args.putString("dalmevanId", dalmevanId);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Requires arguments to be set, as the three-argument constructor does.
        recordType = getArguments().getString("recordType");
        teamId = getArguments().getString("teamId");
        dalmevanId = getArguments().getString("dalmevanId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gain_hfb_record;
    }

    @Override
    public void initData() {
        // queryReq has to exist before loadData, which writes the scope id into it for the team
        // and Dalmevan requests.
        queryReq = new QueryReqBean();
        loadData();
    }

    @Override
    public void initViews() {
        adapter = new BaseQuickAdapter<HfbListBean, BaseViewHolder>(R.layout.rv_detailed_item) {
            @Override
            public void convert(BaseViewHolder helper, HfbListBean item) {
                // "me" rows show title, raw date and type. Team/Dalmevan rows show taskname, a date
                // converted by compactTimeToDash, and content. Both prefix the amount with "+".
                switch (recordType) {
                    case "me":
                        helper.setText(R.id.tvTitle, item.getTitle())
                                .setText(R.id.tv_time, item.getCreateDate())
                                .setText(R.id.tvTip, item.getType())
                                .setText(R.id.tvHfb, "+" + item.getHfCoin());
                        break;
                    case "Team":
                    case "Dalmevan":
                        // These rows read the lower-case getters getTaskname, getCreatedate and
                        // getHfgold, while "me" rows read getTitle, getCreateDate and getHfCoin.
                        helper.setText(R.id.tvTitle, item.getTaskname())
                                .setText(R.id.tv_time, DateUtils.formatDateMinute(item.getCreatedate()))
                                .setText(R.id.tvTip, item.getContent())
                                .setText(R.id.tvHfb, "+" + item.getHfgold());
                        break;
                }
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // loadData writes the scope id again on whichever bean comes back, so it need not survive
        // firstPage.
        queryReq = (QueryReqBean) queryReq.firstPage();
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // nextPage advances the page; if the request fails, showError brings the number back down.
        queryReq = (QueryReqBean) queryReq.nextPage();
        loadData();
    }

    @Override
    public HfbListPresenter createPresenter() {
        return new HfbListPresenter(this);
    }

    @Override
    public void showHfbList(ListBean<HfbListBean> bean) {
        // Both spinners are ended because this one callback answers both refresh and load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<HfbListBean> dataList = bean.getContents();
        // Example: with a page size of 10, a reply of 7 items turns load-more off; exactly 10
        // leaves it on, and an empty next page then turns it off.
        if (bean.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Reads the page state queryReq holds now, i.e. the one set by the last onRefresh or onLoadMore call.
        if (queryReq.isFirstPage()) {
            adapter.setNewInstance(dataList);
        } else {
            adapter.addData(dataList);
        }
    }

    /**
     * No type is set here, so queryReq keeps whatever type the bean already holds.
     */
    public final void loadData() {
        switch (recordType) {
            case "me":
                presenter.getMyGainRecords(queryReq);
                break;
            case "Team":
                queryReq.setTeamId(teamId);
                presenter.getTeamGainRecords(queryReq);
                break;
            case "Dalmevan":
                queryReq.setDalmevanId(dalmevanId);
                presenter.getDalmevanGainRecords(queryReq);
                break;
        }
    }

    @Override
    public void showError(int code, String msg) {
        // Example: load-more moves the page from 3 to 4, the request fails, and the page is set
        // back to 3, so the next load-more asks for 4 again; a failed first-page request leaves
        // the page as it is.
        super.showError(code, msg);
        // A failed load-more puts the page back, so the next load-more asks for the same page again.
        if (!queryReq.isFirstPage()) queryReq.setPageNumber(queryReq.getPageNumber() - 1);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
