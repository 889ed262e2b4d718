/*
 * Shows two tabbed pages of HomeEdgListFragment with a city label, a keyword search box and a
 * create button. initView builds the pages and the pager adapter, and initData fills the label
 * from LocationService. The click handlers, wired by EdgFragment_ViewBinding, send search text or
 * a chosen area's region code to whichever page is currently visible. initView must run before any
 * handler, since the handlers index listFragments.
 */
package com.px.hfhrserplat.fragment;

import android.annotation.SuppressLint;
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
import com.px.hfhrserplat.feature.edg.CreateEdgActivity;
import com.px.hfhrserplat.feature.edg.fragment.HomeEdgListFragment;
import com.px.hfhrserplat.feature.home.AreaChoiceActivity;

import app.base.BaseFragment;
import app.services.LocationService;

import java.util.ArrayList;
import java.util.List;

public class EdgFragment extends BaseFragment {
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.tv_create_team)
    public TextView tvCreateTeam;
    @BindView(R.id.tablaLayouts)
    public TabLayout tablaLayout;
    @BindView(R.id.viewPagerEdg)
    public ViewPager viewPagerEdg;

    /**
     * Page fragments created once in initView. Positions 0 and 1 match the pager's current item
     * and the titles array, so the handlers can index this list directly.
     */
    public List<HomeEdgListFragment> listFragments;

    @Override
    public int getLayoutId() {
        return R.layout.edg_fragment_layout;
    }

    @Override
    public void initView() {
        final String[] titles = {getString(R.string.text_zx), getString(R.string.text_fj)};

        listFragments = new ArrayList<>();
        listFragments.add(new HomeEdgListFragment(1));
        listFragments.add(new HomeEdgListFragment(2));

        // Linking before the adapter exists works because the TabLayout listens for adapter
        // changes and builds its tabs, labelled by getPageTitle, when setAdapter runs.
        tablaLayout.setupWithViewPager(viewPagerEdg);
        // The adapter returns the same instances kept in listFragments rather than new ones, so
        // calls made through the list reach the pages the pager actually shows.
        viewPagerEdg.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return listFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return listFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    @Override
    public void initData() {
        tvCity.setText(LocationService.getInstance(activity).getDistrict());
    }

    @OnClick(R.id.rl_create_team)
    @SuppressLint("NonConstantResourceId")
    public void onCreateDalmevan() {
        openActivity(CreateEdgActivity.class);
    }

    @OnClick(R.id.tvSearch)
    @SuppressLint("NonConstantResourceId")
    public void onSearch() {
        String keyword = edtSearch.getText().toString();
        // Only the visible page is filtered: with page 1 shown, page 0 keeps its earlier results.
        // An empty box passes an empty keyword.
        listFragments.get(viewPagerEdg.getCurrentItem()).filterByKeyword(keyword);
    }

    @OnClick(R.id.cityLayout)
    @SuppressLint("NonConstantResourceId")
    public void onSelectArea() {
        // The listener is registered statically before the chooser starts, so the chosen area
        // comes back through updateSelectedArea.
        AreaChoiceActivity.setAreaSelectListener((city, district, area, end) -> updateSelectedArea(city, district, area, end));
        AreaChoiceActivity.start(getActivity(), 3);
    }

    /**
     * Only the third argument is read: its city name replaces the label and its region code
     * filters the visible page. The other arguments are ignored.
     */
    private void updateSelectedArea(ProvinceBean provinceBean, ProvinceBean.CityBean city, ProvinceBean.AreaBean area, boolean end) {
        tvCity.setText(area.getCityName());
        listFragments.get(viewPagerEdg.getCurrentItem()).filterByAdCode(area.getRegionCode());
    }
}
