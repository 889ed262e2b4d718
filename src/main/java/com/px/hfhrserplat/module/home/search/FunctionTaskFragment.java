/*
 * Drives the combined search tab, where one list mixes task, recruitment and function rows. A
 * search arrives through onDelayedAction, the presenter loads rows for the text and the team and
 * dalmevan ids, and showFunctionTasks hands the pendingTaskId text to the adapter before replacing
 * its rows. A row tap is routed by item type, and a tap on a row's more link moves the host pager
 * to the tab named by the row's type. onSingleTaskTarget loads organs for the keyword, and
 * showOrgans stores them before opening the outsourcing task.
 */
package com.px.hfhrserplat.module.home.search;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FunctionType;
import com.px.hfhrserplat.bean.response.FunctionTaskBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.function.search.FunctionPresenter;
import app.function.search.FunctionView;
import app.view.team.BaseTeamTaskFragment;
import app.ui.adapter.FunctionTaskSearchAdapter;

import java.util.List;

public class FunctionTaskFragment extends BaseTeamTaskFragment<FunctionPresenter> implements FunctionView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public FunctionTaskSearchAdapter taskAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_search_function_task_layout;
    }

    @Override
    public void onViewReady() {
        // Unlike the function tab, this runs the base setup first, then builds the adapter once;
        // later results only swap its data.
        super.onViewReady();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
        registerActionIntents();
        initAdapter();
    }

    @Override
    public void showOrgans(String keyword, List<OrganBean> beans) {
        this.setOrgans(beans);
        openOutsourcingTask(keyword);
    }

    @Override
    public void onSingleTaskTarget(String keyword) {
        presenter.loadOrgans(keyword);
    }

    @Override
    public void onDelayedAction(String keyword) {
        presenter.loadFunctionTasks(keyword, teamId, joinTeamId, dalmevanId, joinDalmevanId);
    }

    @Override
    public FunctionPresenter createPresenter() {
        return new FunctionPresenter(this);
    }

    private void onTaskItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FunctionTaskBean bean = taskAdapter.getData().get(position);
        // Task and recruit rows go to handleFunctionTask with the whole bean, function rows to
        // handleAction with the target id, and any other item type does nothing.
        if (bean.getItemType() == FunctionType.TASK || bean.getItemType() == FunctionType.RECRUIT) {
            handleFunctionTask(bean);
        } else if (bean.getItemType() == FunctionType.FUNCTION) {
            handleAction(bean.getTargetId());
        }
    }

    private void onTaskChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The host must be HomeSearchActivity, and the row type is used directly as a page index:
        // a type of 2 opens the third page, the work tab.
        if (view.getId() == R.id.tvTaskMore) {
            //查看更多
            FunctionTaskBean bean = taskAdapter.getData().get(position);
            ((HomeSearchActivity) getActivity()).switchTab(bean.getType());
        }
    }

    public final void initAdapter() {
        taskAdapter = new FunctionTaskSearchAdapter();
        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            onTaskItemClick(adapter, view, position);
        });
        taskAdapter.addChildClickViewIds(R.id.tvTaskMore);
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onTaskChildClick(adapter, view, position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(taskAdapter);
    }

    @Override
    public void showFunctionTasks(List<FunctionTaskBean> beans) {
        System.out.println(JSON.toJSONString(beans));
        // The keyword is handed over before setList, so the adapter already holds it when the new
        // rows are bound.
        taskAdapter.setKeyword(pendingTaskId);
        taskAdapter.setList(beans);
    }
}
