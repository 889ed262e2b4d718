/*
 * A screen that lists teams in three tabs and lets the user pick a city, search by keyword and
 * open team creation. initData builds one HomeTeamListFragment per tab and hooks them into the
 * pager. City choice and search go through tabFragments to whichever tab is current. The field
 * views are null until TeamFragment_ViewBinding fills them, so the pager and tab logic assumes the
 * layout is already bound.
 */
package com.px.hfhrserplat.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.ProvinceBean;
import com.px.hfhrserplat.feature.home.AreaChoiceActivity;
import com.px.hfhrserplat.feature.team.CreateTeamActivity;
import com.px.hfhrserplat.feature.team.fragment.HomeTeamListFragment;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseFragment;
import app.services.LocationService;

import java.util.ArrayList;
import java.util.List;

public class TeamFragment extends BaseFragment {

    public TeamFragment() {
    }

    @BindView(R.id.titleBarq)
    public TitleBar titleBar;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_create_team)
    public TextView tvCreateTeam;
    @BindView(R.id.tablaLayouts)
    public TabLayout tablaLayout;
    @BindView(R.id.viewPager_team)
    public ViewPager viewPagerTeam;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    /**
     * Holds one list fragment per tab, indexed like the pager positions. instantiateItem may
     * replace an entry with the instance the pager actually uses.
     */
    public List<HomeTeamListFragment> tabFragments;
    /**
     * Defaults to true, so the no-argument constructor keeps the title bar shown.
     */
    public boolean titleBarVisible = true;

    public TeamFragment(boolean titleBarVisible) {
        this.titleBarVisible = titleBarVisible;
    }

    private void onTitleBarAction(View titleBar, int action, String msg) {
        // Actions 1 and 2 both lead to a back press. Any other action value is ignored.
        switch (action) {
            case 2:
            case 1:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_fragment_layout;
    }

    @Override
    public void initView() {
        titleBar.setVisibility(titleBarVisible ? View.VISIBLE : View.GONE);
        titleBar.setListener((view, action, msg) -> TeamFragment.this.onTitleBarAction(view, action, msg));
    }

    // Retries every second until the located district name is available.
    public final void refreshCityName() {
        // The null check stops the retry loop once the views are unbound. The finishing check
        // stops it once the activity is closing.
        if (tvCity == null || getActivity().isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(LocationService.getInstance(context).getDistrict())) {
            // Rescheduling on the view itself means the retry runs on the UI thread. It stops as
            // soon as a non-empty district arrives.
            tvCity.postDelayed(this::refreshCityName, 1000L);
            return;
        }
        tvCity.setText(LocationService.getInstance(context).getDistrict());
    }

    @Override
    public void initData() {
        // The order of the titles must match the order of tabFragments, because getPageTitle
        // indexes both by the same position.
        String[] titles = new String[]{getString(R.string.text_zx), getString(R.string.text_fj), getString(R.string.text_hyxd)};
        tabFragments = new ArrayList<>();
        tabFragments.add(new HomeTeamListFragment(1));
        tabFragments.add(new HomeTeamListFragment(2));
        tabFragments.add(new HomeTeamListFragment(3));
        // Calling this before setAdapter is enough, because TabLayout listens for adapter changes
        // on the pager and builds its tabs when the adapter is set.
        tablaLayout.setupWithViewPager(viewPagerTeam);
        // instantiateItem records the instance the pager actually shows, restored or prebuilt, so
        // the tab chosen by getCurrentItem is the same object the pager shows.
        viewPagerTeam.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                HomeTeamListFragment fragment = (HomeTeamListFragment) super.instantiateItem(container, position);
                tabFragments.set(position, fragment);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        });
        // With three pages, a limit of 3 keeps every tab alive. A search or filter sent to any tab
        // therefore reaches a fragment that still exists.
        viewPagerTeam.setOffscreenPageLimit(3);
        refreshCityName();
    }

    @OnClick(R.id.cityLayout)
    @SuppressLint("NonConstantResourceId")
    public void onSelectCity() {
        // The listener is registered before the activity starts, so that the selection callback is
        // already in place when the user picks an area.
        AreaChoiceActivity.setAreaSelectListener((province, cityBean, area, hotSelect) -> onCitySelected(province, cityBean, area, hotSelect));
        AreaChoiceActivity.start(getActivity(), 3);
    }

    private void onCitySelected(ProvinceBean province, ProvinceBean.CityBean cityBean, ProvinceBean.AreaBean area, boolean hotSelect) {
        tvCity.setText(area.getCityName());
        // Only the tab shown at selection time is filtered. For example, if position 1 is current,
        // only tabFragments.get(1) receives the region code, and the other tabs keep their earlier
        // results.
        tabFragments.get(viewPagerTeam.getCurrentItem()).filterByAdCode(area.getRegionCode());
    }

    @OnClick(R.id.rl_create_team)
    @SuppressLint("NonConstantResourceId")
    public void onCreateTeam() {
        openActivity(CreateTeamActivity.class);
    }

    @OnClick(R.id.tvSearch)
    @SuppressLint("NonConstantResourceId")
    public void onClick() {
        String edtText = edtSearch.getText().toString();
        // The text is passed through unchecked, so an empty field still triggers a search with an
        // empty keyword.
        tabFragments.get(viewPagerTeam.getCurrentItem()).searchByKeyword(edtText);
    }
}
