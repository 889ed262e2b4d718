/*
 * Two-level picker: a list of industry types and a list of work types for the selected industry.
 * initData asks the presenter for industry types, and showIndustryTypes fills the first list; when
 * it is non-empty, work types for the adapter's selected position are queried and arrive in
 * showWorkTypes. Tapping an industry moves the selection and reloads the second list. Tapping a
 * work type opens HeroDetailsActivity with that type's classification code under "WorkType".
 */
package com.px.hfhrserplat.feature.hero;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;

import app.base.BaseActivity;
import app.shared.core.mvp.contract.HeroContract;
import app.ui.adapter.IndustryTypeAdapter;
import app.ui.adapter.WorkTypeAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class HeroClassificationActivity extends BaseActivity<HeroContract.Presenter> implements HeroContract.View {

    @BindView(R.id.rvOneList)
    public RecyclerView rvOneList;
    @BindView(R.id.rvThreeList)
    public RecyclerView rvThreeList;

    /**
     * Tracks the selected industry position that loadSelectedIndustry reads.
     */
    public IndustryTypeAdapter oneAdapter;
    public WorkTypeAdapter threeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hero_classification;
    }

    @Override
    public void initData() {
        presenter.queryIndustryTypes();
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        setupOneList();
        setupThreeList();
    }

    @Override
    public void showError(int err, String msg) {
        super.showError(err, msg);
    }

    @Override
    public HeroContract.Presenter createPresenter() {
        return new HeroContract.Presenter<>(this);
    }

    @Override
    public void showIndustries(List<IndustryBean> employers) {
    }

    @Override
    public void showIndustryTypes(List<IndustryTypeBean> types) {
        oneAdapter.setList(types);
        // The guard keeps loadSelectedIndustry from indexing into an empty list.
        if (!oneAdapter.getData().isEmpty()) {
            loadSelectedIndustry();
        }
    }

    @Override
    public void showWorkTypes(String typeCode, List<WorkTypeBean> types) {
        // setList replaces the previous industry's work types, not appending to them.
        threeAdapter.setList(types);
    }

    public final void setupOneList() {
        rvOneList.setLayoutManager(new LinearLayoutManager(context));
        oneAdapter = new IndustryTypeAdapter();
        rvOneList.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection is updated before loading so loadSelectedIndustry reads the tapped
                // position.
                oneAdapter.setSelectedPosition(position);
                loadSelectedIndustry();
            }
        });
    }

    public final void setupThreeList() {
        rvThreeList.setLayoutManager(new LinearLayoutManager(context));
        threeAdapter = new WorkTypeAdapter();
        rvThreeList.setAdapter(threeAdapter);
        threeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                threeAdapter.setSelectedPosition(position);
                Bundle bundle = new Bundle();
                // "WorkType" is the same key CombatActivity reads from its Intent extras.
                bundle.putString("WorkType", threeAdapter.getData().get(position).getClassificationCode());
                openActivity(HeroDetailsActivity.class, bundle);
            }
        });
    }

    public final void loadSelectedIndustry() {
        // The selected position must lie within the current data, or get() throws.
        String industryCode = oneAdapter.getData().get(oneAdapter.getSelectedPosition()).getClassificationCode();
        presenter.queryWorkTypes(industryCode);
    }
}
