/*
 * Shows the list of system messages with pull-to-refresh and paging, and lets the user mark one
 * message or all of them read. initView builds the adapter, registers this activity as the refresh
 * and load-more listener, and asks the presenter for the first page using the shared request
 * object. onRefresh and onLoadMore change the request's page and reload. showMessages replaces or
 * appends rows depending on that page, and showError steps the page back after a failed load-more.
 * The mark-read callbacks change item status in place and post an UpdateDealtCountEvent. The title
 * bar's right text is shown only while some loaded message has status 0.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseActivity;
import app.login.presenter.MessagePresenter;
import app.login.presenter.SysMessageView;
import app.common.ui.AppConfig;
import app.services.PushManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.NewSysMsgEvent;
import com.px.hfhrserplat.bean.param.MessageReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.SysMessageListBean;
import com.px.hszserplat.bean.event.UpdateDealtCountEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.common.SpUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 系统消息列表
 */
public class SystemMessageActivity extends BaseActivity<MessagePresenter>
    implements SysMessageView, OnRefreshLoadMoreListener {

  @BindView(R.id.titleBar)
  public TitleBar titleBar;
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;

  public BaseQuickAdapter<SysMessageListBean, BaseViewHolder> adapter;
  public MessageReqBean request;

  @Override
  public int getLayoutId() {
    return R.layout.activity_system_message;
  }

  @Override
  public void initView() {
    // When the feature flag is on, opening the list removes the stored unread count, updates the
    // badge and posts NewSysMsgEvent.
    if (AppConfig.isFeatureEnabled()) {
      SpUtils.remove(context, "sys_message_number");
      PushManager.getInstance().updateBadgeNumber();
      EventBus.getDefault().post(new NewSysMsgEvent());
    }
    // The right text stays hidden until showMessages finds an unread row.
    titleBar.getRightTextView().setVisibility(View.INVISIBLE);
    titleBar.setListener(this::onTitleBarAction);
    //列表适配器
    initAdapter();
    refreshLayout.setOnRefreshLoadMoreListener(this);
    //加载消息
    request = new MessageReqBean();
    presenter.loadMessages(request);
  }

  @Override
  public MessagePresenter createPresenter() {
    return new MessagePresenter(this);
  }

  @Override
  public void showError(int code, String error) {
    // A failed load-more (the layout still loading) steps the page back, so the next load-more
    // asks for it again; a failed mark-read leaves the page as it is.
    if (refreshLayout.isLoading()) {
      request.setPageNumber(request.getPageNumber() - 1);
    }
    super.showError(code, error);
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  public final void initAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    adapter = new BaseQuickAdapter<SysMessageListBean, BaseViewHolder>(R.layout.rv_system_item) {
      @Override
      public void convert(BaseViewHolder helper, SysMessageListBean item) {
        helper.setText(R.id.tvTime, item.getCreateDate());
        helper.setText(R.id.tv_type, item.getTitle());
        helper.setText(R.id.tvContent, item.getContent());
        // Status 0 shows the red dot. onMessageHandled and onAllMessagesRead set items to 1, which
        // hides it.
        helper.setVisible(R.id.tvRedDot, item.getStatus() == 0);
      }
    };
    recyclerView.setAdapter(adapter);
    // This is registered as the item click listener despite its name. A tap on an item whose
    // status is not 0 sends nothing.
    adapter.setOnItemClickListener(this::onItemChildClick);
  }

  private void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
    SysMessageListBean item = adapter.getItem(position);
    if (item.getStatus() == 0) {
      presenter.handleMessage(item.getId());
    }
  }

  private void onTitleBarAction(View v, int action, String extra) {
    // Action codes 1 and 2 both go back, and 3 marks every message read; any other code is
    // ignored.
    if (action == 2 || action == 1) {
      onBackPressed();
    } else if (action == 3) {
      //全部设为已读
      presenter.readAllMessages();
    }
  }

  /********************************************* 请求回调 *******************************************/
  @Override
  public void onMessageHandled(String smsId) {
    EventBus.getDefault().post(new UpdateDealtCountEvent());
    /** 刷新列表*/
    List<SysMessageListBean> list = adapter.getData();
    // Finds the first loaded row with the returned id, marks it read and redraws only that row. If
    // no loaded row has the id, nothing changes.
    for (int i = 0; i < list.size(); i++) {
      SysMessageListBean item = list.get(i);
      if (smsId.equals(item.getId())) {
        item.setStatus(1);
        adapter.notifyItemChanged(i);
        break;
      }
    }
  }

  @Override
  @SuppressLint("NotifyDataSetChanged")
  public void onAllMessagesRead(String msg) {
    EventBus.getDefault().post(new UpdateDealtCountEvent());
    /**刷新列表  设为全部已读*/
    List<SysMessageListBean> list = adapter.getData();
    for (int i = 0; i < list.size(); i++) {
      SysMessageListBean item = list.get(i);
      // Only rows already loaded in the adapter are marked read here.
      item.setStatus(1);
    }
    adapter.notifyDataSetChanged();
    titleBar.getRightTextView().setVisibility(View.INVISIBLE);
  }

  @Override
  public void showMessages(ListBean<SysMessageListBean> list) {
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
    // A short page ends paging: with a page size of 20, a page of 12 items turns off further
    // load-more.
    if (list.getCurrentCount() < request.getPageSize()) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
    List<SysMessageListBean> contents = list.getContents();
    // Whether the first page is loading decides which adapter call takes the rows. This depends on
    // the state onLoadMore or onRefresh last set.
    if (request.isFirstPage()) {
      adapter.setList(contents);
    } else {
      adapter.addData(contents);
    }
    //是否显示全部已读（右上角）
    List<SysMessageListBean> data = adapter.getData();
    int count = 0;
    // Unread rows are counted across all loaded rows, not just the new page, so an unread row on
    // an earlier page keeps the right text visible.
    for (SysMessageListBean item : data) {
      if (item.getStatus() == 0) count++;
    }
    titleBar.getRightTextView().setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    request.nextPage();
    presenter.loadMessages(request);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    request.firstPage();
    presenter.loadMessages(request);
  }
}
