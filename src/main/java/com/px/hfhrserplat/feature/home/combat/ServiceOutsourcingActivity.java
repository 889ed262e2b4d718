/*
 * Lists tasks page by page, filtered by area code, tab type, search keyword and the conditions
 * returned from ScreenConditionActivity. All of these filters are held in the single queryReq that
 * each query sends. initData builds queryReq and starts the first refresh and the organ query.
 * After that, the refresh layout's callbacks, the tabs, the search box, the area choice and the
 * filter result each change queryReq and ask the presenter for tasks again. showTasks then
 * replaces or appends the list, depending on whether the request was for the first page. The
 * organs loaded in showOrgans decide which team and source are passed when a task or a record
 * screen opens.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.ProvinceBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.home.AreaChoiceActivity;
import com.px.hfhrserplat.feature.home.TaskDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseActivity;
import app.mvp.contract.InaugurationPresenter;
import app.mvp.contract.InaugurationView;
import app.ui.adapter.TaskAdapter;
import app.ui.dialog.SelectTeamDialog;
import app.services.LocationService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @category 服务外包 - 已弃用
 */
@Deprecated
public class ServiceOutsourcingActivity extends BaseActivity<InaugurationPresenter> implements InaugurationView {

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
    @BindView(R.id.recordLayout)
    public LinearLayout recordLayout;

    /**
     * Created in initData; the tab, search, paging, area and filter callbacks all read and
     * reassign it, so they depend on initData having run first.
     */
    public QueryReqBean queryReq;
    public TaskAdapter adapter;
    /**
     * Stays null until showOrgans receives a non-empty list; an empty reply only hides the record
     * layout and leaves any earlier list in place.
     */
    public List<OrganBean> organs;

    @Override
    public void showOrgans(List<OrganBean> beans) {
        if (beans == null || beans.isEmpty()) {
            recordLayout.setVisibility(View.GONE);
        } else {
            recordLayout.setVisibility(View.VISIBLE);
            organs = beans;
            for (OrganBean organ : beans) {
                // Maps the numeric type to the source string later passed to TaskDetailsActivity
                // and the record screens; a type outside 1 to 4 keeps whatever source it already
                // had.
                if (organ.getType() == 1) {
                    organ.setSource("TeamLeader");
                } else if (organ.getType() == 2) {
                    organ.setSource("TeamMember");
                } else if (organ.getType() == 3) {
                    organ.setSource("DalmevanLeader");
                } else if (organ.getType() == 4) {
                    organ.setSource("DalmevanMember");
                }
            }
        }
    }

    @Override
    public void onSubmitSuccess(String result) {

    }

