/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and opens the detail screen
 * when a notice is tapped. initData creates the single QueryReqBean and asks for the first page.
 * Refresh rewinds that bean with firstPage and load-more advances it with nextPage, each before
 * calling the presenter. The presenter answers through showNoticeList or showError. Both stop the
 * refresh and load-more animations; showNoticeList replaces or appends adapter data and keeps
 * loadedPages in step, so a failed load-more can put the query back.
 */
package com.px.hfhrserplat.module.home;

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

import app.base2.AppBaseActivity;
import app.common.ui.DateUtils;
import app.function.search.NoticeListPresenter;
import app.function.search.NoticeListView;

import java.util.List;

/**
 * Description: 通知公告列表
 */
public class NoticeListActivity extends AppBaseActivity<NoticeListPresenter> implements NoticeListView {

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;

  public QueryReqBean query;
  public BaseQuickAdapter adapter;
  /**
   * True from a load-more request until its result or error; showError rewinds the query only
   * while this is set.
   */
  private boolean loadingMore;
  /**
   * Pages now in the adapter: set to 1 on a first-page result and raised by one for each appended
   * page.
   */
  private int loadedPages;

  @Override
  public int getLayoutId() {
    return R.layout.activity_notice_list;
  }

  @Override
  public NoticeListPresenter createPresenter() {
    return new NoticeListPresenter(this);
  }

  @Override
  public void initView() {
    bindTitleBar(R.id.titleBar);
    initAdapter();

    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        // The same query object is advanced and sent, so its page stays advanced until a refresh
        // or a failed load-more resets it.
        presenter.loadNoticeList((QueryReqBean) query.nextPage());
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        loadingMore = false;
        presenter.loadNoticeList((QueryReqBean) query.firstPage());
      }
    });
  }

  @Override
  public void initData() {
    query = new QueryReqBean();
    presenter.loadNoticeList(query);
  }

  @Override
  public void showNoticeList(ListBean<NoticeListBean> listBean) {
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
    List<NoticeListBean> list = listBean.getContents();
    // A page shorter than pageSize is treated as the last, so load-more is turned off; e.g.
    // pageSize 10 with 7 results.
    if (listBean.getCurrentCount() < query.getPageSize()) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }

    // A first page (initial load or refresh) replaces the list; any later page is appended.
    if (query.isFirstPage()) {
      adapter.setNewInstance(list);
      loadedPages = 1;
    } else {
      adapter.addData(list);
      loadedPages++;
    }
  }

  @Override
  public void showError(int errCode, String errMsg) {
    super.showError(errCode, errMsg);
    if (loadingMore) {
      // Return query to the last page that loaded, so the next load-more asks for the failed page.
      query.firstPage();
      // Example: loadedPages 3 and the request for the fourth page fails; firstPage plus two
      // nextPage calls leaves the query on the third page.
      for (int i = 1; i < loadedPages; i++) {
        query.nextPage();
      }
      loadingMore = false;
    }
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  public final void initAdapter() {
    adapter = new BaseQuickAdapter<NoticeListBean, BaseViewHolder>(R.layout.item_notice_list) {
      @Override
      public void convert(BaseViewHolder helper, NoticeListBean item) {
        helper.setText(R.id.tvName, item.getTitle());
        helper.setText(R.id.tvContent, Html.fromHtml(item.getContent()));
        helper.setText(R.id.tvTime, DateUtils.formatChineseDate(item.getCreateDate()));
        Glide.with(getContext()).load("http://cdn.example/"+item.getLogo()).into((ImageView) helper.getView(R.id.ivImg));
      }
    };
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position indexes the outer adapter field's data, which is the list of NoticeListBean set
        // by showNoticeList.
        NoticeListBean noticeListBean = (NoticeListBean) NoticeListActivity.this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("NoticeListBean",noticeListBean);
        navigateWithBundle(NoticeDetailsActivity.class,bundle);

      }
    });

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
  }
}
