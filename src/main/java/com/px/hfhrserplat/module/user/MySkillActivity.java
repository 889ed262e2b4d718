/*
 * Shows a three-column grid of heroes, either the user's own skills or their collection, chosen by
 * the SkillType intent extra. initView reads that extra, sets the title and the adapter, and wires
 * pull-to-refresh. initData creates the request and calls loadSkills, which sends it to
 * HeroPresenter. Results come back through HeroView: showHeroList fills the grid and showError
 * reports a failure, and both stop the refresh indicator. Tapping a tile opens HeroDetailsActivity
 * for that hero.
 */
package com.px.hfhrserplat.module.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvarex.utils.Util;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.HeroType;
import com.px.hfhrserplat.bean.enumerate.WorkLevel;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.account.presenter.HeroPresenter;
import app.account.presenter.HeroView;
import app.common.ui.GridSpacingItemDecoration;

import java.util.List;

/**
 * 我的技能列表
 */
public class MySkillActivity extends AppBaseActivity<HeroPresenter> implements HeroView {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds "collection", "me" (the default) or any other string from the extras. The title,
     * loadSkills and convert all read it.
     */
    private String skillType;
    private BaseQuickAdapter adapter;
    /**
     * A single request object, created in initData and reused for every load and refresh.
     */
    private HeroRequestBean requestBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_skill;
    }

    @Override
    public HeroPresenter createPresenter() {
        return new HeroPresenter(this);
    }

    @Override
    public void initData() {
        requestBean = new HeroRequestBean();
        // loadSkills reads skillType, so initView must already have set it when this runs.
        loadSkills();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // getExtras() must be non-null. When the key is absent, skillType is "me".
        skillType = getIntent().getExtras().getString("SkillType", "me");
        if (skillType.equals("collection")) {
            titleBar.getCenterTextView().setText(R.string.my_collection);
        } else {
            titleBar.getCenterTextView().setText(R.string.my_skill);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Three columns, using 6dp converted to pixels for both spacing values.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Util.dip2px(context, 6), Util.dip2px(context, 6)));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<HeroListBean, BaseViewHolder>(R.layout.item_my_skill) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, HeroListBean item) {
                holder.setText(R.id.tvName, item.getHeroName());
                // Level icons are set only for "me", so a collection tile, or any other skillType,
                // leaves them untouched. Level C shows only ivLevelC, level B only ivLevelB and
                // level A only ivLevelA. Any other level matches no case and changes nothing.
                if (skillType.equals("me")) {
                    switch (item.getHeroLevel()) {
                        case WorkLevel.LEVEL_C:
                            holder.setGone(R.id.ivLevelA, true);
                            holder.setGone(R.id.ivLevelB, true);
                            holder.setGone(R.id.ivLevelC, false);
                            break;
                        case WorkLevel.LEVEL_B:
                            holder.setGone(R.id.ivLevelA, true);
                            holder.setGone(R.id.ivLevelB, false);
                            holder.setGone(R.id.ivLevelC, true);
                            break;
                        case WorkLevel.LEVEL_A:
                            holder.setGone(R.id.ivLevelA, false);
                            holder.setGone(R.id.ivLevelB, true);
                            holder.setGone(R.id.ivLevelC, true);
                            break;
                    }
                }
                // Job classification 1, 2 and 3 map to the jcpg, czsg and pxpg label and
                // background. Other values clear tvHeroType.
                switch (item.getJobClassification()) {
                    case HeroType.COMMON_PG:
                        holder.setText(R.id.tvHeroType, R.string.jcpg);
                        holder.setBackgroundResource(R.id.tvHeroType, R.drawable.jcpg_bg);
                        break;
                    case HeroType.PERMIT:
                        holder.setText(R.id.tvHeroType, R.string.czsg);
                        holder.setBackgroundResource(R.id.tvHeroType, R.drawable.czsg_bg);
                        break;
                    case HeroType.TRAIN:
                        holder.setText(R.id.tvHeroType, R.string.pxpg);
                        holder.setBackgroundResource(R.id.tvHeroType, R.drawable.pxpg_bg);
                        break;
                    default:
                        holder.setText(R.id.tvHeroType, "");
                        holder.setBackgroundResource(R.id.tvHeroType, 0);
                        break;
                }
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> onSkillClick(adapter1, view, position));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadSkills();
            }
        });
    }

    @Override
    public void showHeroList(List<HeroListBean> list) {
        // Stops the pull-to-refresh indicator, then replaces the whole grid with the new list.
        refreshLayout.finishRefresh();
        adapter.setList(list);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // super handles the error display. Finishing the refresh here keeps the indicator from
        // spinning after a failed load.
        super.showError(errorCode, errorMessage);
        refreshLayout.finishRefresh();
    }

    /**
     * "collection" uses loadHeroes, and every other skillType, including the default "me", uses
     * loadHeroesByType. Both send the same requestBean.
     */
    private void loadSkills() {
        if (skillType.equals("collection")) {
            presenter.loadHeroes(requestBean);
        } else {
            presenter.loadHeroesByType(requestBean);
        }
    }

    private void onSkillClick(BaseQuickAdapter adapter1, View view, int position) {
        Bundle bundle = new Bundle();
        // Only HeroId is passed, placed in the bundle that navigateWithBundle hands to
        // HeroDetailsActivity.
        bundle.putString("HeroId", ((HeroListBean) adapter.getData().get(position)).getHeroID());
        navigateWithBundle(HeroDetailsActivity.class, bundle);
    }
}
