/*
 * Hosts four hero fragments in a ViewPager tied to a SlidingTabLayout and opens the tab named by
 * the SelectTabIndex extra. The train button asks the presenter for companies. showCompanies keeps
 * only companies that have an appId and appSecret and sets aside a belong-type 4 company as a
 * fallback. It then opens the single remaining company, or the fallback, or shows a chooser.
 * openCompany builds a signed single-login URL from the user's details, opens it in a web view,
 * reports the login id to the presenter and records an analytics event.
 */
package com.px.hfhrserplat.module.train.view;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.CompanyBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.camp.AgentWebViewActivity;
import com.px.hfhrserplat.widget.dialog.BottomListDialog;

import app.base2.AppBaseActivity;
import app.hero.presenter.CompanyListView;
import app.hero.presenter.CompanyPresenter;
import app.common.ui.Sha1Util;
import app.ui.IndexedValueCallback;
import app.region.AnalyticsManager;
import app.common.ClickUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TrainCampNewActivity extends AppBaseActivity<CompanyPresenter> implements
        CompanyListView {

    @BindView(R.id.commonTabLayout)
    public SlidingTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId(){
        return R.layout.activity_train_camp_new;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        String[] titles = {
                getString(R.string.tj),
                getString(R.string.text_mine),
                getString(R.string.collectio),
                getString(R.string.all)};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RecommendHeroFragment());
        fragments.add(new MyAuthHeroFragment());
        fragments.add(new MyCollectionHeroFragment());
        fragments.add(new IndustryWorkTypeFragment());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return titles[position];
            }
        });
        commonTabLayout.setViewPager(viewPager);
        // Tab 0 is marked selected first, and the intent extra may then switch to another tab.
        commonTabLayout.onPageSelected(0);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Falls back to tab 0 when the extra is absent.
            int tabIndex = bundle.getInt("SelectTabIndex", 0);
            viewPager.setCurrentItem(tabIndex);
        }
    }

    @Override
    public CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    public void showCompanies(List<CompanyBean> companies) {
        if (companies == null || companies.isEmpty()) {
            return;
        }
        // Drop companies without credentials; the one of belong type 4 is kept aside as the fallback
        CompanyBean defaultCompany = null;
        // iterator.remove edits the list the presenter passed in, in place.
        Iterator<CompanyBean> iterator = companies.listIterator();
        while (iterator.hasNext()) {
            CompanyBean company = iterator.next();
            if (TextUtils.isEmpty(company.getAppId()) || TextUtils.isEmpty(company.getAppSecret())) {
                iterator.remove();
                continue;
            }
            // A type 4 company with credentials is removed from the list. If there are several,
            // the last one becomes the fallback.
            if (company.getBelongType() == 4) {
                iterator.remove();
                defaultCompany = company;
            }
        }
        // For example, given A (type 1), B (type 4) and C (no secret), only A remains and is
        // opened. If only B had credentials, the list would be empty and B would be opened. If
        // nothing is left at all, nothing happens.
        if (companies.isEmpty()) {
            if (defaultCompany != null) {
                openCompany(defaultCompany);
            }
        } else if (companies.size() == 1) {
            openCompany(companies.get(0));
        } else {
            showCompanyChooser(companies);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivSearch})
    public void onHeroSearchClick() {
        // Taps that come too fast are ignored, so repeat taps do not open the screen twice.
        if (ClickUtils.isFastClick()) return;
        navigateTo(SearchHeroActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvTrain})
    public void onTrainClick() {
        if (ClickUtils.isFastClick()) return;
        presenter.loadCompanies();
    }

    public final void openCompany(CompanyBean company) {
        UserInfoBean userInfoBean = getUserInfo();
        // The login name is "lz-" followed by the user's ID card number, and the same value is
        // later sent to the presenter.
        String loginUserId = "lz-" + userInfoBean.getIDCardNumber();
        long currentTime = System.currentTimeMillis();
        // The signed string is appId, appSecret and omotime in this fixed order. The same
        // currentTime also goes into the URL, but appSecret does not.
        StringBuilder builder = new StringBuilder();
        builder.append("appId=").append(company.getAppId());
        builder.append("&appSecret=").append(company.getAppSecret());
        builder.append("&omotime=").append(currentTime);
        StringBuilder builderUrl = new StringBuilder();
        builderUrl.append("https://api.partner.example/singleLogin.do");
        // Each user value is passed through Uri.encode, and loginFlag is always 2.
        builderUrl.append("?appId=").append(Uri.encode(company.getAppId()));
        builderUrl.append("&loginName=").append(Uri.encode(loginUserId));
        builderUrl.append("&mobile=").append(Uri.encode(userInfoBean.getMobilePhone()));
        builderUrl.append("&userName=").append(Uri.encode(userInfoBean.getUserName()));
        builderUrl.append("&loginFlag=2");
        builderUrl.append("&omotime=").append(currentTime);
        // The sign is computed over the unencoded string built above and is appended as the last
        // query parameter.
        String sign = Sha1Util.sha1Upper(builder.toString());
        builderUrl.append("&sign=").append(sign);
        AgentWebViewActivity.launch(context, builderUrl.toString());

        // The presenter gets the company's belong type, id and credentials along with the login
        // name.
        presenter.requestLoginUserId(company.getBelongType(), company.getId(), company.getAppId(), company.getAppSecret(), loginUserId);
        AnalyticsManager.getInstance().trackTrainCamp(context, userInfoBean.getUserName(), userInfoBean.getMobilePhone());
    }

    /**
     * Tapping an entry opens that company, and the index is not used.
     */
    public final void showCompanyChooser(List<CompanyBean> companies) {
        new BottomListDialog<CompanyBean>(context)
                .setItems(companies)
                .setListener(new IndexedValueCallback<CompanyBean>() {
                    @Override
                    public void onValue(int index, CompanyBean value) {
                        openCompany(value);
                    }
                }).show();
    }

}
