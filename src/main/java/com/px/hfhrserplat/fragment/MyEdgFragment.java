/*
 * Builds the team screen's tab bar from two ids read from shared preferences, and keeps one child
 * fragment per tab in a list whose order matches tab positions. Selecting a tab calls
 * switchToFragment. That method adds the target fragment on first use, hides every other added
 * fragment and shows the target, all in one child-fragment transaction. Hidden fragments are
 * capped at STARTED and the shown one at RESUMED, so only the visible page is resumed.
 */
package com.px.hfhrserplat.fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.feature.edg.fragment.CaptainFragment;
import com.px.hfhrserplat.feature.edg.fragment.MemberFragment;
import com.szzs.common.http.BasePresenter;

import app.common.SpUtils;
import app.base.BaseFragment;
import app.edg.AllEdgFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 我的战队 MyEdg
 * </p>
 */
@Deprecated
public class MyEdgFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    /**
     * Index i here is the page for tab position i, so every addTab in initViews must be paired
     * with an add here in the same order.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_edg;
    }

    @Override
    public void initViews() {
        // A missing key yields the default "", so TextUtils.isEmpty skips that tab; isEmpty also
        // treats null as empty.
        String dalmevanId = (String) SpUtils.get(context, "dalmevan_id", "");
        String joinDalmevanId = (String) SpUtils.get(context, "join_dalmevan_id", "");
        if (!TextUtils.isEmpty(dalmevanId)) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.me_captain));
            fragments.add(new CaptainFragment(dalmevanId));
        }
        if (!TextUtils.isEmpty(joinDalmevanId)) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.me_member));
            fragments.add(new MemberFragment(joinDalmevanId));
        }

        // The all-teams tab is always added last, so the list is never empty. For example, with
        // only a joined id the tabs are member at 0 and all at 1.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.all_edg));
        fragments.add(new AllEdgFragment());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchToFragment(fragments.get(tab.getPosition()));
            }
        });

        // TabLayout selects the first added tab before the listener exists, so the first page is
        // shown directly here.
        switchToFragment(fragments.get(0));
    }

    /**
     * 隐藏其他的Fragment
     *
     * @param transaction 管理器
     * @param fragment    自己的Fragment，不需要隐藏
     */
    public final void hideOtherFragments(FragmentTransaction transaction, Fragment fragment) {
        for (int i = 0; i < fragments.size(); i++) {
            // Only fragments already added can be hidden; fragments never shown yet are skipped.
            if (!fragments.get(i).equals(fragment) && fragments.get(i).isAdded()) {
                transaction.hide(fragments.get(i));
                // Capping a hidden page at STARTED pauses it while keeping its view for a quick
                // show later.
                transaction.setMaxLifecycle(fragments.get(i), Lifecycle.State.STARTED);
            }
        }
    }

    /**
     * 把fragment添加到底层布局 layoutFragment
     *
     * @param targetFragment Fragment
     */
    public final void switchToFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // 第一次时没有添加界面,所以需要进行判断
        if (!targetFragment.isAdded()) {
            // 进行添加
            transaction.add(R.id.layoutFragment, targetFragment, targetFragment.getClass().getSimpleName());
        }

        // 隐藏其他界面
        hideOtherFragments(transaction, targetFragment);

        // 显示目标界面
        transaction.show(targetFragment);
        // The shown page may be resumed again after an earlier switch capped it at STARTED.
        transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED);
        transaction.commit();
    }

    @Override
    public void initData() {

    }
}
