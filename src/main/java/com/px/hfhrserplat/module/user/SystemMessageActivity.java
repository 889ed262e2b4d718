package com.px.hfhrserplat.module.user;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.NewSysMsgEvent;
import com.px.hfhrserplat.bean.event.UpdateDealtCountEvent;
import com.px.hfhrserplat.bean.param.MessageReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.SysMessageListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.account.presenter.MessagePresenter;
import app.account.presenter.MessageView;
import app.ui.adapter.SystemMessageAdapter;
import app.region.PushManager;
import app.common.ui.AppConfig;
import app.common.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Paged list of system messages. Status 0 marks an unread item, and reading it sets it to 1.
 */
public class SystemMessageActivity extends AppBaseActivity<MessagePresenter>
    implements MessageView, OnRefreshLoadMoreListener {
  @BindView(R.id.titleBar)
  public TitleBar titleBar;
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  public SystemMessageAdapter adapter;
  public MessageReqBean requestBean;

  @Override
  public int getLayoutId() {
    return R.layout.activity_system_message;
  }

  @Override
  public boolean isStatusBarDarkFont() {
    return AppConfig.isTestEnv();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Refresh restarts from the first page; onLoadMore below advances one page instead.
    requestBean.firstPage();
    presenter.loadMessages(requestBean);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    requestBean.nextPage();
    presenter.loadMessages(requestBean);
  }

  @Override
  public void showMessageList(ListBean<SysMessageListBean> body) {
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();

    // A page shorter than the page size means there is nothing more to load
    if (body.getCurrentCount() < requestBean.getPageSize()) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }

    List<SysMessageListBean> contents = body.getContents();

    if (requestBean.isFirstPage()) {
      adapter.setList(contents);
    } else {
      adapter.addData(contents);
    }

    // Counts unread items across every loaded page, not just this one. The title-bar right text
    // shows only while at least one remains.
    int count = 0;

    List<SysMessageListBean> data = adapter.getData();
    for (SysMessageListBean datum : data) {
      if (datum.getStatus() == 0) {
        count++;
      }
    }

    titleBar.getRightTextView().setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void initView() {
    // The stored unread count and badge are cleared and the change announced only when the feature
    // flag is on.
    if(AppConfig.isFeatureEnabled()){
      SpUtils.remove(context, "sys_message_number");
      PushManager.getInstance().refreshBadgeNumber();
      EventBus.getDefault().post(new NewSysMsgEvent());
    }

    // Hidden until a loaded page reports an unread item.
    titleBar.getRightTextView().setVisibility(View.INVISIBLE);
    titleBar.setListener(this::onTitleBarAction);
    initRecyclerView();
    refreshLayout.setOnRefreshLoadMoreListener(this);
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setEnableRefresh(true);

    // Both refresh callbacks use requestBean, so it must exist before any pull gesture. The first
    // page is requested right away.
    requestBean = new MessageReqBean();
    presenter.loadMessages(requestBean);
  }

  @Override
  public void onMessageRead(String id) {
    // The count-update event is posted before the local change. Only the first item with a
    // matching id is updated, and id must not be null.
    EventBus.getDefault().post(new UpdateDealtCountEvent());

    List<SysMessageListBean> data = adapter.getData();
    for (int i = 0; i < data.size(); i++) {
      SysMessageListBean bean = data.get(i);
      if (id.equals(bean.getId())) {
        bean.setStatus(1);
        adapter.notifyItemChanged(i);
        break;
      }
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void onAllMessagesRead(String id) {
    // Marks every loaded item read whatever id holds, then redraws the whole list.
    EventBus.getDefault().post(new UpdateDealtCountEvent());

    List<SysMessageListBean> data = adapter.getData();
    for (int i = 0; i < data.size(); i++) {
      SysMessageListBean bean = data.get(i);
      bean.setStatus(1);
    }

    adapter.notifyDataSetChanged();
    titleBar.getRightTextView().setVisibility(View.INVISIBLE);
  }

  @Override
  public MessagePresenter createPresenter() {
    return new MessagePresenter(this);
  }

  @Override
  public void showError(int errorCode, String msg) {
    super.showError(errorCode, msg);
    // A failed load-more (the layout still loading) steps the page back, so the next load-more
    // asks for it again; a failed mark-read leaves the page as it is.
    if (refreshLayout.isLoading()) {
      requestBean.setPageNumber(requestBean.getPageNumber() - 1);
    }
    // Ends the refresh the same way showMessageList does, so a failed load leaves the layout in
    // the same state as a successful one.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  private void onTitleBarAction(View view, int action, String extra) {
    if (action == 2 || action == 1) {    //点击返回按钮
      onBackPressed();
    } else if (action == 3) {
      // Action 3 asks the presenter to mark all messages read. The list changes only when
      // onAllMessagesRead is called back.
      presenter.readAllMessages();
    }
  }

  public final void initRecyclerView() {
    adapter = new SystemMessageAdapter();
    adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
  }

  private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
    SysMessageListBean item = adapter.getItem(position);
    // Only unread items send a request; tapping a read item does nothing.
    if (item.getStatus() == 0) {
      presenter.readMessage(item.getId());
    }
  }
}
