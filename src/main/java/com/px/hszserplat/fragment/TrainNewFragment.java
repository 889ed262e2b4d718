package com.px.hszserplat.fragment;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.KttxUserInfoBean;
import com.px.hfhrserplat.feature.camp.AgentWebViewActivity;
import com.px.hfhrserplat.fragment.HeroFragment;

import app.base.BaseFragment;
import app.camp.userinfo.UserInfoPresenter;
import app.camp.userinfo.UserInfoView;
import app.common.SignUtils;
import e.x.a.f.e_2;

/**
 * Hosts HeroFragment without its title bar. The train button fetches user info, then opens a
 * signed single-login page in a web view.
 */
public class TrainNewFragment extends BaseFragment<UserInfoPresenter> implements UserInfoView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_train_camp_new;
    }

    @Override
    public void initView() {
        HeroFragment heroFragment = new HeroFragment();
        heroFragment.setTitleBarVisible(false);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.b(R.id.container, heroFragment);
        transaction.h();
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvTrain)
    public void onTrainClick() {
        if (e_2.a()) {
            return;
        }
        presenter.requestUserInfo();
    }

    @Override
    public void onUserInfoLoaded(KttxUserInfoBean kttxUserInfoBean) {
        // One timestamp goes into both the signed string and the query, so the signature and the
        // omotime parameter agree.
        long timestamp = System.currentTimeMillis();
        // The app secret is only part of the signed input and never appears in the query string
        // itself.
        String sign = "appId=" + kttxUserInfoBean.getAppId() + "&appSecret=" + kttxUserInfoBean.getAppSecret() + "&omotime=" + timestamp;
        String url = "https://api.hbz100.com/singleLogin.do?appId=" + kttxUserInfoBean.getAppId() + "&loginName=" + kttxUserInfoBean.getUserAccount()
                + "&loginFlag=2&omotime=" + timestamp + "&sign=" + SignUtils.sign(sign);
        AgentWebViewActivity.start(activity, url);
    }
}
