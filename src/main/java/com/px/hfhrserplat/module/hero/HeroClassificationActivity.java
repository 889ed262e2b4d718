package com.px.hfhrserplat.module.hero;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;

import app.base2.AppBaseActivity;
import app.platform.common.mvp.industry.IndustryUtil;
import app.ui.adapter.IndustryTypeAdapter;
import app.ui.adapter.WorkTypeAdapter;

import java.util.List;

/**
 * Industry types are listed on the left and work types of the selected type on the right. Picking
 * a work type opens HeroDetailsActivity with its classification code.
 */
public class HeroClassificationActivity extends AppBaseActivity<IndustryUtil.IndustryPresenter> implements IndustryUtil.IndustryView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_hero_classification;
    }

    /**
     * 第一级列表
     */
    @BindView(R.id.rvOneList)
    public RecyclerView rvOneList;

    /**
     * 第三级列表
     */
    @BindView(R.id.rvThreeList)
    public RecyclerView rvThreeList;

    //第一级列表的适配器
    public IndustryTypeAdapter oneLevelAdapter;

    //第三级列表的适配器
    public WorkTypeAdapter threeLevelAdapter;


    @Override
    public void initData(){
        // Loading the types starts the chain: onIndustryTypesLoaded fills the left list, then
        // loads work types.
        presenter.getIndustryTypes();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        initOneLevelList();
        initThreeLevelList();
    }

    @Override
    public void onIndustriesLoaded(List<IndustryBean> industryBeanList) {

    }

    @Override
    public void onWorkTypesLoaded(String typeCode, List<WorkTypeBean> workTypeBeanList) {
        threeLevelAdapter.k0(workTypeBeanList);
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
    }

    @Override
    public IndustryUtil.IndustryPresenter createPresenter() {
        return new IndustryUtil.IndustryPresenter<>(this);
    }

    /**
     * 初始化第一级列表
     */
    public final void initOneLevelList() {
        rvOneList.setLayoutManager(new LinearLayoutManager(context));
        oneLevelAdapter = new IndustryTypeAdapter();
        rvOneList.setAdapter(oneLevelAdapter);
        //设置Item点击事件
        oneLevelAdapter.q0(new e.d.a.a.a.g.d_2() {
            @Override
            public void A2(e.d.a.a.a.d_2<?, ?> adapter, View view, int position) {
                // The selection is stored first because loadWorkTypes reads it back from the
                // adapter.
                oneLevelAdapter.setSelectedPosition(position);
                loadWorkTypes();
            }
        });
    }

    /**
     * 初始化第三级列表
     */
    public final void initThreeLevelList() {
        rvThreeList.setLayoutManager(new LinearLayoutManager(context));
        threeLevelAdapter = new WorkTypeAdapter();
        rvThreeList.setAdapter(threeLevelAdapter);
        threeLevelAdapter.q0(new e.d.a.a.a.g.d_2() {
            @Override
            public void A2(e.d.a.a.a.d_2<?, ?> adapter, View view, int position) {
                threeLevelAdapter.setSelectedPosition(position);
                Bundle bundle = new Bundle();
                // Passes the classification code under "WorkType", the same extra key
                // CombatActivity reads.
                bundle.putString("WorkType", (threeLevelAdapter.getData().get(position)).getClassificationCode());
                jumpTo(HeroDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onIndustryTypesLoaded(List<IndustryTypeBean> industryTypeBeanList) {
        oneLevelAdapter.k0(industryTypeBeanList);
        // Work types for the current selection load as soon as the types arrive, with no click
        // needed.
        loadWorkTypes();
    }

    public final void loadWorkTypes() {
        // If the type list is empty or the position is out of range, the get() below throws. This
        // must only run after non-empty data is set.
        int selectedPosition = oneLevelAdapter.getSelectedPosition();
        String typeCode = oneLevelAdapter.getData().get(selectedPosition).getClassificationCode();
        presenter.getWorkTypes(typeCode);
    }

}
