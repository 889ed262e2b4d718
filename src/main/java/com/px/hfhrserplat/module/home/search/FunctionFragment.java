/*
 * Shows the function results of the search screen as one list. When the base fragment fires
 * onDelayedAction with the typed text, the presenter searches with that text and the team and
 * dalmevan ids. It answers through showFunctions, which builds a fresh adapter, highlights the
 * pendingTaskId text in each name and binds the rows. Tapping a row hands its function code to
 * handleAction. Pull-to-refresh and load-more are switched off, so the list changes only when a
 * new result arrives.
 */
package com.px.hfhrserplat.module.home.search;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.FunctionBean;
import com.px.hfhrserplat.widget.HighLightTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.function.search.FunctionListView;
import app.function.search.FunctionSearchPresenter;
import app.view.team.BaseTeamTaskFragment;
import app.common.ui.DrawableFactory;

import java.util.List;

/**
 * 功能
 */
public class FunctionFragment extends BaseTeamTaskFragment<FunctionSearchPresenter> implements FunctionListView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_search_function_layout;
    }

    @Override
    public void onViewReady() {
        // Only over-scroll drag and bounce stay on; with refresh and load-more off there is no
        // paging, and each result replaces the whole list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableOverScrollBounce(true);
        registerActionIntents();
    }

    /**
     * Searches with the team and dalmevan ids held by the base fragment along with the typed text.
     */
    @Override
    public void onDelayedAction(String keyword) {
        presenter.searchFunctions(keyword, teamId, joinTeamId, dalmevanId, joinDalmevanId);
    }

    @Override
    public FunctionSearchPresenter createPresenter() {
        return new FunctionSearchPresenter(this);
    }

    @Override
    public void showFunctions(List<FunctionBean> functionBeans) {
        // A new adapter is made on every result, so no earlier list or click listener is kept
        // between searches.
        final BaseQuickAdapter<FunctionBean, BaseViewHolder> adapter = new BaseQuickAdapter<FunctionBean, BaseViewHolder>(R.layout.item_search_function) {
            @Override
            public void convert(BaseViewHolder helper, FunctionBean bean) {
                HighLightTextView tvName = helper.getView(R.id.tvFunName);
                tvName.setHighLightText(activity.getColor(R.color.color_38B1BF),
                        bean.getFunctionName(), pendingTaskId);
                helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
                View view = helper.itemView;
                Drawable drawable;
                // Position picks the background: with 3 rows, row 0 gets the bottom-rounded
                // drawable, row 1 the ripple and row 2 the top-rounded one; a single row matches
                // the first branch, so it gets the bottom-rounded drawable and no divider.
                if (helper.getBindingAdapterPosition() == 0) {
                    drawable = DrawableFactory.createBottomRoundedDrawable(getContext());
                } else if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
                    drawable = DrawableFactory.createTopRoundedDrawable(getContext());
                } else {
                    drawable = DrawableFactory.createRippleDrawable(getContext());
                }
                view.setBackground(drawable);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
                // Reads from the outer adapter rather than the listener's argument; here both are
                // the same object.
                FunctionBean bean = adapter.getData().get(position);
                handleAction(bean.getFunctionCode());
            }
        });
        FunctionFragment.this.recyclerView.setLayoutManager(new LinearLayoutManager(FunctionFragment.this.activity));
        FunctionFragment.this.recyclerView.setAdapter(adapter);
        adapter.setList(functionBeans);
        // Set after the list, so the empty layout shows when the search returned no rows.
        adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
    }
}
