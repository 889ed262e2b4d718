/*
 * Hosts the search screen: a search box above four tabbed pages for all results, functions, work
 * and recruitment. The activity never queries itself; doSearch hands the typed text to the visible
 * page's scheduleDelayedAction, and that page runs its own search. A search starts when the
 * keyboard's search key is pressed with non-empty text, or when a page is selected whose
 * pendingTaskId differs from the text. Pages can also move the pager through switchTab.
 */
package com.px.hfhrserplat.module.home.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FunctionType;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

import app.base2.AppBaseActivity;
import app.view.team.BaseTeamTaskFragment;
import app.common.ui.AppConfig;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentPagerAdapter;

public class HomeSearchActivity extends AppBaseActivity {
    @BindView(R.id.searchView)
    public CustomSearchView searchView;
    @BindView(R.id.commonTabLayout)
    public SlidingTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    public List<BaseTeamTaskFragment> fragments;


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        findViewById(R.id.tvCancel).setOnClickListener(view -> onCancelClick(view));
        searchView.editText.setOnEditorActionListener((view, actionId, event) -> {
            return onEditorAction(view, actionId, event);
        });
        // Focus and the keyboard are requested 400 ms later through the pager's message queue, not
        // during initView itself.
        mViewPager.postDelayed(() -> {
            focusSearchInput();
        }, 400);
        initTabs();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the keyboard attached to the search box after the back handling has run; the
        // cancel button goes through this same path.
        KeyboardUtils.hideSoftInput(searchView);
    }

    public final void initTabs() {
        // Titles and fragments share indexes, so both lists must keep the same order and length;
        // switchTab and the rows' type values rely on this order too.
        final String[] mTitles = new String[]{
                getString(R.string.all),
                getString(R.string.function),
                getString(R.string.text_work),
                getString(R.string.text_recruit)
        };
        fragments = new ArrayList<>();
        fragments.add(new FunctionTaskFragment());
        fragments.add(new FunctionFragment());
        fragments.add(new TaskFragment(FunctionType.TASK));
        fragments.add(new TaskFragment(FunctionType.RECRUIT));

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String keyword = searchView.editText.getText().toString();
                // Example: with abc typed on the all page, selecting the function page searches
                // there unless its pendingTaskId is already abc; with an empty box nothing
                // happens.
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }
                BaseTeamTaskFragment taskFragment = fragments.get(mViewPager.getCurrentItem());
                if (!keyword.equals(taskFragment.pendingTaskId)) {
                    doSearch();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        commonTabLayout.setViewPager(mViewPager);
        commonTabLayout.onPageSelected(0);
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning false for empty text or other actions leaves the event to the default editor
        // handling; true marks the search key as consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(searchView.editText.getText().toString())) {
                return false;
            }
            doSearch();
            return true;
        }
        return false;
    }

    /**
     * 自动获取焦点并显示键盘
     */
    private void focusSearchInput() {
        this.searchView.editText.requestFocus();
        KeyboardUtil.showKeyboard(this.searchView.editText);
    }

    /**
     * 执行搜索
     */
    public final void doSearch() {
        // Only the current page receives the text; the other pages catch up when they are
        // selected.
        BaseTeamTaskFragment taskFragment = fragments.get(mViewPager.getCurrentItem());
        taskFragment.scheduleDelayedAction(searchView.editText.getText().toString());
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    public void switchTab(int index) {
        // The index must lie within the four pages built in initTabs; the page change is animated.
        mViewPager.setCurrentItem(index,true);
    }


}
