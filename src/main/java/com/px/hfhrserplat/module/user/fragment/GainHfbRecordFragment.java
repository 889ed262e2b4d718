/*
 * Shows one kind of Hfb record as a paged, pull-to-refresh list. The record type and key come from
 * the constructor and are restored from the arguments after recreation. A HfbListPresenter fetches
 * each page with the shared queryReq. Each result returns through onHfbListLoaded, and each
 * failure through showError. Refresh resets queryReq to the first page and load-more moves it
 * forward before asking again, so queryReq always describes the page that is in flight.
 */
package com.px.hfhrserplat.module.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.HfbListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.account.presenter.HfbListPresenter;
import app.account.presenter.HfbListView;
import app.base2.AppBaseFragment;
import app.common.ui.DrawableFactory;
import app.common.ListPageUtils;

import java.util.List;

public class GainHfbRecordFragment extends AppBaseFragment<HfbListPresenter> implements HfbListView, OnRefreshLoadMoreListener {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Created in onViewReady, so list callbacks must not arrive before the view is ready.
     */
    public BaseQuickAdapter<HfbListBean, BaseViewHolder> adapter;
    /**
     * Holds the paging state shared by initData, refresh, load-more, the result handler and
     * showError.
     */
    public QueryReqBean queryReq;
    /**
     * Fixed at construction, kept in the arguments for a recreated fragment, and sent unchanged
     * with every load.
     */
    public int recordType;
    /**
     * Sent with recordType on every load; restored from the arguments like recordType.
     */
    public String recordKey;

    public GainHfbRecordFragment() {
    }

    /**
     * Copying both values into the arguments lets initFromBundle restore them when the system
     * rebuilds the fragment with the no-arg constructor.
     */
    public GainHfbRecordFragment(int recordType, String recordKey) {
        this.recordType = recordType;
        this.recordKey = recordKey;
        Bundle args = new Bundle();
        args.putInt("recordType", recordType);
        args.putString("recordKey", recordKey);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Reads from getArguments(), so a fragment made with the no-arg constructor and no
        // arguments fails here.
        recordType = getArguments().getInt("recordType");
        recordKey = getArguments().getString("recordKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_get_hfb_record;
    }

    @Override
    public void initData() {
        // A fresh query object starts the list from its first page before the first request.
        queryReq = new QueryReqBean();
        presenter.loadList(recordType, recordKey, queryReq);
    }

    @Override
    public void onViewReady() {
        // Each row shows the earned coins, their task, the time and the balance after them.
        adapter = new BaseQuickAdapter<HfbListBean, BaseViewHolder>(R.layout.rv_detailed_item) {

            @Override
            public void convert(BaseViewHolder holder, HfbListBean bean) {
                holder.setText(R.id.tvTitle, bean.getTitle());
                holder.setText(R.id.tvTip, bean.getTaskName());
                // Amounts are always shown as gains; for example 5 becomes "+5" followed by the
                // unit string.
                holder.setText(R.id.tvHfb, "+" + bean.getHfCoin() + getString(R.string.hfb));
                holder.setText(R.id.tv_time, bean.getCreateDate());
                // An empty or null balance is shown as "0" instead of an empty slot in the format
                // string.
                holder.setText(R.id.tvHfbBalance, String.format(getString(R.string.yehbs), TextUtils.isEmpty(bean.getHfGoldTotal()) ? "0" : bean.getHfGoldTotal()));
                // The divider is hidden only on the last row, so a one-item list shows no divider.
                holder.setVisible(R.id.line, holder.getBindingAdapterPosition() != getItemCount() - 1);
                //设置背景
                holder.itemView.setBackground(holder.getBindingAdapterPosition() == 0
                        ? DrawableFactory.createBottomRoundedDrawable(getContext())
                        : holder.getBindingAdapterPosition() == getItemCount() - 1
                        ? DrawableFactory.createTopRoundedDrawable(getContext())
                        : DrawableFactory.createRippleDrawable(getContext()));

            }

        };
        // Wiring the listener last means refresh and load-more can only start once the adapter
        // exists.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public HfbListPresenter createPresenter() {
        return new HfbListPresenter(this);
    }

    @Override
    public void onHfbListLoaded(ListBean<HfbListBean> listBean) {
        // Both indicators are closed because the result does not say whether a refresh or a
        // load-more started it.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<HfbListBean> listBeanRows = listBean.getContents();

        // A short page marks the end. For example, with a page size of 10, a response of 7 rows
        // disables further load-more.
        if (listBean.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The first page replaces the list and sets the empty view, which therefore appears only
        // when a first page has no rows. Later pages are appended.
        if (queryReq.isFirstPage()) {
            adapter.setList(listBeanRows);
            adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
        } else {
            ListPageUtils.appendPage(adapter, listBeanRows);
        }

    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // A failed load-more puts the page back, so the next load-more asks for the same page again.
        if (!queryReq.isFirstPage()) queryReq.setPageNumber(queryReq.getPageNumber() - 1);
        // Both indicators are stopped so a failed request does not leave a spinner running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging before the request so the response is treated as a first page and replaces
        // the list.
        queryReq.firstPage();
        presenter.loadList(recordType, recordKey, queryReq);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; showError moves it back if the request fails.
        queryReq.nextPage();
        presenter.loadList(recordType, recordKey, queryReq);
    }
}
