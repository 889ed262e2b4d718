/*
 * Shows hero search results. The keyword from the launching intent fills the search box and starts
 * an industry-type query through the presenter, and showIndustryTypes puts the result into a
 * two-pane list: types on the left and the heroes of one type on the right. While the user types,
 * CustomSearchView asks the presenter for suggestions, and each result is flattened into hero
 * names shown in a popup under the box. Picking a name, pressing the keyboard search action or
 * changing the type position reruns the type query. All these callbacks share the current popup
 * and the selected position.
 */
package com.px.hfhrserplat.module.train.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.px.hfhrserplat.widget.HeroListView;
import com.px.hfhrserplat.widget.dialog.SearchHeroWordDialog;
import com.szzs.common.http.ReturnVo;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import app.base2.AppBaseActivity;
import app.hero.presenter.IndustrySearchPresenter;
import app.hero.presenter.ContractView;

import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class SearchHeroResultActivity extends AppBaseActivity<IndustrySearchPresenter> implements
        ContractView, HeroListView.OnItemChildClickListener {

    @BindView(R.id.searchView)
    public CustomSearchView searchView;
    @BindView(R.id.heroListView)
    public HeroListView heroListView;
    /**
     * Non-null from the moment a suggestion popup is built until it is dismissed or a word is
     * picked. Clearing it then makes the next suggestion result build a fresh dialog, because the
     * popup is destroyed on dismiss.
     */
    public SearchHeroWordDialog searchWordDialog;
    /**
     * Starts at 0, is updated by onTypeChanged and is sent with every industry-type query.
     */
    public int selectedPostion = 0;

    @Override
    public int getLayoutId(){
        return R.layout.activity_search_hero_result;
    }

    @Override
    public void initView() {
        String searchWords = getIntent().getExtras().getString("SearchKeyword");
        // The flag is raised right before the programmatic setText, the same order
        // applySearchKeyword uses.
        searchView.skipNextSearch = true;
        searchView.editText.setText(searchWords);
        heroListView.setOnItemChildClickListener(this);
        // The first query uses the intent keyword with position 0.
        presenter.searchIndustryTypes(searchWords, selectedPostion);
        bindSearchListeners();
    }

    @Override
    public IndustrySearchPresenter createPresenter() {
        return new IndustrySearchPresenter(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivBack})
    public void onCancelClick(){
        onBackPressed();
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchView != null) {
            // Hides the keyboard and releases the search view's resources when the screen goes
            // away.
            KeyboardUtils.hideSoftInput(searchView.editText);
            searchView.dispose();
        }
    }

    public final void bindSearchListeners() {
        // On the keyboard search action, any open popup is closed first and then the query runs
        // with the box text. Returning true consumes the action, and any other action returns
        // false so default handling still runs.
        searchView.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchWordDialog != null && searchWordDialog.isShow()) {
                    searchWordDialog.dismiss();
                    searchWordDialog = null;
                }
                presenter.searchIndustryTypes(searchView.editText.getText().toString(), selectedPostion);
                return true;
            }
            return false;
        });
        searchView.editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                String searchWords = searchView.editText.getText().toString();
                // Setting the same text again sends it through the EditText's text-change path on
                // focus gain without changing its content.
                searchView.editText.setText(searchWords);
            }
        });
        searchView.setListener(new CustomSearchView.SearchListener() {
            @Override
            public ObservableSource<ReturnVo<String>> search(String text) {
                // Returns the presenter's suggestion request, and its response string arrives in
                // onSearchResult.
                return presenter.searchIndustries(text);
            }

            @Override
            public void onSearchResult(String results) {
                String searchText = searchView.editText.getText().toString();
                // If the box was emptied before the result arrived, the result is dropped and any
                // open popup is closed.
                if (TextUtils.isEmpty(searchText)) {
                    if (searchWordDialog != null && searchWordDialog.isShow()) {
                        searchWordDialog.dismiss();
                        searchWordDialog = null;
                    }
                    return;
                }
                List<String> words = new ArrayList<>();
                // The result is parsed as a JSON array of IndustryTypeBean, and the hero names of
                // every child are collected in order. For example, two types with 2 and 3 heroes
                // give 5 words.
                List<IndustryTypeBean> typeBeans = JSON.parseArray(results, IndustryTypeBean.class);
                for (IndustryTypeBean typeBean : typeBeans) {
                    List<HeroListBean> types = typeBean.getChildren();
                    for (HeroListBean type : types) {
                        words.add(type.getHeroName());
                    }
                }
                showWordDialog(searchText, words);
            }
        });
    }

    /**
     * Builds the dialog once and gives it the pick handler. If it is not showing, XPopup shows it
     * below searchView in view mode without taking focus, so typing continues. If it is already
     * showing, only its data is refreshed.
     */
    public final void showWordDialog(String searchWord, List<String> words) {
        if (searchWordDialog == null) {
            searchWordDialog = new SearchHeroWordDialog(context, searchWord, words);
            searchWordDialog.setItemClickListener(this::applySearchKeyword);
        }
        if (!searchWordDialog.isShow()) {
            new XPopup.Builder(context)
                    .atView(searchView)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .popupPosition(PopupPosition.Bottom)
                    .isRequestFocus(false)
                    .asCustom(searchWordDialog)
                    .show();
        } else {
            searchWordDialog.updateData(searchWord, words);
        }
    }

    /**
     * Fills the box with the picked word, drops focus and queries with that word. The dialog
     * reference is then reset.
     */
    private void applySearchKeyword(String keyword) {
        searchView.skipNextSearch = true;
        searchView.editText.setText(keyword);
        searchView.editText.clearFocus();
        presenter.searchIndustryTypes(keyword, selectedPostion);
        searchWordDialog = null;
    }

    @Override
    public void onTypeChanged(int position) {
        // Stores the new position and reruns the query with the current box text.
        selectedPostion = position;
        presenter.searchIndustryTypes(searchView.editText.getText().toString(), selectedPostion);
    }

    @Override
    public void showIndustryTypes(List<IndustryTypeBean> types) {
        // A null or empty result clears both panes. Otherwise the left pane lists all types and
        // the right pane defaults to the first type's heroes.
        if (types == null || types.isEmpty()) {
            heroListView.setLeftListData(null);
            heroListView.setRightHeroListData(null);
        } else {
            heroListView.setLeftListData(types);
            heroListView.setRightHeroListData(types.get(0).getChildren());
        }
    }

    @Override
    public void onLeftItemClicked(IndustryTypeBean type) {
        heroListView.setRightHeroListData(type.getChildren());
    }

    @Override
    public void onRightItemClicked(LitePalSupport item) {
        // The cast relies on right-pane items being HeroListBean. Their HeroId is passed to
        // HeroDetailsActivity.
        HeroListBean bean = (HeroListBean) item;
        Bundle bundle = new Bundle();
        bundle.putString("HeroId", bean.getHeroID());
        navigateWithBundle(HeroDetailsActivity.class, bundle);
    }

    /**
     * Left empty, so load-more requests do nothing on this screen.
     */
    @Override
    public void onLoadMoreRequested() {

    }

}
