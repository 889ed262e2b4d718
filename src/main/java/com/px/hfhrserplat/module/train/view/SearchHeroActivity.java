/*
 * Search screen where typing shows matching hero names and submitting a word opens
 * SearchHeroResultActivity. setupResultList gives CustomSearchView a listener. That listener's
 * search call delegates to IndustrySearchPresenter.searchIndustries, and its result callback
 * flattens the returned JSON industries into their children's hero names for HeroWordAdapter. A
 * word reaches doSearch from the keyboard's search action or from a tapped suggestion; empty text
 * opens nothing.
 */
package com.px.hfhrserplat.module.train.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.szzs.common.http.ReturnVo;

import app.base2.AppBaseActivity;
import app.hero.presenter.ContractView;
import app.hero.presenter.IndustrySearchPresenter;
import app.ui.adapter.HeroWordAdapter;

import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索英雄活动对象
 */
public class SearchHeroActivity extends AppBaseActivity<IndustrySearchPresenter> implements ContractView {
    @BindView(R.id.searchView)
    public CustomSearchView searchView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in setupResultList; its items are plain strings, and a tapped one is passed straight
     * to doSearch.
     */
    public HeroWordAdapter resultAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_hero_word;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // setupResultList runs first, so the adapter and search listener exist before the user can
        // type.
        setupResultList();
        // Shows the keyboard 500 ms later; focusSearchInput returns early if onBackPressed has
        // nulled searchView in the meantime.
        searchView.postDelayed(() -> focusSearchInput(), 500);
        searchView.editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private void focusSearchInput() {
        if (searchView == null) {
            return;
        }
        KeyboardUtils.showSoftInput(searchView.editText);
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME search action is consumed (returns true); other actions return false so
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(searchView.editText.getText().toString());
            return true;
        }
        return false;
    }

    @OnClick(R.id.tvCancel)
    @SuppressLint("NonConstantResourceId")
    public void onCancelClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, the search view is disposed once and its field nulled;
        // the delayed focus callback checks for that null.
        super.onBackPressed();
        if (searchView != null) {
            searchView.dispose();
            searchView = null;
        }
    }

    @Override
    public IndustrySearchPresenter createPresenter() {
        return new IndustrySearchPresenter(this);
    }

    @Override
    public void showIndustryTypes(List<IndustryTypeBean> beanList) {
    }

    public final void doSearch(String keyword) {
        // The keyboard is hidden before the emptiness check, so even an empty submit closes it.
        KeyboardUtils.hideSoftInput(searchView.editText);
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("SearchKeyword", keyword);
        navigateWithBundle(SearchHeroResultActivity.class, bundle);
    }

    public final void setupResultList() {
        resultAdapter = new HeroWordAdapter();
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            String keyword = resultAdapter.getItem(position);
            doSearch(keyword);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(resultAdapter);
        searchView.setListener(new CustomSearchView.SearchListener() {
            @Override
            public ObservableSource<ReturnVo<String>> search(String text) {
                return presenter.searchIndustries(text);
            }

            @Override
            public void onSearchResult(String results) {
                List<String> words = new ArrayList<>();
                // results is a JSON array of IndustryTypeBean, and each industry's children are
                // HeroListBean entries. Two industries with 2 and 3 children give 5 words, in that
                // order.
                for (IndustryTypeBean typeBean : JSON.parseArray(results, IndustryTypeBean.class)) {
                    for (HeroListBean type : typeBean.getChildren()) {
                        words.add(type.getHeroName());
                    }
                }
                // The input text is read when the result arrives, so it is the current text and
                // not necessarily the text that was searched.
                resultAdapter.setKeywordAndData(searchView.editText.getText().toString(), words);
            }
        });
    }
}
