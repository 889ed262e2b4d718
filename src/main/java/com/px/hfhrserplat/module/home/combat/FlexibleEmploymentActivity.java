/*
 * A deprecated screen that lists flexible-employment tasks in pages, with a keyword box, three
 * type tabs and a pull-to-refresh list. One mutable query holds the keyword, type, filters and
 * page. Initial load, typing, tab changes, refresh, load-more and the filter screen's result all
 * update that query and ask the presenter for tasks. showTasks receives each page: it replaces the
 * list when the query is on its first page and appends otherwise. Tapping a row opens that task's
 * details, and the header buttons open filtering, the two record lists or my tasks.
 */
package com.px.hfhrserplat.module.home.combat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.home.TaskDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.NumberUtils;
import app.base2.AppBaseActivity;
import app.function.search.RecruitPresenter;
import app.function.search.RecruitView;
import app.common.ui.DateUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 灵活用工
 */
@Deprecated
public class FlexibleEmploymentActivity extends AppBaseActivity<RecruitPresenter>
    implements RecruitView, OnRefreshLoadMoreListener {
  @BindView(R.id.tvArea)
  public TextView tvArea;

  @BindView(R.id.edtKey)
  public EditText edtKey;

  @BindView(R.id.tabLayout)
  public TabLayout tabLayout;

  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  /**
   * Shared by every loader. firstPage() and nextPage() results are assigned back here, so the next
   * request and showTasks both see the current page. It is created in initData, and the handlers
   * below use it without a null check.
   */
  public QueryReqBean query;

  /**
   * Declared raw, but it holds TaskBean rows, which openTask casts back.
   */
  public BaseQuickAdapter adapter;

  @Override
  public void initData() {
    // The first load uses a fresh query: first page, with no keyword, type or filters set.
    query = new QueryReqBean();
    presenter.loadFlexibleTasks(query);
  }

  @Override
  public void initView() {
    bindTitleBar(R.id.titleBar);
    // Tab order is significant: onTabSelected sends position + 1 as the type, so these three tabs
    // map to types 1, 2 and 3.
    tabLayout.addTab(tabLayout.newTab().setText(R.string.text_zx));
    tabLayout.addTab(tabLayout.newTab().setText(R.string.text_fj));
    tabLayout.addTab(tabLayout.newTab().setText(R.string.xs));

    refreshLayout.setOnRefreshLoadMoreListener(this);
    tabLayout.addOnTabSelectedListener(tabListener);
    edtKey.addTextChangedListener(textWatcher);

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(
      R.layout.item_task) {

      @Override
      public void convert(BaseViewHolder helper, TaskBean item) {
        // tvXd is hidden for every row on this screen.
        helper.setGone(R.id.tvXd, true);
        helper.setText(R.id.tvTaskName, item.getTitle());
        helper.setText(R.id.tvPrice, NumberUtils.stripZeros(item.getAmount()) + "元");
        helper.setText(R.id.tvName, item.getCompanyName());
        helper.setText(R.id.tvAddress, item.getAddress());
        // The countdown appears only for immediate tasks (flag 1) that have a non-empty end time.
        // Rows are recycled, so both branches set visibility, which stops a reused row from
        // keeping an earlier item's countdown.
        if (item.getImmediateTask() == 1 && !TextUtils.isEmpty(item.getImmediateEnd())) {
          helper.setGone(R.id.tvTime, false);
          helper.setText(R.id.tvTime, DateUtils.getCountdownText(item.getImmediateEnd()));
        } else {
          helper.setGone(R.id.tvTime, true);
        }
      }
    });
    // The lambda's adapter parameter shadows the field; openTask reads the field's data anyway.
    adapter.setOnItemClickListener((adapter, view, position) -> {
      openTask(adapter, view, position);
    });
  }

  private void openTask(BaseQuickAdapter adapter, View view, int position) {
    // position indexes the adapter's current data list, and the cast relies on that list holding
    // only TaskBean items.
    TaskBean taskBean = (TaskBean) this.adapter.getData().get(position);
    Bundle bundle = new Bundle();
    // "source" tells the details screen which list opened it; the same key and value are used for
    // the record screens below.
    bundle.putString("source", "flexible");
    bundle.putString("TaskId", taskBean.getId());
    navigateWithBundle(TaskDetailsActivity.class,bundle);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_flexible_employment;
  }

  /**
   * This callback and the other empty RecruitView callbacks below are not used by this screen.
   */
  @Override
  public void showActionResult(String result) {

  }

  @Override
  public void showTasks(ListBean<TaskBean> tasks) {
    // Both indicators are stopped whichever one started the load, before the null check, so a null
    // result still ends the spinner.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();

    // A null result leaves the current list unchanged.
    if (tasks == null) return;

    List<TaskBean> list = tasks.getContents();

    // A short page means there is nothing after it. For example, with a page size of 10 and 7
    // items returned, load-more is switched off.
    if (tasks.getCurrentCount() < query.getPageSize()) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
    // On the first page the list is replaced, which covers refresh, a new keyword and a tab
    // switch; later pages are appended.
    if (query.isFirstPage()) {
      adapter.setNewInstance(list);
    } else {
      adapter.addData(list);
    }
  }

  @Override
  public void showRecruitEntries(List<RecruitEntryBean> recruitEntries) {

  }

  @Override
  public void showOrgans(List<OrganBean> organs) {

  }

  @Override
  public void showStatusResult(String status) {

  }

  public final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Every edit, including clearing the box, stores the keyword and restarts paging from the
      // first page.
      String text = s.toString();
      query.setKeysword(text);
      presenter.loadFlexibleTasks(query = (QueryReqBean) query.firstPage());
    }
  };

  public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
      // Paging restarts and the no-more-data flag is cleared, because the previous tab may have
      // reached its last page. For example, the second tab has position 1, so it sends type 2.
      query = (QueryReqBean) query.firstPage();
      refreshLayout.setNoMoreData(false);
      query.setType(tab.getPosition() + 1);
      presenter.loadFlexibleTasks(query);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
  };

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Refresh reloads from the first page and keeps the keyword, type and filters already on the
    // query.
    query = (QueryReqBean) query.firstPage();
    presenter.loadFlexibleTasks(query);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // nextPage advances the query, so isFirstPage is false when the result arrives and showTasks
    // appends it.
    query = (QueryReqBean) query.nextPage();
    presenter.loadFlexibleTasks(query);
  }

  @OnClick({
    R.id.tvArea,R.id.tvScreen,R.id.tvRecord,R.id.tvDispatch,R.id.tvTask
    })
  @SuppressLint("NonConstantResourceId")
  public void onScreen(View view) {
    Bundle bundle;
    // Dispatch is by clicked view id. Each bound id without a case here does nothing when tapped.
    switch (view.getId()) {
      case R.id.tvScreen://筛选
        // Request code 100 is the one that onActivityResult matches to read the filter extras.
        ScreenConditionActivity.start(FlexibleEmploymentActivity.this,100);
        break;
      case R.id.tvDispatch://派单记录
        bundle = new Bundle();
        bundle.putString("source", "flexible");
        navigateWithBundle(InvitationRecordActivity.class,bundle);
        break;
      case R.id.tvRecord://应招记录
        bundle = new Bundle();
        bundle.putString("source", "flexible");
        navigateWithBundle(ApplyRecoredActivity.class,bundle);
        break;
      case R.id.tvTask://我的任务
         navigateTo(MyTaskActivity.class);
        break;

    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed filter screen leaves the query untouched.
    if (resultCode != RESULT_OK) return;
    switch (requestCode) {
      case 100:
        if (data == null) return;
        String industry = data.getStringExtra("industry");//行业
        String workType = data.getStringExtra("workType");//工种
        String startPrice = data.getStringExtra("startPrice");//薪资
        String endPrice = data.getStringExtra("endPrice");//薪资
        // The four extras overwrite the previous filters, even when an extra is null. autoRefresh
        // then shows the spinner and fires onRefresh, which reloads the first page with them.
        query.setIndustry(industry);
        query.setWorkType(workType);
        query.setStartPrice(startPrice);
        query.setEndPrice(endPrice);
        refreshLayout.autoRefresh();
        break;
    }
  }

  @Override
  public void showError(int code, String error) {
    super.showError(code, error);
    // On error both indicators are stopped, so the list does not stay in a loading state.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  @Override
  public RecruitPresenter createPresenter() {
    // The presenter is given this activity as its RecruitView, and its results come back through
    // showTasks or showError.
    return new RecruitPresenter(this);
  }

}
