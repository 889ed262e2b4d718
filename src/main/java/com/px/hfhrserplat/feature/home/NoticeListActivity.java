/*
 * Lists notices page by page and opens NoticeDetailsActivity for a tapped item. initData sends the
 * first query, pull-to-refresh asks for the first page again, and pull-up asks for the next page.
 * The presenter answers through showNoticeList, which replaces or appends rows, or through
 * showError. queryParams holds the paging state for every request, and two flags let a failed
 * load-more be retried for the same page.
 */
package com.px.hfhrserplat.feature.home;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseActivity;
import platform.app.core.feature.home.NoticeListPresenter;
import platform.app.core.feature.home.NoticeListView;
import app.common.ui.DateUtils;

import java.util.List;

public class NoticeListActivity extends BaseActivity<NoticeListPresenter> implements NoticeListView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Paging state shared by every request; showNoticeList reads isFirstPage() from it to choose
     * between replacing and appending.
     */
    public QueryReqBean queryParams;
    public BaseQuickAdapter adapter;
    /**
     * True while the latest request was a load-more; showError copies it into retryPage.
     */
    private boolean loadingMore;
    /**
     * When true, the next load-more resends queryParams as it is instead of calling nextPage(), so
     * a failed page is requested again rather than skipped.
     */
    private boolean retryPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void showNoticeList(ListBean<NoticeListBean> listBean) {
        // Both are closed because the response may answer either a refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<NoticeListBean> contents = listBean.getContents();
        // A short page ends paging: with a page size of 10 and 7 items returned, the footer
        // switches to no more data.
        if (listBean.getCurrentCount() < queryParams.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (queryParams.isFirstPage()) {
            adapter.setNewInstance(contents);
        } else {
            adapter.addData(contents);
        }
    }

    @Override
    public void initData() {
        queryParams = new QueryReqBean();
        presenter.getNoticeList(queryParams);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        initAdapter();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉
                // A refresh resets both flags, so an earlier failed load-more is not retried.
                loadingMore = false;
                retryPage = false;
                presenter.getNoticeList((QueryReqBean) queryParams.firstPage());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多（加载下一页）
                loadingMore = true;
                // For example, a load-more fails and showError sets retryPage; the next pull-up
                // resends the same params, and the flag is then cleared.
                presenter.getNoticeList(retryPage ? queryParams : (QueryReqBean) queryParams.nextPage());
                retryPage = false;
            }
        });
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Only a failed load-more sets retryPage; a failed refresh clears it.
        retryPage = loadingMore;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public NoticeListPresenter createPresenter() {
        return new NoticeListPresenter(this);
    }

    public final void initAdapter() {
        (adapter = new BaseQuickAdapter<NoticeListBean, BaseViewHolder>(R.layout.item_notice_list) {
            @Override
            public void convert(BaseViewHolder helper, NoticeListBean bean) {
                helper.setText(R.id.tvName, bean.getTitle());
                helper.setText(R.id.tvContent, Html.fromHtml(bean.getContent()));
                helper.setText(R.id.tvTime, DateUtils.formatChineseDate(bean.getCreateDate()));
                Glide.with(getContext()).load("http://files.example/" + bean.getLogo()).into((ImageView) helper.getView(R.id.ivImg));
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The whole bean goes into the bundle under the key NoticeDetailsActivity reads,
                // so the detail screen needs no request.
                NoticeListBean noticeListBean = (NoticeListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("NoticeListBean", noticeListBean);
                openActivityWithBundle(NoticeDetailsActivity.class, bundle);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
