/*
 * Searches categories by keyword and shows the results in two panes: categories in a vertical list
 * on the left, and the selected category's child items in a two-column grid on the right. Search
 * actions from the title bar send the key to the presenter, which calls back showSearchResults.
 * That method fills the left adapter and copies its selected children into the right one. Tapping
 * a category refreshes the grid, and tapping a grid item opens its details. Both adapters are
 * created in initView, so every callback depends on initView having run first.
 */
package com.px.hfhrserplat.module.hero;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryListBean;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.ui.adapter.HeroCategoryAdapter;
import app.ui.adapter.SkillAdapter;
import app.hero.mvp.SearchHeroPresenter;
import app.hero.mvp.SearchHeroView;
import app.common.ui.GridSpacingItemDecoration;
import app.common.ToastUtils;
import app.common.ui.ViewUtils;

import java.util.List;

public class SearchHeroActivity extends AppBaseActivity<SearchHeroPresenter> implements SearchHeroView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.rv_left)
    public RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    public RecyclerView rvRight;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;

    /**
     * Assigned inside initIndustryList and initHeroList; the right-hand grid is fed only from this
     * adapter's selected children.
     */
    public HeroCategoryAdapter industryAdapter;
    public SkillAdapter heroAdapter;

    /**
     * 显示键盘
     */
    private void showSearchKeyboard() {
        KeyboardUtil.showKeyboard(titleBar.getCenterSearchEditText());
    }

    /**
     * 类目（行业）item点击事件监听
     */
    private void onIndustryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection changes first, so getSelectedChildren is read after it.
        industryAdapter.setSelectedPosition(position);
        heroAdapter.setList(industryAdapter.getSelectedChildren());
    }

    /**
     * 我的英雄item点击事件监听
     */
    private void onHeroItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("HeroId", heroAdapter.getData().get(position).getHeroID());
        navigateWithBundle(HeroDetailsActivity.class, bundle);
    }

    private void onTitleBarAction(View v, int action, String extra) {
        // Actions 1 and 2 both close the screen through onBackPressed, which also hides the
        // keyboard; 3, 5 and 6 start a search; any other action is ignored.
        switch (action) {
            case 1:
            case 2:
                onBackPressed();
                break;
            case 3:
            case 5:
            case 6:
                String key = titleBar.getSearchKey();
                // An empty or null key shows the hint as a toast, and no request is made.
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.showToast(R.string.seach_hint);
                    return;
                }
                presenter.searchIndustries(key);
                break;
        }
    }

    @Override
    public void showSearchResults(List<IndustryListBean> industryListBeans) {
        // Null and empty results both show the no-result message; the early return leaves both
        // adapters with their previous lists.
        if (industryListBeans == null || industryListBeans.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(String.format(getString(R.string.no_search_result), titleBar.getSearchKey()));
            return;
        } else {
            tvNoData.setVisibility(View.GONE);
        }
        // The left list is filled first and then the grid from its selection, so the grid always
        // matches whatever category the left adapter now marks as selected.
        industryAdapter.setList(industryListBeans);
        heroAdapter.setList(industryAdapter.getSelectedChildren());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_hero;
    }

    @Override
    public void initView() {
        // 标题
        titleBar.getCenterSearchEditText().setHint(R.string.seach_hint);
        titleBar.setListener((v, action, extra) -> onTitleBarAction(v, action, extra));
        // 行业数据
        initIndustryList();
        // 我的英雄数据
        initHeroList();

        // Focus is taken at once, but the keyboard is shown from a runnable posted on the title
        // bar 300 ms later, after initView has returned.
        titleBar.getCenterSearchEditText().requestFocus();
        titleBar.postDelayed(() -> {
            showSearchKeyboard();
        }, 300);
    }

    @Override
    public void onBackPressed() {
        hideKeyboard(titleBar.getCenterSearchEditText());
        super.onBackPressed();
    }

    @Override
    public SearchHeroPresenter createPresenter() {
        return new SearchHeroPresenter(this);
    }

    /**
     * 初始化左侧行业视图相关数据
     */
    public final void initIndustryList() {
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        rvLeft.setAdapter(industryAdapter = new HeroCategoryAdapter());
        industryAdapter.setOnItemClickListener((adapter, view, position) -> onIndustryItemClick(adapter, view, position));
    }

    public final void initHeroList() {
        // The decoration's first argument repeats this span count of 2, and both spacings are 6 dp
        // converted to pixels.
        rvRight.setLayoutManager(new GridLayoutManager(context, 2));
        // 设置间距装饰器
        rvRight.addItemDecoration(new GridSpacingItemDecoration(2, ViewUtils.dp2px(context, 6), ViewUtils.dp2px(context, 6)));
        rvRight.setAdapter(heroAdapter = new SkillAdapter());
        heroAdapter.setOnItemClickListener((adapter, view, position) -> onHeroItemClick(adapter, view, position));
    }

}
