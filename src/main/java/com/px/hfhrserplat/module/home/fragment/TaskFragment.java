/*
 * Shows a paged list of notices for one area code and opens the matching detail screen when one is
 * tapped. initData builds a type-2 query with the area code and asks NoticePresenter for the first
 * page. Refresh and load-more ask again for the first or next page, and showNotices or showError
 * end the indicators. A tap picks the detail activity by the notice's type. For type 4 the
 * fragment first needs a list of organs, which it requests from the presenter once and receives
 * through showOrgans. queryParam is created in initData and read by all later callbacks.
 */
package com.px.hfhrserplat.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.module.home.DispatchJobDetailsActivity;
import com.px.hfhrserplat.module.home.TaskDetailsActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.widget.dialog.TeamDalmevanBottomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseFragment;
import app.function.search.NoticePresenter;
import app.function.search.NoticeView;
import app.ui.IndexedValueCallback;
import app.ui.adapter.NoticeAdapter;

import java.util.List;
import com.lxj.xpopup.XPopup;

public class TaskFragment extends AppBaseFragment<NoticePresenter> implements NoticeView, OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Set through the constructor and sent with every query built in initData. It is kept in the
     * arguments, from which initFromBundle reads it again when the system recreates the fragment.
     */
    public String adCode;

    public TaskFragment() {
    }

    public TaskFragment(String adCode) {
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

    public BaseQuickAdapter adapter;

    public QueryReqBean queryParam;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combat_task;
    }

    @Override
    public void onViewReady() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NoticeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // firstPage() and nextPage() are called on the shared query and only their result
                // is sent. showNotices then checks queryParam itself to decide between replacing
                // and appending.
                presenter.loadNotices((QueryReqBean) queryParam.firstPage());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadNotices((QueryReqBean) queryParam.nextPage());
            }
        });
    }

    @Override
    public void showNotices(ListBean<NoticeBean> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<NoticeBean> contents = list.getContents();
        // Fewer items than a page, say 7 for a page size of 10, means nothing more can be loaded,
        // so load-more is turned off.
        if (list.getCurrentCount() < queryParam.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The first page replaces the adapter's rows; later pages are appended.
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

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        NoticeBean item = (NoticeBean) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("source", "flexible");
        bundle.putString("TaskId", item.getId());
        Class cls;
        if (item.getType() == 1) {
            bundle.putString("JobId", item.getId());
            cls = RecruitTaskDetailsActivity.class;
        } else if (item.getType() == 2) {
            bundle.putString("JobId", item.getId());
            cls = DispatchJobDetailsActivity.class;
        } else if (item.getType() == 3) {
            cls = TaskDetailsActivity.class;
        } else if (item.getType() == 4) {
            // The first type-4 tap only starts the organ request, and showOrgans then stores the
            // result and opens it. Later type-4 taps reuse the stored list without asking again.
            if (organs == null) {
                presenter.loadOrgans(item.getId());
                return;
            }
            openForOrgans(item.getId(), organs);
            return;
        } else {
            return;
        }
        navigateWithBundle(cls, bundle);
    }

    @Override
    public void initData() {
        queryParam = new QueryReqBean();
        queryParam.setType(2);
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
     * Null until the presenter first answers through showOrgans; after that it is kept for every
     * later type-4 tap.
     */
    public List<OrganBean> organs;

    /**
     * With exactly one organ, it opens that organ's details straight away. Otherwise a bottom
     * dialog lists the organs and opens the one chosen. The popup is destroyed on dismiss, so each
     * call builds a new one.
     */
    public final void openForOrgans(String id, List<OrganBean> data) {
        if (data.size() == 1) {
            OrganBean organ = data.get(0);
            startTaskDetails(id, organ.getSource(), organ.getId());
        } else {
            new XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .navigationBarColor(activity.getColor(R.color.color_2c2c2c))
                    .asCustom(new TeamDalmevanBottomDialog(activity, data, new IndexedValueCallback<OrganBean>() {
                        @Override
                        public void onValue(int index, OrganBean organ) {
                            startTaskDetails(id, organ.getSource(), organ.getId());
                        }
                    }))
                    .show();
        }
    }

    @Override
    public void showOrgans(String id, List<OrganBean> data) {
        organs = data;
        openForOrgans(id, data);
    }

    /**
     * Opens TaskDetailsActivity for the task id, passing the organ's own source and its id as the
     * team id instead of the fixed "flexible" source.
     */
    public final void startTaskDetails(String id, String source, String teamId) {
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", id);
        bundle.putString("source", source);
        bundle.putString("teamId", teamId);
        navigateWithBundle(TaskDetailsActivity.class, bundle);
    }
}
