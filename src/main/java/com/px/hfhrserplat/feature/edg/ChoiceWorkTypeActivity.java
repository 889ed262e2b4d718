/*
 * Lets the user pick an industry from one list and then a work type from a second list, and
 * returns the pair to the caller as an IndustryBean under "ChoiceWorkType". It has two modes. In
 * the first, industries arrive through onIndustriesLoaded and each industry selection asks the
 * presenter for that industry's work types. In the second, onIndustryDataLoaded receives flat
 * industry/work-type records and groups them locally, so an industry selection just swaps in a
 * prepared group. The showingWorkTypes flag records which mode is active and steers
 * onIndustryItemClick.
 */
package com.px.hfhrserplat.feature.edg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;

import app.base.BaseActivity;
import app.contract.ChoiceWorkTypeContract;
import app.ui.adapter.IndustryTypeAdapter;
import app.ui.adapter.WorkTypeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoiceWorkTypeActivity extends BaseActivity<ChoiceWorkTypeContract.Presenter> implements
    ChoiceWorkTypeContract.ViewCallback {

    public IndustryTypeAdapter industryAdapter;
    public WorkTypeAdapter workTypeAdapter;
    /**
     * Parallel to workTypeGroups: workTypeGroups.get(i) holds the work types of
     * industryTypes.get(i). Both are rebuilt only by onIndustryDataLoaded.
     */
    public List<IndustryTypeBean> industryTypes;
    public List<List<WorkTypeBean>> workTypeGroups;
    /**
     * True after onIndustryDataLoaded and false after onIndustriesLoaded; when true, industry
     * clicks use workTypeGroups instead of calling the presenter.
     */
    public boolean showingWorkTypes;

    @BindView(R.id.rvOneList)
    public RecyclerView rvOneList;

    @BindView(R.id.rvThreeList)
    public RecyclerView rvThreeList;

    @BindView(R.id.edtKey)
    public EditText edtKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_work_type;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        setupIndustryList();
        setupWorkTypeList();
        presenter.requestIndustries();

        edtKey.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * Returns true for every action id, so the text field consumes all editor actions; only the
     * search action starts a search.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onIvSearch();
        }
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_search)
    public void onIvSearch() {
        String key = edtKey.getText().toString();
        // An empty key sends no request and leaves both lists unchanged.
        if (TextUtils.isEmpty(key)) return;
        presenter.searchWorkTypes(key);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_all)
    public void onTvAll() {
        // Clearing the field and reloading industries returns the screen to the first mode,
        // because onIndustriesLoaded resets showingWorkTypes.
        edtKey.setText("");
        presenter.requestIndustries();
    }

    @Override
    public ChoiceWorkTypeContract.Presenter createPresenter() {
        return new ChoiceWorkTypeContract.Presenter<>(this);
    }

    @Override
    public void showError(int code, String error) {
        super.showError(code, error);
    }

    private void onIndustryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is set first because loadWorkTypes and the group lookup both depend on the
        // new position.
        industryAdapter.setSelectedPosition(position);
        if (!showingWorkTypes) {
            loadWorkTypes();
        } else {
            // Valid because the industry list was filled from industryTypes in the same order as
            // workTypeGroups, so position i in one matches index i in the other.
            workTypeAdapter.setList(workTypeGroups.get(position));
        }
    }

    private void onWorkTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        workTypeAdapter.setSelectedPosition(position);

        // The result combines the name and code of the selected industry and the selected work
        // type; setResult runs before onBackPressed so the caller receives RESULT_OK with this
        // intent.
        IndustryTypeBean industryType = industryAdapter.getSelectedItem();
        WorkTypeBean workType = workTypeAdapter.getSelectedItem();
        IndustryBean bean = new IndustryBean();
        bean.setIndustryName(industryType.getClassificationName());
        bean.setIndustry(industryType.getClassificationCode());
        bean.setWorkTypeName(workType.getClassificationName());
        bean.setWorkType(workType.getClassificationCode());
        Intent intent = new Intent();
        intent.putExtra("ChoiceWorkType", bean);
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    /**
     * 加载工种列表。
     */
    public final void loadWorkTypes() {
        // Needs a non-empty industry list and a selected position inside it; onIndustriesLoaded
        // returns early on empty data for this reason.
        String industryType = industryAdapter.getData().get(industryAdapter.getSelectedPosition()).getClassificationCode();
        presenter.requestWorkTypes( industryType);
    }

    @Override
    public void onIndustriesLoaded(List<IndustryTypeBean> data) {
        showingWorkTypes = false;
        // The selection is reset to the first row before the new data arrives, so the work types
        // requested next belong to the first industry.
        industryAdapter.setSelectedPosition(0);
        industryAdapter.setList(data);
        if (industryAdapter.getData().isEmpty()) return;
        loadWorkTypes();
    }

    @Override
    public void onWorkTypesLoaded(String key, List<WorkTypeBean> data) {
        // Replaces the whole work-type list with the response.
        workTypeAdapter.setList(data);
    }

    //region setupList
    public final void setupIndustryList() {
        rvOneList.setLayoutManager(new LinearLayoutManager(context));
        industryAdapter = new IndustryTypeAdapter();
        rvOneList.setAdapter(industryAdapter);
        industryAdapter.setOnItemClickListener((adapter, view, position) -> {
            onIndustryItemClick(adapter, view, position);
        });
    }
    public final void setupWorkTypeList() {
        rvThreeList.setLayoutManager(new LinearLayoutManager(context));
        workTypeAdapter = new WorkTypeAdapter();
        rvThreeList.setAdapter(workTypeAdapter);
        workTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onWorkTypeItemClick(adapter, view, position);
        });
    }


    @Override
    public void onIndustryDataLoaded(List<IndustryBean> data) {
        // Example: records (A,w1), (B,w2), (A,w3) give industryTypes [A, B] and workTypeGroups
        // [[w1, w3], [w2]]. Industries keep the order of their first appearance.
        showingWorkTypes = true;
        industryTypes = new ArrayList<>();
        workTypeGroups = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (IndustryBean record : data) {
                WorkTypeBean wt = new WorkTypeBean();
                wt.setClassificationCode(record.getWorkType());
                wt.setClassificationName(record.getWorkTypeName());
                int idx = findIndustryIndex(record.getIndustry());
                if (idx >= 0) {
                    workTypeGroups.get(idx).add(wt);
                } else {
                    IndustryTypeBean it = new IndustryTypeBean();
                    it.setClassificationCode(record.getIndustry());
                    it.setClassificationName(record.getIndustryName());
                    industryTypes.add(it);
                    List<WorkTypeBean> group = new ArrayList<>();
                    group.add(wt);
                    workTypeGroups.add(group);
                }
            }
        }
        industryAdapter.setSelectedPosition(0);
        industryAdapter.setList(industryTypes);
        // If there are no records, the industry list becomes empty and the work-type list keeps
        // whatever it showed before.
        if (workTypeGroups.size() > 0) {
            workTypeAdapter.setList(workTypeGroups.get(0));
        }
    }

    /**
     * Linear search by classification code that returns -1 when the code is absent, which tells
     * the caller to start a new group.
     */
    public final int findIndustryIndex(String code) {
        for (int i = 0; i < industryTypes.size(); i++) {
            if (industryTypes.get(i).getClassificationCode().equals(code)) {
                return i;
            }
        }
        return -1;
    }
    //endregion
}
