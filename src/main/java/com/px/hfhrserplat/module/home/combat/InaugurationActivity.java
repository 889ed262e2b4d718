/*
 * Lists recruit tasks in a paged, pull-to-refresh list that the user can narrow by keyword, by
 * sort tab and through a filter screen. Every filter change edits the shared queryReq, resets it
 * to the first page and passes it to the presenter's loadRecruitTasks, while load-more moves it to
 * the next page instead. The presenter answers through showTasks or showError. Both stop the
 * refresh indicators, and showTasks either replaces or appends list data depending on whether
 * queryReq is on its first page. Other buttons open related screens, and tapping a task opens its
 * details by id.
 */
package com.px.hfhrserplat.module.home.combat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.home.WriteResumeActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseActivity;
import app.function.search.RecruitPresenter;
import app.function.search.RecruitView;
import app.ui.adapter.RecruitTaskListAdapter;

import java.util.List;

@Deprecated
public class InaugurationActivity extends AppBaseActivity<RecruitPresenter> implements RecruitView {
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
     * Query state shared by the keyword watcher, the tab listener, the refresh callbacks and the
     * filter result. Each caller stores the result of firstPage, nextPage, newest or near back
     * here before loading, so showTasks reads the page size and first-page flag of the page that
     * was requested.
     */
    public QueryReqBean queryReq;
    public RecruitTaskListAdapter adapter;

    public final TextWatcher keywordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit reloads from the first page, so typing three characters sends three
            // requests, each with the keyword as it stands at that moment.
            String keyword = s.toString();
            queryReq.setKeysword(keyword);
            presenter.loadRecruitTasks(queryReq = (QueryReqBean) queryReq.firstPage());
        }
    };


    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Switching sort starts over at page one and clears the no-more-data flag, so
            // load-more works again even if the previous sort had reached its end.
            queryReq = (QueryReqBean) queryReq.firstPage();
            refreshLayout.setNoMoreData(false);
            // Positions follow the order in which initView adds the tabs: 0 is the text_zx tab,
            // loaded with newest(), and 1 is the text_fj tab, loaded with near().
            switch (tab.getPosition()) {
                case 0:
                    presenter.loadRecruitTasks(queryReq = queryReq.newest());
                    break;
                case 1:
                    presenter.loadRecruitTasks(queryReq = queryReq.near());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_inauguration;
    }

    @Override
    public void initData() {
        // Starts with a default query and loads its first page.
        queryReq = new QueryReqBean();
        presenter.loadRecruitTasks(queryReq);
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_zx));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_fj));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecruitTaskListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openTaskDetail);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more keeps every filter and moves to the following page, which showTasks
                // appends rather than replaces.
                presenter.loadRecruitTasks(queryReq = (QueryReqBean) queryReq.nextPage());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh returns to page one, so showTasks replaces the whole list.
                presenter.loadRecruitTasks(queryReq = (QueryReqBean) queryReq.firstPage());
            }
        });
        // The listener is registered after the tabs are added, so the automatic selection of the
        // first tab during addTab does not start a second load alongside the one from initData.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        edtKey.addTextChangedListener(keywordWatcher);
    }

    @OnClick({R.id.tvScreen, R.id.tvOffice, R.id.tvDispatch,
            R.id.tvFlexible, R.id.tvArea, R.id.tvOutsource})
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        // cls and bundle stay null unless a case sets them. tvScreen opens its own screen for a
        // result, and tvArea leaves both null, so neither of them reaches the navigation step.
        Class<?> cls = null;
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.tvScreen:
                // Request code 100 is the one onActivityResult checks before applying the chosen
                // filters.
                ScreenConditionActivity.start(this, 100);
                break;
            case R.id.tvOffice:
                cls = ApplyRecoredActivity.class;
                bundle = new Bundle();
                bundle.putString("source", "inauguration");
                break;
            case R.id.tvDispatch:
                cls = InvitationRecordActivity.class;
                bundle = new Bundle();
                bundle.putString("source", "inauguration");
                break;
            case R.id.tvFlexible:
                cls = MyInaugurationActivity.class;
                break;
            case R.id.tvArea:
                break;
            case R.id.tvOutsource:
                cls = WriteResumeActivity.class;
                break;
            default:
                break;
        }
        if (cls != null) {
            if (bundle != null) {
                navigateWithBundle(cls, bundle);
            } else {
                navigateTo(cls);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen returns here without changing the query or reloading.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100:
                if (data != null) {
                    // Extras missing from the result come back as null and are stored that way,
                    // replacing any earlier values of these four filters.
                    String industry = data.getStringExtra("industry");
                    String workType = data.getStringExtra("workType");
                    String startPrice = data.getStringExtra("startPrice");
                    String endPrice = data.getStringExtra("endPrice");
                    queryReq.setIndustry(industry);
                    queryReq.setWorkType(workType);
                    queryReq.setStartPrice(startPrice);
                    queryReq.setEndPrice(endPrice);
                    presenter.loadRecruitTasks(queryReq = (QueryReqBean) queryReq.firstPage());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }

    @Override
    public void showRecruitEntries(List<RecruitEntryBean> recruitEntries) {

    }

    @Override
    public void showOrgans(List<OrganBean> organBeanList) {

    }

    @Override
    public void showTasks(ListBean<TaskBean> taskBeans) {
        // Both indicators are stopped before the null check, so a null response still ends the
        // spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (taskBeans == null) {
            return;
        }
        List<TaskBean> tasks = taskBeans.getContents();
        // A short page is treated as the last one. With a page size of 10 and 7 results, finishLoadMoreWithNoMoreData() is
        // called.
        if (taskBeans.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A first-page response replaces the list, and any later page is appended: page 2 with 10
        // items grows a 10-item list to 20.
        if (queryReq.isFirstPage()) {
            adapter.setNewInstance(tasks);
        } else {
            adapter.addData(tasks);
        }
    }

    @Override
    public void showStatusResult(String msg) {

    }

    @Override
    public void showActionResult(String msg) {

    }

    @Override
    public void showError(int code, String error) {
        super.showError(code, error);
        // Stops the indicators so that a failed refresh or load-more does not leave them spinning.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void openTaskDetail(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Reads the tapped position from the field adapter, not from the parameter of the same
        // name, and passes the task id under the key JobId.
        TaskBean taskBean = this.adapter.getData().get(position);
        bundle.putString("JobId", taskBean.getId());
        navigateWithBundle(RecruitTaskDetailsActivity.class, bundle);
    }
}