    @Override
    public void onMessage(String result) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_outsourcing;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        tvArea.setText(LocationService.getInstance(context).getDistrict());
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_zx));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_fj));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.xs));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new TaskAdapter());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Qualified with the activity because the callback's parameter named adapter hides
                // the field.
                TaskBean task = ServiceOutsourcingActivity.this.adapter.getData().get(position);
                // With no organs, the task opens as TeamLeader without a teamId; with one organ,
                // it opens for that organ; with several, the user picks one in SelectTeamDialog.
                if (organs == null || organs.size() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "TeamLeader");
                    bundle.putString("TaskId", task.getId());
                    startActivity(TaskDetailsActivity.class, bundle);
                    return;
                }
                if (organs.size() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", organs.get(0).getSource());
                    bundle.putString("TaskId", task.getId());
                    bundle.putString("teamId", organs.get(0).getId());
                    startActivity(TaskDetailsActivity.class, bundle);
                } else {
                    new SelectTeamDialog(context, organs)
                            .setListener(organsBean -> openTaskDetails(task, organsBean))
                            .show();
                }
            }

            private void openTaskDetails(TaskBean task, OrganBean organ) {
                Bundle bundle = new Bundle();
                bundle.putString("source", organ.getSource());
                bundle.putString("TaskId", task.getId());
                bundle.putString("teamId", organ.getId());
                startActivity(TaskDetailsActivity.class, bundle);
            }
        });
        // 分页刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The returned request is stored back so that showTasks can later tell whether the
                // last request was for the first page.
                queryReq = queryReq.nextPage();
                presenter.queryTasks(queryReq);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                queryReq = queryReq.firstPage();
                presenter.queryTasks(queryReq);
            }
        });
        tabLayout.addOnTabSelectedListener(tabListener);
        edtKey.addTextChangedListener(searchWatcher);
    }

    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            queryReq = queryReq.firstPage();
            // Tab positions 0, 1 and 2 become types 1, 2 and 3; autoRefresh then fires onRefresh,
            // which sends the query.
            queryReq.setType(tab.getPosition() + 1);
            refreshLayout.autoRefresh();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
    };

    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable text) {
            String content = text.toString();
            // Each edit queries at once from the first page without the refresh animation, so
            // typing three characters sends three requests.
            queryReq.setKeysword(content);
            presenter.queryTasks(queryReq = queryReq.firstPage());
        }
    };

    @Override
    public void initData() {
        queryReq = new QueryReqBean();
        // The ad code returned by startLocating is the area filter until the user picks another
        // area.
        queryReq.setAdCode(LocationService.getInstance(context).startLocating());
        refreshLayout.autoRefresh();
        presenter.queryOrgans(); // 获取组织
    }

    @Override
    public void showTasks(ListBean<TaskBean> bean) {
        // 结束刷新加载分页
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null result only ends the spinners and leaves the list unchanged.
        if (bean == null) {
            return;
        }
        // 刷新界面
        List<TaskBean> list = bean.getContents();
        // A page shorter than the page size is treated as the last one: with pageSize 10 and
        // currentCount 7, load-more is switched off.
        if (bean.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A first-page response replaces the list; responses for later pages are appended.
        if (queryReq.isFirstPage()) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * Errors also end both spinners, so the layout does not stay in its loading state.
     */
    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // 结束刷新加载分页
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @OnClick({R.id.tvScreen, R.id.tvRecord, R.id.tvDispatch, R.id.tvArea})
    @SuppressLint("NonConstantResourceId")
    public void onScreen(View view) {
        SelectTeamDialog dialog;
        switch (view.getId()) {
            case R.id.tvScreen:// 筛选
                // 100 is the request code that onActivityResult handles.
                ScreenConditionActivity.start(this, 100);
                break;
            case R.id.tvRecord:// 承接记录
                // Record screens need an organ: with none, nothing happens; with one, the screen
                // opens directly; with several, the user chooses one in a dialog.
                if (organs == null || organs.size() == 0) return;
                if (organs.size() == 1) {
                    openOutApplyRecord(organs.get(0));
                    return;
                }
                dialog = new SelectTeamDialog(context, organs);
                dialog.setListener(this::onRecordOrganClicked).show();
                break;
            case R.id.tvDispatch:// 派遣记录
                if (organs == null || organs.size() == 0) return;
                if (organs.size() == 1) {
                    openInvitationRecord(organs.get(0));
                    return;
                }
                dialog = new SelectTeamDialog(context, organs);
                dialog.setListener(this::onDispatchOrganClicked).show();
                break;
            case R.id.tvArea:
                // The listener is set on AreaChoiceActivity before it starts, and the choice is
                // delivered to onAreaChosen.
                AreaChoiceActivity.setAreaSelectListener(this::onAreaChosen);
                AreaChoiceActivity.start(context, 3);
                break;
        }
    }

    /**
     * Only the area is used: its name is shown, and its region code replaces the ad code before a
     * refresh from the first page.
     */
    private void onAreaChosen(ProvinceBean province, ProvinceBean.CityBean city, ProvinceBean.AreaBean area, boolean isReset) {
        tvArea.setText(area.getCityName());
        queryReq.setAdCode(area.getRegionCode());
        refreshLayout.autoRefresh();
    }

    private void onRecordOrganClicked(OrganBean organ) {
        openOutApplyRecord(organ);
    }

    private void onDispatchOrganClicked(OrganBean organ) {
        openInvitationRecord(organ);
    }

    /**
     * Reached directly when there is exactly one organ, or through onRecordOrganClicked after a
     * choice in the dialog.
     */
    public final void openOutApplyRecord(OrganBean organ) {
        // Member sources cannot open these records. Only the TeamLeader and DalmevanLeader sources
        // set in showOrgans get through.
        if (organ.getSource().equals("TeamMember") || organ.getSource().equals("DalmevanMember")) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("source", organ.getSource());
        bundle.putString("teamId", organ.getId());
        startActivity(OutApplyRecoredActivity.class, bundle);
    }

    /**
     * Applies the same member check as openOutApplyRecord but opens InvitationRecordActivity
     * instead.
     */
    public final void openInvitationRecord(OrganBean organ) {
        if (organ.getSource().equals("TeamMember") || organ.getSource().equals("DalmevanMember")) return;
        Bundle bundle = new Bundle();
        bundle.putString("source", organ.getSource());
        bundle.putString("teamId", organ.getId());
        startActivity(InvitationRecordActivity.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves queryReq untouched.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 100:// 筛选条件
                if (data != null) {
                    // The extras come from ScreenConditionActivity.onSureClick; fields left unset
                    // there arrive as empty strings and are stored as they are.
                    String industry = data.getStringExtra("industry");
                    String workType = data.getStringExtra("workType");
                    String startPrice = data.getStringExtra("startPrice");
                    String endPrice = data.getStringExtra("endPrice");
                    queryReq.setIndustry(industry);
                    queryReq.setWorkType(workType);
                    queryReq.setStartPrice(startPrice);
                    queryReq.setEndPrice(endPrice);
                    // autoRefresh triggers onRefresh, which resets queryReq to the first page and
                    // queries with the new filters.
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

}
