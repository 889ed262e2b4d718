/*
 * Two-level picker: industry types on the left list and their work types on the right. initData
 * asks the presenter for the data; showIndustryTypes fills the first list and loads work types for
 * the selected row. Tapping a first-level row reselects it and reloads the second list through
 * showWorkTypes. Tapping a work type opens HeroDetailsActivity with that type's classification
 * code under "WorkType".
 */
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
import app.hero.mvp.IndustryUtil;
import app.ui.adapter.IndustryTypeAdapter;
import app.ui.adapter.WorkTypeAdapter;

import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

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
        presenter.loadIndustries();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        initOneLevelList();
        initThreeLevelList();
    }

    @Override
    public void showIndustries(List<IndustryBean> industryBeanList) {

    }

    @Override
    public void showWorkTypes(String typeCode, List<WorkTypeBean> workTypeBeanList) {
        // typeCode is ignored, so the list shows whatever result arrives last, even if the user
        // has since picked another industry.
        threeLevelAdapter.setList(workTypeBeanList);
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
        oneLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection is stored on the adapter first because loadWorkTypes reads it from
                // there.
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
        threeLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                threeLevelAdapter.setSelectedPosition(position);
                Bundle bundle = new Bundle();
                // "WorkType" is the extra key that the details side expects for the classification
                // code.
                bundle.putString("WorkType", (threeLevelAdapter.getData().get(position)).getClassificationCode());
                navigateWithBundle(HeroDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void showIndustryTypes(List<IndustryTypeBean> industryTypeBeanList) {
        oneLevelAdapter.setList(industryTypeBeanList);
        // loadWorkTypes indexes the list, so it runs only when there is at least one industry
        // type.
        if (!oneLevelAdapter.getData().isEmpty()) {
            loadWorkTypes();
        }
    }

    /**
     * Reads the selected row's classification code and requests its work types. The selected
     * position must be inside the adapter's data or get() throws.
     */
    public final void loadWorkTypes() {
        int selectedPosition = oneLevelAdapter.getSelectedPosition();
        String typeCode = oneLevelAdapter.getData().get(selectedPosition).getClassificationCode();
        presenter.loadWorkTypes(typeCode);
    }

}
