/*
 * Shows a paged list of notices for one area code, queried as type 1, and opens recruit or
 * dispatch job details when one is tapped. initData creates the query and asks NoticePresenter for
 * the first page. Refresh and load-more ask for the first or next page, and showNotices or
 * showError end the refresh indicators. queryParam is shared by these callbacks and must exist
 * before any of them runs.
 */
package com.px.hfhrserplat.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.module.home.DispatchJobDetailsActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseFragment;
import app.function.search.NoticePresenter;
import app.function.search.NoticeView;
import app.ui.adapter.RecruitAdapter;

import java.util.List;

public class WorkFragment extends AppBaseFragment<NoticePresenter> implements NoticeView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Set through the constructor and sent with the initial query. It is kept in the arguments,
     * from which initFromBundle reads it again when the system recreates the fragment.
     */
    public String adCode;

    public WorkFragment() {
    }

    public WorkFragment(String adCode) {
        this.adCode = adCode;
        Bundle args = new Bundle();
        args.putString("adCode", adCode);
        setArguments(args);
    }

    /**
     * Reads the code back from the arguments. A missing key gives null, and arguments are null if
     * the no-argument constructor was used without setting any.
     */
    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        adCode = getArguments().getString("adCode");
    }

    /**
     * Created in onViewReady and filled only by showNotices.
     */
    public RecruitAdapter adapter;

    public QueryReqBean queryParam;

    @Override
    public void onViewReady() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RecruitAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the result of firstPage() or nextPage() is sent. showNotices reads
                // queryParam itself to choose between replacing and appending.
                presenter.loadNotices((QueryReqBean) queryParam.firstPage());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadNotices((QueryReqBean) queryParam.nextPage());
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> openNoticeDetails(adapter, view, position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combat_task;
    }

    @Override
    public void showNotices(ListBean<NoticeBean> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<NoticeBean> contents = list.getContents();
        // With a page size of 10, a reply of 7 items marks the end and turns load-more off.
        if (list.getCurrentCount() < queryParam.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // A first page replaces the rows; any later page is added after them.
        if (queryParam.isFirstPage()) {
            adapter.setNewInstance(contents);
        } else {
            adapter.addData(contents);
        }
    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    /**
     * The notice id is sent as "JobId". Type 1 opens recruit details, type 2 opens dispatch
     * details, and any other type returns without navigating.
     */
    private void openNoticeDetails(BaseQuickAdapter adapter, View view, int position) {
        NoticeBean item = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("JobId", item.getId());
        Class cls = null;
        if (item.getType() == 1) {
            cls = RecruitTaskDetailsActivity.class;
        } else if (item.getType() == 2) {
            cls = DispatchJobDetailsActivity.class;
        } else return;

        navigateWithBundle(cls, bundle);
    }

    @Override
    public void initData() {
        queryParam = new QueryReqBean();
        queryParam.setType(1);
        queryParam.setAdCode(adCode);
        presenter.loadNotices(queryParam);
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Nothing in this fragment asks the presenter for organs, so this callback does nothing.
     */
    @Override
    public void showOrgans(String id, List<OrganBean> data) {

    }
}
