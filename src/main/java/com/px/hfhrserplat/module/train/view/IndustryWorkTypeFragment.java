/*
 * A two-pane chooser with industries on the left and work types on the right, driven by one shared
 * HeroRequestBean. onViewReady creates the request and asks for industries, and the first
 * industry's code becomes the default filter. Left taps, type-filter changes and load-more
 * requests each reload work types with the current request. A right tap opens HeroDetailsActivity
 * by work type.
 */
package com.px.hfhrserplat.module.train.view;

import android.os.Bundle;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.px.hfhrserplat.widget.HeroListView;

import app.hero.mvp.ContractView;
import app.hero.mvp.IndustryWorkTypePresenter;
import app.base2.AppBaseFragment;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * 培训页-选择Hero行业/工种Fragment,有筛选框
 */
public class IndustryWorkTypeFragment extends AppBaseFragment<IndustryWorkTypePresenter> implements
        ContractView,
        HeroListView.OnItemChildClickListener {

    @BindView(R.id.heroListView)
    public HeroListView heroListView;

    /**
     * Filter state shared by every loadWorkTypes call: the industry code and an optional job
     * classification.
     */
    public HeroRequestBean requestBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_hero_view;
    }

    @Override
    public void onViewReady() {
        heroListView.setOnItemChildClickListener(this);
        requestBean = new HeroRequestBean();
        presenter.loadIndustries();
    }

    @Override
    public IndustryWorkTypePresenter createPresenter() {
        return new IndustryWorkTypePresenter(this);
    }

    @Override
    public void showIndustryList(List<IndustryTypeBean> industryList) {
        heroListView.setLeftListData(industryList);
        // With an empty list the classification code is left unset.
        if (industryList.size() > 0) {
            requestBean.setClassificationCode(industryList.get(0).getClassificationCode());
        }
    }

    @Override
    public void onRightItemClicked(LitePalSupport workType) {
        // The right list is filled only with WorkTypeBean items in this class, so the cast matches
        // them.
        WorkTypeBean item = (WorkTypeBean) workType;
        Bundle bundle = new Bundle();
        bundle.putString("WorkType", item.getClassificationCode());
        navigateWithBundle(HeroDetailsActivity.class, bundle);
    }

    @Override
    public void onLeftItemClicked(IndustryTypeBean industryType) {
        requestBean.setClassificationCode(industryType.getClassificationCode());
        presenter.loadWorkTypes(requestBean);
    }

    @Override
    public void showWorkTypes(String industryName, List<WorkTypeBean> workTypes) {
        heroListView.setRightWorkTypeListData(workTypes);
    }

    @Override
    public void onTypeChanged(int type) {
        // Type 0 clears the classification filter by storing null; any other value filters by that
        // classification.
        requestBean.setJobClassification(type == 0 ? null : type);
        presenter.loadWorkTypes(requestBean);
    }

    @Override
    public void onLoadMoreRequested() {
        // Reloads with the current industry and type filters.
        presenter.loadWorkTypes(requestBean);
    }
}
