/*
 * Runs a two-pane hero search screen. A term typed in the title bar goes to the presenter, which
 * reports back through showSearchResult. The results fill the left list of industries, and the
 * right two-column grid shows the children of whichever left item is selected. Tapping a grid item
 * opens the details screen with that item's hero ID. initView creates both adapters, so they exist
 * before any result or click arrives.
 */
package com.px.hfhrserplat.feature.hero;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvarex.utils.Util;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryListBean;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import platform.app.module.mvp.hero.SearchHeroPresenter;
import platform.app.module.mvp.hero.SearchHeroView;
import app.ui.adapter.HeroSkillAdapter;
import app.ui.adapter.IndustryListAdapter;
import app.common.ui.GridSpacingItemDecoration;
import app.common.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SearchHeroActivity extends BaseActivity<SearchHeroPresenter> implements SearchHeroView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.rv_left)
    public RecyclerView rvLeft;

    @BindView(R.id.rv_right)
    public RecyclerView rvRight;

    @BindView(R.id.tvNoData)
    public TextView tvNoData;

    /**
     * The left adapter owns the selection, and the right adapter's data is always taken from
     * leftAdapter.getSelectedChildren(), so any change to the left list or its selection must
     * reload the right list as well.
     */
    public IndustryListAdapter leftAdapter;
    public HeroSkillAdapter rightAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_hero;
    }

    @Override
    public SearchHeroPresenter createPresenter() {
        return new SearchHeroPresenter(this);
    }

    /**
     * A null or empty result shows the no-data text with the current search key formatted into it
     * and leaves both lists as they were; otherwise the left list is replaced and the right grid
     * is reloaded from the left adapter's selection.
     */
    @Override
    public void showSearchResult(List<IndustryListBean> result) {
        if (result == null || result.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(String.format(getString(R.string.no_search_result), titleBar.getSearchKey()));
        } else {
            tvNoData.setVisibility(View.GONE);
            leftAdapter.setList(result);
            rightAdapter.setList(leftAdapter.getSelectedChildren());
        }
    }

    @Override
    public void initView() {
        titleBar.getCenterSearchEditText().setHint(R.string.seach_hint);
        titleBar.setListener((view, type, data) -> onTitleBarAction(view, type, data));

        initLeftList();
        initRightList();

        // Focus is requested at once, but the keyboard is shown from a task posted to the title
        // bar with a 300 ms delay.
        titleBar.getCenterSearchEditText().requestFocus();
        titleBar.postDelayed(() -> focusSearchKeyboard(), 300);
    }

    @Override
    public void onBackPressed() {
        // Title-bar actions 1 and 2 also come here, so the keyboard is hidden on every back path
        // before the default handling.
        hideKeyboard(titleBar.getCenterSearchEditText());
        super.onBackPressed();
    }

    // Actions 1 and 2 go back; 3, 5 and 6 start a search
    private void onTitleBarAction(View view, int type, String data) {
        switch (type) {
            case 1:
            case 2:
                onBackPressed();
                break;
            case 3:
            case 5:
            case 6:
                String searchKey = titleBar.getSearchKey();
                // TextUtils.isEmpty also treats null as empty, so the presenter never receives an
                // empty or null key; the hint is shown as a toast instead.
                if (TextUtils.isEmpty(searchKey)) {
                    ToastUtils.showRes(R.string.seach_hint);
                } else {
                    presenter.searchHero(searchKey);
                }
                break;
        }
    }

    private void focusSearchKeyboard() {
        KeyboardUtil.showKeyboard(titleBar.getCenterSearchEditText());
    }

    public final void initLeftList() {
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        rvLeft.setAdapter(leftAdapter = new IndustryListAdapter());
        leftAdapter.setOnItemClickListener((adapter, view, position) -> onLeftItemSelected(adapter, view, position));
    }

    public final void initRightList() {
        rvRight.setLayoutManager(new GridLayoutManager(context, 2));
        // Both spacing arguments are 6 dp converted to pixels for the current screen density.
        rvRight.addItemDecoration(new GridSpacingItemDecoration(2, Util.dip2px(context, 6), Util.dip2px(context, 6)));
        rvRight.setAdapter(rightAdapter = new HeroSkillAdapter());
        rightAdapter.setOnItemClickListener((adapter, view, position) -> onRightItemClick(adapter, view, position));
    }

    private void onLeftItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // The selection must be set first so that getSelectedChildren returns the tapped item's
        // children.
        leftAdapter.setSelectedPosition(position);
        rightAdapter.setList(leftAdapter.getSelectedChildren());
    }

    private void onRightItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The ID is read from the right adapter's current data at the tapped position and passed
        // under the key "HeroId", the same key the certification screens read.
        bundle.putString("HeroId", rightAdapter.getData().get(position).getHeroID());
        openActivity(HeroDetailsActivity.class, bundle);
    }
}
