/*
 * Shows the user's interview records as a paged list, with a date header row before each day's
 * interviews. From this list the user can accept, refuse or cancel an interview, open its task, or
 * join its video meeting. initView creates queryReq and loads the first page, and the presenter
 * answers in showInterviews. That method replaces the rows on the first page or appends them on
 * later pages, after addDateHeaders has inserted the header rows. queryReq holds the paging state
 * shared by onRefresh, onLoadMore and showInterviews. Status changes end in showInterviewStatus,
 * which refreshes the list, and joining a meeting ends in showRtcAuth.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base2.AppBaseActivity;
import app.function.search.InterviewPresenter;
import app.function.search.InterviewView;
import app.ui.adapter.InterviewRecordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.alirtc.AliMeetingActivity;
import com.px.alirtc.bean.RtcAuthInfo;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.InterviewStatus;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.InterviewBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.widget.dialog.InterviewDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.common.ClickUtils;
import app.common.ListPageUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class InterviewRecordActivity extends AppBaseActivity<InterviewPresenter>
    implements InterviewView, OnRefreshLoadMoreListener {
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.rv_list)
  public RecyclerView recyclerView;

  /**
   * Holds both kinds of row: date headers with item type 0 and interviews with item type 1. Click
   * positions index into this mixed list.
   */
  public InterviewRecordAdapter adapter;
  public QueryReqBean queryReq;

  @Override
  public int getLayoutId() {
    return R.layout.activity_interview_recored;
  }

  @Override
  public void initView() {
    bindTitleBar(R.id.titleBar);
    refreshLayout.setOnRefreshLoadMoreListener(this);

    initRecyclerView();

    // onRefresh and onLoadMore call firstPage and nextPage on this object without reassigning it,
    // so this one instance carries the paging state.
    queryReq = new QueryReqBean();
    presenter.loadInterviews(queryReq);
  }

  public final void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter = new InterviewRecordAdapter());
    adapter.setOnItemClickListener(this::onItemClick);
    // Only these child view ids are delivered to onChildClick. A new button needs its id added
    // here.
    adapter.addChildClickViewIds(R.id.tvRefuse, R.id.tvAccept, R.id.tvJoinMeeting);
    adapter.setOnItemChildClickListener(this::onChildClick);
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    InterviewBean interview = this.adapter.getData().get(position);
    // Header rows carry only a date, so a click on one opens nothing.
    if (interview.getItemType() == 0) {
      return;
    }
    showInterviewDialog(interview);
  }

  private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
    InterviewBean interview = this.adapter.getData().get(position);
    if (view.getId() == R.id.tvRefuse) {
      presenter.updateInterviewStatus(interview.getId(), InterviewStatus.REFUSED);
    } else if (view.getId() == R.id.tvAccept) {
      // Accept sends InterviewStatus.WAIT, the same status the dialog's acceptInterview sends.
      presenter.updateInterviewStatus(interview.getId(), InterviewStatus.WAIT);
    } else if (view.getId() == R.id.tvJoinMeeting) {
      // When isFastClick reports a fast click, the tap is dropped and no auth request is sent.
      if (ClickUtils.isFastClick()) {
        return;
      }
      // 确认参会
      presenter.loadRtcAuth(interview.getId());
    }
  }

  /** 显示面试详情 */
  public final void showInterviewDialog(InterviewBean interview) {
    // 用当前用户的姓名和头像填充面试信息
    UserInfoBean userInfoBean = getUserInfo();
    // If getUserInfo returns null, the interview keeps its own name and image. The list item
    // itself is changed, not a copy, so the row in the adapter changes too.
    if (userInfoBean != null) {
      interview.setUserName(userInfoBean.getUserName());
      interview.setHeadImage(userInfoBean.getHeadImg());
    }
    // isDestroyOnDismiss(true) lets XPopup release the dialog when it closes. Each row click
    // builds a new InterviewDialog.
    new XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .asCustom(
            new InterviewDialog(
                context,
                interview,
                new InterviewDialog.InterviewActionListener() {
                  @Override
                  public void cancelInterview(String id) {
                    presenter.updateInterviewStatus(id, InterviewStatus.CANCEL);
                  }

                  @Override
                  public void acceptInterview(String id) {
                    presenter.updateInterviewStatus(id, InterviewStatus.WAIT);
                  }

                  @Override
                  public void refuseInterview(String id) {
                    presenter.updateInterviewStatus(id, InterviewStatus.REFUSED);
                  }

                  @Override
                  public void showTask(String id) {
                    Bundle bundle = new Bundle();
                    // The id is handed to RecruitTaskDetailsActivity under the key "TaskId".
                    bundle.putString("TaskId", id);
                    navigateWithBundle(RecruitTaskDetailsActivity.class, bundle);
                  }

                  @Override
                  public void enterRoom(String inerviewId, String name) {
                    // Requests RTC auth for the interview this dialog was built with. showRtcAuth
                    // then opens the meeting.
                    presenter.loadRtcAuth(interview.getId());
                  }
                }))
        .show();
  }

  @Override
  public void showInterviews(ListBean<InterviewBean> tListBean) {
    // The same callback answers both a refresh and a load-more, so both indicators are finished.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();

    // A short page marks the end of the list. For example, with a page size of 10, a reply of 7
    // items turns off further load-more.
    if (tListBean.getCurrentCount() < queryReq.getPageSize()) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }

    if (queryReq.isFirstPage()) {
      // The list is cleared before addDateHeaders runs, so it sees no earlier rows and starts a
      // header at the first item of the new page.
      adapter.setList(null);
      adapter.setList(addDateHeaders(tListBean.getContents()));
    } else {
      // An appended page continues from the last row shown. A day that spans two pages gets no
      // second header.
      ListPageUtils.appendPage(adapter, addDateHeaders(tListBean.getContents()));
    }
  }

  /**
   * Walks the items in order and adds a header whenever an item's date differs from the previous
   * row's date. The first comparison uses the last row already in the adapter. For example, if the
   * last row shown is dated A and the items are dated A, A, B, the result is A, A, header B, B. A
   * null or empty list is returned unchanged.
   */
  public final List<InterviewBean> addDateHeaders(List<InterviewBean> data) {
    if (data == null || data.size() == 0) {
      return data;
    }
    List<InterviewBean> oldData = adapter.getData();
    String prevYmd = "";
    if (oldData.size() > 0) {
      // The last row may be a header or an interview. Both kinds carry the date, so either serves
      // as the starting point.
      prevYmd = oldData.get(oldData.size() - 1).getInterviewDateYmd();
    }
    List<InterviewBean> newData = new ArrayList<>();
    for (InterviewBean item : data) {
      String nextYmd = item.getInterviewDateYmd();
      if (!prevYmd.equals(nextYmd)) {
        InterviewBean header = new InterviewBean();
        header.setItemType(0);
        header.setInterviewDateYmd(nextYmd);
        newData.add(header);
        prevYmd = nextYmd;
      }
      // The item type is set on the incoming objects themselves, and the adapter uses it to tell
      // rows from headers.
      item.setItemType(1);
      newData.add(item);
    }

    return newData;
  }

  @Override
  public void showRtcAuth(RtcAuthInfo authInfo) {
    AliMeetingActivity.start(context, authInfo);
  }

  @Override
  public void showError(int errorType, String message) {
    // Finishes both indicators so that a failed load does not leave a spinner running.
    super.showError(errorType, message);
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void showInterviewStatus(String errorMsg) {
    // Any status result calls autoRefresh, which runs onRefresh and reloads from the first page.
    refreshLayout.autoRefresh();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // After this reset, showInterviews sees the first page and replaces the rows instead of
    // appending them.
    queryReq.firstPage();
    presenter.loadInterviews(queryReq);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    queryReq.nextPage();
    presenter.loadInterviews(queryReq);
  }

  @Override
  public InterviewPresenter createPresenter() {
    return new InterviewPresenter(this);
  }
}
