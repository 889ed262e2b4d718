/*
 * Shows two tabbed record lists for a coin balance and routes the exchange button to
 * ExchangeActivity. initView parses the ExchangeHfbBean passed by start, builds the gained and
 * exchange record fragments for its type and team id, and binds them to a ViewPager with a
 * TabLayout. For type 4 the exchange needs a bank card on the bean; without one, a dialog leads to
 * ChangeBankActivity. Types 0 and 1 first load wallet data through TeamWalletPresenter, and
 * showTeamWallet copies the bank details onto the bean before opening the exchange screen.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.ExchangeHfbBean;
import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.feature.user.fragment.ExchangeHfbRecordFragment;
import com.px.hfhrserplat.module.user.fragment.GainHfbRecordFragment;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;

import app.base2.AppBaseActivity;
import app.business.mvp.TeamWalletPresenter;
import app.business.mvp.TeamWalletView;
import app.common.ui.AppConfig;
import app.common.ClickUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 收益明细与兑换入口
 */

public class HbDetailedActivity extends AppBaseActivity<TeamWalletPresenter>
        implements TeamWalletView {

    public ExchangeHfbBean exchangeBean;

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hb_detaile;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        exchangeBean = JSON.parseObject(getIntent().getStringExtra("ExchangeHfbBean"), ExchangeHfbBean.class);

        // The record lists are scoped by the same type and team id that the exchange button uses:
        // gained coins, and (as in the feature copy of this screen) the exchanges.
        String source = exchangeBean.getType() == 4 ? "me" : exchangeBean.getType() == 0 ? "Team" : "Dalmevan";
        // The fragments are created once, and the adapter hands back these same instances. The
        // team id is passed twice to the exchange record fragment.
        List<Fragment> fragments = Arrays.asList(new GainHfbRecordFragment(exchangeBean.getType(), exchangeBean.getTeamId()),
                new ExchangeHfbRecordFragment(source, exchangeBean.getTeamId(), exchangeBean.getTeamId()));
        // Titles are indexed by the same position as the fragments list, so the two must keep the
        // same order.
        String[] titles = {getString(R.string.hqjl), getString(R.string.dhjl)};
        ViewPager viewPager = findViewById(R.id.viewPager);
        // With this behaviour only the visible page is moved to resumed, while the other stays
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        ((TabLayout) findViewById(R.id.tablaLayouts)).setupWithViewPager(viewPager);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvExchange})
    public void onTvExchangeClick() {
        if (ClickUtils.isFastClick()) return;
        // For any type other than 4, 0 or 1, the button does nothing beyond the fast-click check.
        if (exchangeBean.getType() == 4) {
            if (TextUtils.isEmpty(exchangeBean.getBankCardNumber())) {
                new ConfirmDialog(context)
                        .setTitle(getString(R.string.xbdyhk))
                        .setConfirmListener(this::openChangeBankActivity)
                        .show();
            } else {
                ExchangeActivity.start(context, exchangeBean);
            }
        } else if (exchangeBean.getType() == 0) {
            // Opening the exchange screen waits for the wallet result to reach showTeamWallet.
            presenter.loadTeamWallet(exchangeBean.getTeamId());
        } else if (exchangeBean.getType() == 1) {
            presenter.loadDalmevanWallet(exchangeBean.getTeamId());
        }
    }

    private void openChangeBankActivity() {
        navigateTo(ChangeBankActivity.class);
    }

    @Override
    public void showTeamWallet(TeamWalletBean teamWalletBean) {
        // The bean is updated in place, so a later start call from this screen also carries these
        // bank details.
        exchangeBean.setBankName(teamWalletBean.getBankName());
        exchangeBean.setBankCardNumber(teamWalletBean.getBankCardNumber());
        ExchangeActivity.start(context, exchangeBean);
    }

    @Override
    public TeamWalletPresenter createPresenter() {
        return new TeamWalletPresenter(this);
    }

    public static void start(Context context, ExchangeHfbBean exchangeBean) {
        Intent intent = new Intent(context, HbDetailedActivity.class);
        intent.putExtra("ExchangeHfbBean", JSON.toJSONString(exchangeBean));
        context.startActivity(intent);
    }
}
