/*
 * Shows the combined search results, mixing functions with work and recruit entries in one
 * SearchResultAdapter list. openTask sends the key and the scope ids to the presenter, and the
 * results come back through onFunctionTasksLoaded. A tap on a row either opens an action or jumps
 * by task. A tap on a section's more link asks HomeSearchActivity to switch to the work or recruit
 * tab. Organ lookups return through onOrgansLoaded.
 */
package com.px.hfhrserplat.feature.home.search;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.FunctionTaskBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.platform.core.mvp.search.FunctionTaskPresenter;
import app.platform.core.mvp.search.FunctionTaskView;

import app.jump.ActionJumpFragment;
import app.ui.adapter.SearchResultAdapter;

import java.util.List;

public class FunctionTaskFragment extends ActionJumpFragment<FunctionTaskPresenter>
        implements FunctionTaskView {
    /**
     * Created in initAdapter, so initView must have run before any result callback uses it.
     */
    public SearchResultAdapter adapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_search_function_task_layout;
    }

    @Override
    public void initView() {
        super.initView();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
            initActionMap();
            // initAdapter attaches the adapter to the bound recyclerView, and
            // onFunctionTasksLoaded later fills that same adapter.
            initAdapter();
    }

    @Override
    public void onFunctionTasksLoaded(List<FunctionTaskBean> taskBeans) {
        String json = JSON.toJSONString(taskBeans);
        System.out.println(json);
        // The keyword is set before the list, so the rows bound by setList already highlight the
        // current search key.
        adapter.setKeyword(currentTaskId);
        adapter.setList(taskBeans);
    }

    @Override
    public void onTaskWithoutOrgan(String taskNameTag) {
        presenter.openTaskWithoutOrgan(taskNameTag);
    }

    @Override
    public void openTask(String taskNameTag) {
        presenter.searchFunctionTasks(taskNameTag,teamId,joinTeamId,dalmevanId,joinDalmevanId);
    }

    @Override
    public FunctionTaskPresenter createPresenter() {
        return new FunctionTaskPresenter(this);
    }

    public final void initAdapter() {
        adapter = new SearchResultAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onTaskItemClick(baseQuickAdapter, view, position);
        });
        // Registering tvTaskMore is what makes taps on that child view reach the child click
        // listener.
        adapter.addChildClickViewIds(R.id.tvTaskMore);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            onTaskMoreClick(baseQuickAdapter, view, position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    private void onTaskMoreClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.tvTaskMore) {
            FunctionTaskBean taskBean = adapter.getData().get(position);
            // The more link is told apart by the row's title resource. The work title switches to
            // tab 2, the recruit title switches to tab 3, and any other title does nothing.
            if (taskBean.getTitleRes() == R.string.text_work) {
                ((HomeSearchActivity) getActivity()).switchTab(2);
            } else if (taskBean.getTitleRes() == R.string.text_recruit) {
                ((HomeSearchActivity) getActivity()).switchTab(3);
            }
        }
    }

    private void onTaskItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FunctionTaskBean taskBean = adapter.getData().get(position);
        // Item types 2 and 3 open through jumpByFunctionTask, and type 1 opens the action named by
        // its target id. Any other type ignores the tap.
        if (taskBean.getItemType() == 2 || taskBean.getItemType()==3) {
            jumpByFunctionTask(taskBean);
        } else if(taskBean.getItemType()== 1){
           jumpToAction(taskBean.getTargetId());
        }
    }

    @Override
    public void onOrgansLoaded(String taskNameTag, List<OrganBean> organs) {
        // Stores the loaded organs first, then continues the jump for the task tag that the lookup
        // was made for.
        setOrgans(organs);
        jumpByOrgan(taskNameTag);
    }
}
