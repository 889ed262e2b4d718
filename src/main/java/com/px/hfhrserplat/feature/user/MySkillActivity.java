/*
 * Shows a three-column grid of heroes that is either the user's own skills or their collection,
 * chosen by the "SkillType" extra. initView reads that extra, sets the title and builds the
 * adapter, and requestSkills then asks the presenter for the matching list. The presenter answers
 * through showHeroes or showError, and both of them end the pull-to-refresh animation. Pulling
 * down repeats the same request with the same heroRequest, and tapping a card opens its details by
 * hero ID.
 */
package com.px.hfhrserplat.feature.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvarex.utils.Util;
import com.px.hfhrserplat.R;
import app.base.BaseActivity;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.feature.hero.HeroDetailsActivity;
import app.login.presenter.HeroPresenter;
import com.px.hfhrserplat.presenter.user.HeroView;
import app.common.ui.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

import java.util.List;

/**
 * 我的技能/收藏
 */
public class MySkillActivity extends BaseActivity<HeroPresenter> implements HeroView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created once in initData and then sent unchanged on every request, including refreshes.
     */
    public HeroRequestBean heroRequest;
    /**
     * Holds "collection" or anything else, which is treated as the user's own skills; it picks the
     * title, the presenter call and whether level badges are drawn.
     */
    public String skillType;

    public BaseQuickAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_skill;
    }

    @Override
    public void initData() {
        heroRequest = new HeroRequestBean();
        requestSkills();
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // Without the extra the screen falls back to "me", the own-skills mode.
        skillType = getIntent().getExtras().getString("SkillType", "me");
        if (skillType.equals("collection")) {
            titleBar.getCenterTextView().setText(R.string.my_collection);
        } else {
            titleBar.getCenterTextView().setText(R.string.my_skill);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Six dp converted to pixels is used for both the horizontal and the vertical gap between
        // the three columns.
        int cardSpace = Util.dip2px(context, 6.0F);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, cardSpace, cardSpace));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<HeroListBean, BaseViewHolder>(R.layout.item_my_skill) {
            @Override
            public void convert(BaseViewHolder helper, HeroListBean item) {
                helper.setText(R.id.tvName, item.getHeroName());

                // Level badges are only touched in own-skills mode; for collections their
                // visibility stays as the layout or a recycled view left it.
                if (skillType.equals("me")) {
                    //设置显示等级
                    switch (item.getHeroLevel()) {
                        // setGone with false shows a view, so level 1 shows only the C badge,
                        // level 2 only B and level 3 only A; any other level changes nothing.
                        case 1:
                            helper.setGone(R.id.ivLevelC, false);
                            helper.setGone(R.id.ivLevelB, true);
                            helper.setGone(R.id.ivLevelA, true);
                            break;
                        case 2:
                            helper.setGone(R.id.ivLevelC, true);
                            helper.setGone(R.id.ivLevelB, false);
                            helper.setGone(R.id.ivLevelA, true);
                            break;
                        case 3:
                            helper.setGone(R.id.ivLevelC, true);
                            helper.setGone(R.id.ivLevelB, true);
                            helper.setGone(R.id.ivLevelA, false);
                            break;
                    }
                }

                //设置显示职业
                switch (item.getJobClassification()) {
                    case 1:
                        helper.setText(R.id.tvHeroType, R.string.jcpg);
                        helper.setBackgroundResource(R.id.tvHeroType, R.drawable.jcpg_bg);
                        break;
                    case 2:
                        helper.setText(R.id.tvHeroType, R.string.czsg);
                        helper.setBackgroundResource(R.id.tvHeroType, R.drawable.czsg_bg);
                        break;
                    case 3:
                        helper.setText(R.id.tvHeroType, R.string.pxpg);
                        helper.setBackgroundResource(R.id.tvHeroType, R.drawable.pxpg_bg);
                        break;
                    // An unknown classification clears both the label text and its background, so
                    // a recycled cell shows no tag from an earlier item.
                    default:
                        helper.setText(R.id.tvHeroType, "");
                        helper.setBackgroundResource(R.id.tvHeroType, 0);
                        break;
                }

            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            requestSkills();
        });
    }

    /**
     * Relies on skillType, which initView sets, so it must not run before initView; the mode
     * changes only when the screen is opened with another extra.
     */
    public final void requestSkills() {
        if (skillType.equals("collection")) {
            presenter.getCollectionList(heroRequest);
        } else {
            presenter.getSkillList(heroRequest);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Casts the tapped row back to HeroListBean and passes its ID under the key "HeroId".
        bundle.putString("HeroId", ((HeroListBean) adapter.getData().get(position)).getHeroID());
        openActivityWithBundle(HeroDetailsActivity.class, bundle);
    }

    @Override
    public void showError(int code, String errMsg) {
        super.showError(code, errMsg);
        // Without this the refresh indicator would keep spinning after a failed request.
        refreshLayout.finishRefresh();
    }

    @Override
    public HeroPresenter createPresenter() {
        return new HeroPresenter(this);
    }

    @Override
    public void showHeroes(List<HeroListBean> heroes) {
        // setList replaces every row, so each refresh shows just the latest result and never
        // appends to the old one.
        refreshLayout.finishRefresh();
        adapter.setList(heroes);
    }
}
