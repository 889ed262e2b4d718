/*
 * Shows the function results of a search as a list with the matching part of each name
 * highlighted, and opens a function's action when its row is tapped. openTask passes the search
 * key and scope ids to the presenter. The results callback, onFunctionsLoaded, builds a new
 * adapter on every call and fills it with the list it receives.
 */
package com.px.hfhrserplat.feature.home.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.FunctionBean;
import com.px.hfhrserplat.widget.HighLightTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.platform.core.mvp.search.FunctionPresenter;
import app.platform.core.mvp.search.FunctionView;

import app.jump.ActionJumpFragment;

import java.util.List;

public class FunctionFragment extends ActionJumpFragment<FunctionPresenter>
        implements FunctionView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_search_function_layout;
    }

    @Override
    public void initView() {
        super.initView();
        // Pull-to-refresh and load-more are both off because this list has no paging. Over-scroll
        // drag and bounce stay on as visual feedback only.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableOverScrollBounce(true);
        initActionMap();
    }

    @Override
    public void onFunctionsLoaded(List<FunctionBean> data) {
        // A new adapter and layout manager replace the previous ones on each result, so earlier
        // rows are dropped rather than merged.
        BaseQuickAdapter<FunctionBean, BaseViewHolder> adapter = new BaseQuickAdapter<FunctionBean, BaseViewHolder>(R.layout.item_search_function) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, FunctionBean functionBean) {
                HighLightTextView tvFunName = baseViewHolder.getView(R.id.tvFunName);
                // currentTaskId is read when a row is bound, so the highlighted text is the key
                // held by the fragment at that moment.
                tvFunName.highlight(activity.getColor(R.color.color_007AFF),
                        functionBean.getFunctionName(), currentTaskId);
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter,view,position)->{
            // The row is fetched by position from the adapter's own data, which is the list handed
            // to setList below.
            FunctionBean functionBean= adapter.getData().get(position);
            jumpToAction(functionBean.getFunctionCode());
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setList(data);
    }

    @Override
    public void openTask(String taskNameTag) {
        // The search is scoped by the team and dalmevan ids held in the base fragment.
        presenter.searchFunctions(
                taskNameTag,
                teamId,
                joinTeamId,
                dalmevanId,
                joinDalmevanId
        );
    }

    @Override
    public FunctionPresenter createPresenter() {
        return new FunctionPresenter(this);
    }
}
