/*
 * Shows the user's heroes in a three-column grid, and tapping one opens the task-mode chooser for
 * that hero. The presenter is asked for the list on first view, on pull-to-refresh and on each
 * UpdateMyHeroEvent from EventBus. Each answer arrives in showHeroList, which drops common-worker
 * entries, appends one fresh common-worker item and then rebuilds the footer. refreshFooter
 * chooses between the floating add-hero button and an in-list footer by counting adapter items, so
 * it must run after setList. Errors end the refresh animation through showError.
 */
package com.px.hszserplat.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.common.ui.ViewUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.HeroType;
import com.px.hfhrserplat.bean.event.UpdateMyHeroEvent;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.module.hero.HeroActivity;
import com.px.hszserplat.bean.event.ModeBean;
import com.px.hszserplat.bean.response.GrabOrderBean;
import com.px.hszserplat.module.user.view.ModeChoiceActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base2.AppBaseFragment;
import app.account.presenter.HeroPresenter;
import app.account.presenter.HeroView;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.location.LocationPresenter;
import app.common.ui.GridSpacingItemDecoration;
import app.adapter.AuthedHeroAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrabOrderFragment extends AppBaseFragment<HeroPresenter> implements HeroView, OnRefreshListener, OnItemClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.addHeroLayout)
    public FrameLayout addHeroLayout;

    public AuthedHeroAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grad_order;
    }

    @Override
    public void onViewReady() {
        // Registered here and unregistered in onDestroy, so hero updates posted while the fragment
        // lives trigger a reload on the main thread.
        EventBus.getDefault().register(this);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setOnRefreshListener(this);

        // The spacing decoration uses the same column count as the layout manager, 3, and 6dp both
        // across and down.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        int space = ViewUtils.dp2px(activity, 6.0F);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, space, space));
        adapter = new AuthedHeroAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        presenter.loadHeroesByType(new HeroRequestBean());
    }

    @Override
    public HeroPresenter createPresenter() {
        return new HeroPresenter(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadHeroesByType(new HeroRequestBean());
    }

    @Override
    public void showHeroList(List<HeroListBean> heroListBeans) {
        // Ends the refresh animation for every load, including the first load and event-triggered
        // ones that no pull started.
        refreshLayout.finishRefresh();
        // A null list is treated as empty, so the common-worker item still appears on its own.
        if (heroListBeans == null) {
            heroListBeans = new ArrayList<>();
        }
        //移除已有的普工项
        Iterator<HeroListBean> iter = heroListBeans.iterator();
        while (iter.hasNext()) {
            // Removing these first keeps the server's own common-worker entries out of the grid,
            // e.g. a response of [A, PG, B] becomes [A, B] before the local item is appended.
            if (iter.next().getJobClassification() == HeroType.COMMON_PG) {
                iter.remove();
            }
        }
        //添加普工
        HeroListBean heroListBean = new HeroListBean();
        heroListBean.setHeroName(getString(R.string.pugong));
        // The appended item carries classification 1 and an empty work type; onItemClick copies
        // that empty work type into the grab-order request.
        heroListBean.setJobClassification(1);
        heroListBean.setWorkType("");
        heroListBeans.add(heroListBean);

        adapter.setList(heroListBeans);
        refreshFooter();
    }

    public final void refreshFooter() {
        // Both the button and any old footer are cleared first, so repeated calls never stack
        // footers or leave the button shown wrongly.
        addHeroLayout.setVisibility(View.INVISIBLE);
        adapter.removeAllFooterView();
        List<HeroListBean> heroes = adapter.getData();
        // The size includes the appended common-worker item, so 1 means the server returned no
        // other heroes: [A, PG] shows addHeroLayout, while [PG] alone keeps it hidden and adds the
        // footer.
        if (heroes.size() > 1) {
            addHeroLayout.setVisibility(View.VISIBLE);
        }else{
            //只有普工时, 在列表底部显示添加英雄入口
            View view = LayoutInflater.from(activity).inflate(R.layout.item_grad_order_footer, null);
            view.findViewById(R.id.tvAddHero).setOnClickListener(v -> onFooterAddHeroClick(v));
            adapter.addFooterView(view);
        }

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.addHeroLayout)
    public void onAddHeroClick() {
        navigateTo(HeroActivity.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from this.adapter rather than the wildcard parameter, so the position gives a
        // typed HeroListBean.
        HeroListBean heroListBean = this.adapter.getData().get(position);
        GrabOrderBean grabOrderBean = new GrabOrderBean();
        grabOrderBean.setHeroName(heroListBean.getHeroName());
        grabOrderBean.setWorkType(heroListBean.getWorkType());
        // The area code is read from the location singleton at tap time, so it is whatever that
        // singleton currently holds.
        grabOrderBean.setAdCode(LocationPresenter.getInstance().getAdCode());
        ModeChoiceActivity.start(activity, getString(R.string.task_mode), ModeBean.taskMode(), grabOrderBean);
    }

    private void onFooterAddHeroClick(View view) {
        onAddHeroClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the whole list on each update event, so the common-worker entry and the footer are
     * rebuilt too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHeroList(UpdateMyHeroEvent event) {
        //更新英雄列表视图
        presenter.loadHeroesByType(new HeroRequestBean());
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // Without this, a failed pull would leave the refresh animation running.
        refreshLayout.finishRefresh();
    }
}
