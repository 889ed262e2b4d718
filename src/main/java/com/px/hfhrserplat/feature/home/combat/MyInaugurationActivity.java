/*
 * Shows the user's own paged list of induction tasks and lets them fill in or view entry info,
 * view or sign a contract, or give up an induction. initView sets up the refresh layout, adapter
 * and EventBus, then asks InaugurationPresenter for the first page. The presenter answers through
 * showTaskList, onSuccess or showError. All paging goes through the shared query field, and
 * showTaskList reads query.isFirstPage() to decide whether a response replaces or extends the
 * list, so query must point at the requested page before each request.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.JobStatus;
import com.px.hfhrserplat.bean.event.UpdateInductionEvent;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.feature.user.WebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;

import app.common.ToastUtils;
import app.core.module.mvp.task.InaugurationPresenter;
import app.core.module.mvp.task.InaugurationView;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.lxj.xpopup.XPopup;

public class MyInaugurationActivity extends BaseActivity<InaugurationPresenter> implements InaugurationView, OnRefreshLoadMoreListener, OnItemChildClickListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    public InaugurationAdapter adapter;
    /**
     * Paging state shared by every request and by showTaskList; each refresh or load-more replaces
     * it with the firstPage or nextPage result before calling the presenter.
     */
    public QueryReqBean query;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_inauguration;
    }


    @Override
    public void initView() {
        // Registered here so that onUpdateEvent receives UpdateInductionEvent posts on the main
        // thread.
        EventBus.getDefault().register(this);
        initTitleBar(R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.wdjz);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        rvList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new InaugurationAdapter();
        rvList.setAdapter(adapter);
        // Only these three ids reach onItemChildClick, so a new button in the row layout needs its
        // id added here too.
        adapter.addChildClickViewIds(R.id.tvRzInfo, R.id.tvSignHt, R.id.tvGiveUp);
        adapter.setOnItemChildClickListener(this);

        query = new QueryReqBean();
        // The first load runs without the refresh animation; showTaskList still closes both
        // indicators.
        presenter.queryInductionList(query);

    }

    /**
     * Called when a presenter action succeeds; autoRefresh fires onRefresh, so the list reloads
     * from the first page and shows the new state.
     */
    @Override
    public void onSuccess(String message) {
        ToastUtils.show(getString(R.string.czcg));
        refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is the one used when opening the signing page, so a 100 result from it
        // reloads the list through onUpdateEvent; a 110 result from any request reloads from the
        // first page directly.
        if (resultCode == 100) {
            if (requestCode == 101) {
                onUpdateEvent(null);
            }
        } else if (resultCode == 110) {
            query = (QueryReqBean) query.firstPage();
            presenter.queryInductionList(query);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the row up by position in this activity's adapter field rather than through the
        // adapter parameter.
        TaskBean taskBean = (TaskBean) this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tvRzInfo:
                Bundle bundle1 = new Bundle();
                // IsSeeInfo is true only when hasEntry is 1, which matches rows that show the
                // ckrzxx label; the whole task is passed as a JSON string under TaskBeanInfo.
                bundle1.putBoolean("IsSeeInfo", taskBean.getHasEntry() == 1);
                bundle1.putString("TaskBeanInfo", JSON.toJSONString(taskBean));
                openActivity(InductionInfoEntryActivity.class, bundle1);
                break;
            case R.id.tvSignHt:
                // Uses the same priority as convert: a viewUrl opens a plain viewer, otherwise a
                // signUrl opens the signing page for request 101 so onActivityResult can reload;
                // with neither, the tap does nothing.
                if (!TextUtils.isEmpty(taskBean.getViewUrl())) {
                    WebViewActivity.start(this, getString(R.string.see_ht), taskBean.getViewUrl());
                } else if (!TextUtils.isEmpty(taskBean.getSignUrl())) {
                    WebViewActivity.startForResult(this, getString(R.string.sign_ht), taskBean.getSignUrl(), 101);
                }
                break;
            case R.id.tvGiveUp:
                // Asks for confirmation first; the presenter is called only from the dialog's
                // confirm callback.
                giveUpInduction(taskBean.getId());
                break;
        }
    }


    /**
     * Also called directly from onActivityResult with a null event, which this method never reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateInductionEvent event) {
        query.firstPage();
        presenter.queryInductionList(query);
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        query = (QueryReqBean) query.nextPage();
        presenter.queryInductionList(query);
    }

    // reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        query = (QueryReqBean) query.firstPage();
        presenter.queryInductionList(query);

    }

    /**
     * Both indicators are closed because the failed request may have come from either a refresh or
     * a load-more.
     */
    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public InaugurationPresenter createPresenter() {
        return new InaugurationPresenter(this);
    }

    @Override
    public void showTaskList(ListBean<TaskBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null response is replaced by an empty ListBean so the paging logic below runs
        // unchanged.
        if (data == null) {
            data = new ListBean<>();
        }
        List<TaskBean> list = data.getContents();
        // Fewer items than the page size means there is no further page. For example, with a page
        // size of 10 and 7 items returned, load-more is switched off.
        if (data.getCurrentCount() < query.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Because isFirstPage decides between replacing and appending, the query must already
        // point at the requested page when this runs.
        if (query.isFirstPage()) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onLoadError(String errorMsg) {

    }

    @Override
    public void onOrganList(List<OrganBean> list) {

    }

    /**
     * Binds one TaskBean per row and decides which action buttons show; these visibility rules
     * must stay in step with onItemChildClick.
     */
    public class InaugurationAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

        public InaugurationAdapter() {
            super(R.layout.rv_my_inauguration_layout);
        }

        @Override
        public void convert(BaseViewHolder helper, TaskBean item) {
            helper.setText(R.id.tvWorkType, item.getTitle());
            helper.setText(R.id.tvName, item.getCompanyName());
            helper.setText(R.id.tvAddress, item.getAddress());
            if (!TextUtils.isEmpty(item.getAmount())) {
                helper.setText(R.id.tvPrice, item.getAmount() + getString(R.string.rmb));
            }
            helper.setText(R.id.tvTime, item.getCreateDate());
            // Every optional view is hidden first because rows are recycled; the branches below
            // only switch on what the current item needs.
            helper.setGone(R.id.tvType, true);
            helper.setGone(R.id.tvSignHt, true);
            helper.setGone(R.id.tvGiveUp, true);
            helper.setGone(R.id.tvRzInfo, true);

            JobStatus status = JobStatus.getJobStatus(item.getStatus());
            helper.setText(R.id.tvzz, status.getText());
            // A hasEntry of 0 offers filling in the entry info (txrzxx) and giving up, 1 offers
            // only viewing it (ckrzxx), and any other value shows neither button.
            if (item.getHasEntry() == 0) {
                helper.setText(R.id.tvRzInfo, R.string.txrzxx);
                helper.setGone(R.id.tvRzInfo, false);
                helper.setGone(R.id.tvGiveUp, false);

            } else if (item.getHasEntry() == 1) {
                helper.setText(R.id.tvRzInfo, R.string.ckrzxx);
                helper.setGone(R.id.tvRzInfo, false);
            } else {
                helper.setGone(R.id.tvRzInfo, true);
                helper.setGone(R.id.tvGiveUp, true);
            }


            // The contract button can appear only for NEED_JOB, ON_JOB and FORMAL_JOB. A viewUrl
            // takes priority over signing, and signing also needs signFlag 1 and a non-empty
            // signUrl.
            if (status == JobStatus.NEED_JOB || status == JobStatus.ON_JOB || status == JobStatus.FORMAL_JOB) {
                if (!TextUtils.isEmpty(item.getViewUrl())) {
                    helper.setText(R.id.tvSignHt, R.string.see_ht);
                    helper.setGone(R.id.tvSignHt, false);
                } else if (item.getSignFlag() == 1) {
                    if (!TextUtils.isEmpty(item.getSignUrl())) {
                        helper.setText(R.id.tvSignHt, R.string.qdzht);
                        helper.setGone(R.id.tvSignHt, false);
                    }
                }
            }
        }

    }

    /**
     * Shows a confirmation popup that is destroyed on dismiss; the id is captured by the callback
     * and sent to abandonInduction only on confirm.
     */
    public final void giveUpInduction(String id) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip_text),
                        getString(R.string.sure_give_up_induction),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                presenter.abandonInduction(id);
                            }
                        })
                .show();
    }
}
