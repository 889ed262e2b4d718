/*
 * Hosts the home search screen: a title bar with a search field above four tabbed result pages for
 * all results, functions, work and recruit. A search runs only in the page that is showing,
 * through performSearch, which passes the current key to that fragment's startTimer. It is
 * triggered by title bar actions and again on a tab change, unless that page has already searched
 * the same key. The combined-results page can move the pager to the work or recruit tab through
 * switchTab.
 */
package com.px.hfhrserplat.feature.home.search;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import app.jump.ActionJumpFragment;
import app.common.ToastUtils;
import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.commonTabLayout)
    public SlidingTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    /**
     * Pages in tab order. Each index matches the ViewPager position and the title at the same
     * index in initViewPager.
     */
    public List<ActionJumpFragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        titleBar.getCenterSearchEditText().setHint(R.string.seach_hint);
        titleBar.setListener((view, action, extra) -> {
            onSearchAction(view, action, extra);
        });
        // Focus is requested first, so the delayed keyboard call targets the search field.
        titleBar.getCenterSearchEditText().requestFocus();
        titleBar.postDelayed(() -> {
            showKeyboard();
        }, 300);
        initViewPager();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the default back handling closes the screen, so it does
        // not stay open.
        hideKeyboard(titleBar.getCenterSearchEditText());
        super.onBackPressed();

    }

    // Title bar actions 3, 5 and 6 start a search; 1 and 2 leave the screen.
    private void onSearchAction(View view, int action, String extra) {
        if (action == 3
                || action == 5
                || action == 6) {
            // An empty key shows the hint as a toast and starts no search.
            if (TextUtils.isEmpty(titleBar.getSearchKey())) {
                ToastUtils.show(R.string.seach_hint);
                return;
            }
            performSearch();
        } else if (action == 1
                || action == 2) {
            onBackPressed();
        }
    }

    private void showKeyboard() {
        KeyboardUtil.showKeyboard(titleBar.getCenterSearchEditText());
    }

    public final void initViewPager() {
        String[] titleTabs = new String[]{getString(R.string.all), getString(R.string.function),
                getString(R.string.text_work), getString(R.string.text_recruit)};
        fragments = new ArrayList<>();
        fragments.add(new FunctionTaskFragment());
        fragments.add(new FunctionFragment());
        // TaskFragment types 2 and 3 sit at pager positions 2 and 3, the same indices that
        // switchTab selects.
        fragments.add(new TaskFragment(2));
        fragments.add(new TaskFragment(3));
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return titleTabs[position];
            }
        };
        mViewPager.setAdapter(fragmentPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A tab change searches the new page only when a key is typed and that page's
                // currentTaskId differs from it. For example, returning to a page that last
                // searched "abc" while "abc" is still typed does nothing.
                String searchKey = titleBar.getSearchKey();
                if (TextUtils.isEmpty(searchKey)) {
                    return;
                }
                ActionJumpFragment fragment = fragments.get(mViewPager.getCurrentItem());
                if (searchKey.equals(fragment.currentTaskId)) {
                    return;
                }
                performSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        commonTabLayout.setViewPager(mViewPager);
        // Marks the first tab as selected at start, because the pager opens on page 0 without a
        // selection event.
        commonTabLayout.onPageSelected(0);
    }

    /**
     * Always searches the page at the pager's current position with whatever key is in the title
     * bar now.
     */
    public final void performSearch() {
        fragments.get(mViewPager.getCurrentItem()).startTimer(titleBar.getSearchKey());
    }

    public void switchTab(int tabIndex) {
        // Only indices 2 and 3 move the pager, with a smooth scroll. Any other value is ignored.
        if (tabIndex == 2) {
            mViewPager.setCurrentItem(2, true);
        } else if (tabIndex == 3) {
            mViewPager.setCurrentItem(3, true);
        }
    }
}
