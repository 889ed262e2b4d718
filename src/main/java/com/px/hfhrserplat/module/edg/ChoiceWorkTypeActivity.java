/*
 * Lets the user pick one industry and one work type under it from two linked lists, and returns
 * the choice to the caller as an IndustryBean extra named ChoiceWorkType. It runs in two modes,
 * switched by the searching flag. In browse mode the presenter supplies industries through
 * showIndustryTypes and then the work types of the selected industry through showWorkTypes. In
 * search mode a keyword query returns flat IndustryBean rows, which showIndustries groups locally
 * into industryList and the parallel workTypeLists. Clicking an industry then either asks the
 * presenter again or swaps in the locally grouped list, and the All button clears the keyword and
 * returns to browsing.
 */
package com.px.hfhrserplat.module.edg;

import android.annotation.SuppressLint;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;

import app.base2.AppBaseActivity;
import app.hero.mvp.IndustryUtil;
import app.ui.adapter.IndustryTypeAdapter;
import app.ui.adapter.WorkTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择工种
 */
public class ChoiceWorkTypeActivity extends AppBaseActivity<IndustryUtil.IndustryPresenter> implements IndustryUtil.IndustryView {

    @BindView(R.id.rvOneList)
    public RecyclerView rvOneList;
    @BindView(R.id.rvThreeList)
    public RecyclerView rvThreeList;
    @BindView(R.id.edtKey)
    public EditText edtKey;

    public IndustryTypeAdapter industryAdapter;
    public WorkTypeAdapter workTypeAdapter;
    /**
     * True after showIndustries and false after showIndustryTypes; decides whether an industry
     * click reloads from the presenter or reads workTypeLists.
     */
    public boolean searching;
    public List<IndustryTypeBean> industryList;
    /**
     * Indexed in step with industryList: entry i holds the work types found for
     * industryList.get(i); both are rebuilt on each search result.
     */
    public List<List<WorkTypeBean>> workTypeLists;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_work_type;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        initOneList();
        initThreeList();
        // Starts in browse mode; the result arrives in showIndustryTypes.
        presenter.loadIndustries();
        // Pressing the keyboard's search action runs the same search as the icon; every editor
        // action is reported as consumed.
        edtKey.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    @Override
    public void showIndustryTypes(List<IndustryTypeBean> typeList) {
        searching = false;
        industryAdapter.setList(typeList);
        // Loads work types for whatever position the adapter reports as selected, so the
        // right-hand list fills as soon as the industries appear.
        requestWorkTypes();
    }

    @Override
    public void showWorkTypes(String industry, List<WorkTypeBean> typeList) {
        workTypeAdapter.setList(typeList);
    }

    @Override
    public void showIndustries(List<IndustryBean> resultList) {
        searching = true;
        industryList = new ArrayList<>();
        workTypeLists = new ArrayList<>();

        // Rows are grouped by industry code in first-seen order. Example: rows
        // (A,w1),(B,w2),(A,w3) give industryList [A,B] and workTypeLists [[w1,w3],[w2]].
        if (resultList != null && resultList.size() > 0) {
            for (IndustryBean bean : resultList) {
                WorkTypeBean workTypeBean = new WorkTypeBean();
                workTypeBean.setClassificationCode(bean.getWorkType());
                workTypeBean.setClassificationName(bean.getWorkTypeName());

                int index = findIndustryIndex(bean.getIndustry());
                if (index >= 0) {
                    workTypeLists.get(index).add(workTypeBean);
                } else {
                    IndustryTypeBean industryTypeBean = new IndustryTypeBean();
                    industryTypeBean.setClassificationCode(bean.getIndustry());
                    industryTypeBean.setClassificationName(bean.getIndustryName());
                    industryList.add(industryTypeBean);

                    List<WorkTypeBean> workTypeList = new ArrayList<>();
                    workTypeList.add(workTypeBean);
                    workTypeLists.add(workTypeList);
                }
            }
        }

        industryAdapter.setList(industryList);
        // With no results the industry list becomes empty and the work type list keeps its
        // previous content; otherwise the first industry's work types are shown.
        if (workTypeLists.size() > 0) {
            workTypeAdapter.setList(workTypeLists.get(0));
        }
    }

    /**
     * Linear search by classification code; -1 means the industry is not grouped yet, which makes
     * showIndustries add a new entry.
     */
    public final int findIndustryIndex(String industry) {
        for (int i = 0; i < industryList.size(); i++) {
            if (industryList.get(i).getClassificationCode().equals(industry)) {
                return i;
            }
        }
        return -1;
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_search)
    public void onIvSearch() {
        String key = edtKey.getText().toString();
        // An empty keyword does nothing; the lists are not reset here, which is what onTvAll does.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        presenter.searchIndustries(key);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onIvSearch();
        }
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_all)
    public void onTvAll() {
        edtKey.setText("");
        presenter.loadIndustries();
    }

    public final void initOneList() {
        rvOneList.setLayoutManager(new LinearLayoutManager(context));
        industryAdapter = new IndustryTypeAdapter();
        rvOneList.setAdapter(industryAdapter);
        industryAdapter.setOnItemClickListener((adapter, view, position) -> onIndustryItemClick(adapter, view, position));
    }

    private void onIndustryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is set before requesting, so requestWorkTypes reads the clicked position.
        industryAdapter.setSelectedPosition(position);
        if (!searching) {
            requestWorkTypes();
        } else {
            // In search mode the position maps straight into workTypeLists because both lists
            // share one order.
            workTypeAdapter.setList(workTypeLists.get(position));
        }
    }

    public final void initThreeList() {
        rvThreeList.setLayoutManager(new LinearLayoutManager(context));
        workTypeAdapter = new WorkTypeAdapter();
        rvThreeList.setAdapter(workTypeAdapter);
        workTypeAdapter.setOnItemClickListener((adapter, view, position) -> onWorkTypeItemClick(adapter, view, position));
    }

    private void onWorkTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        workTypeAdapter.setSelectedPosition(position);
        // Both selections are read after the work type one is updated, so the returned pair is the
        // highlighted industry plus the clicked work type.
        IndustryTypeBean industryTypeBean = industryAdapter.getSelectedItem();
        WorkTypeBean workTypeBean = workTypeAdapter.getSelectedItem();

        IndustryBean industryBean = new IndustryBean();
        industryBean.setIndustryName(industryTypeBean.getClassificationName());
        industryBean.setIndustry(industryTypeBean.getClassificationCode());
        industryBean.setWorkTypeName(workTypeBean.getClassificationName());
        industryBean.setWorkType(workTypeBean.getClassificationCode());

        Intent intent = new Intent();
        // CreateEdgActivity reads the result under this same key; onBackPressed then closes the
        // screen with RESULT_OK.
        intent.putExtra("ChoiceWorkType", industryBean);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    /**
     * Does nothing when the industry adapter holds no data; otherwise expects a valid selected
     * position. The code of that item is what gets sent to the presenter.
     */
    public final void requestWorkTypes() {
        if (industryAdapter.getData().isEmpty()) {
            return;
        }
        String industry = industryAdapter.getData().get(industryAdapter.getSelectedPosition()).getClassificationCode();
        presenter.loadWorkTypes(industry);
    }

    @Override
    public IndustryUtil.IndustryPresenter createPresenter() {
        return new IndustryUtil.IndustryPresenter<>(this);
    }

    @Override
    public void showError(int errorCode, String error) {
        super.showError(errorCode, error);
    }
}
