/*
 * Hosts HeroFragment, with its title hidden, in the container view and opens a web training page
 * for the current user on tap. A tap on tvTrain asks the presenter for user info unless
 * ClickUtils.isFastClick rejects it. onUserInfoLoaded then builds a signed single-login URL and
 * launches it in AgentWebViewActivity.
 */
package com.px.hszserplat.fragment;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.KttxUserInfoBean;
import com.px.hfhrserplat.module.camp.AgentWebViewActivity;
import com.px.hfhrserplat.fragment.HeroFragment;

import app.base2.AppBaseFragment;
import app.camp.userinfo.UserInfoPresenter;
import app.camp.userinfo.UserInfoView;
import app.common.ui.Sha1Util;
import app.common.ClickUtils;

public class TrainNewFragment extends AppBaseFragment<UserInfoPresenter> implements UserInfoView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_train_camp_new;
    }

    @Override
    public void onViewReady() {
        HeroFragment heroFragment = new HeroFragment();
        // Set before the transaction, so the child already has the flag when it builds its view.
        heroFragment.titleVisible = false;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The child is added on every onViewReady run, and each run adds another instance to the
        // container.
        transaction.add(R.id.container, heroFragment);
        transaction.commit();
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvTrain)
    public void onTrainClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        presenter.requestUserInfo();
    }

    @Override
    public void onUserInfoLoaded(KttxUserInfoBean kttxUserInfoBean) {
        // The same timestamp goes into both the signed string and the omotime parameter, so the
        // two always match. The sign is the uppercase SHA-1 of appId, appSecret and timestamp
        // joined as query pairs, and appSecret itself is never placed in the URL.
        long timestamp = System.currentTimeMillis();
        String sign = "appId=" + kttxUserInfoBean.getAppId() + "&appSecret=" + kttxUserInfoBean.getAppSecret() + "&omotime=" + timestamp;
        String url = "https://api.hbz100.com/singleLogin.do?appId=" + kttxUserInfoBean.getAppId() + "&loginName=" + kttxUserInfoBean.getUserAccount()
                + "&loginFlag=2&omotime=" + timestamp + "&sign=" + Sha1Util.sha1Upper(sign);
        AgentWebViewActivity.launch(activity, url);
    }
}
