/*
 * Shows the hero fragment as the body of the screen and offers a training button that goes through
 * HeroCollectHelper. The activity also serves as the UserInfoView for its UserInfoPresenter. When
 * user info arrives, it builds a signed single-login URL and opens it in AgentWebViewActivity.
 */
package com.px.hfhrserplat.feature.camp;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.KttxUserInfoBean;
import com.px.hfhrserplat.fragment.HeroFragment;

import app.base.BaseActivity;
import app.camp.userinfo.UserInfoPresenter;
import app.camp.userinfo.UserInfoView;
import app.common.ui.Sha1Util;
import app.common.ClickUtils;
public class TrainCampNewActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_camp_new;
    }

    @Override
    public void initView() {
        //加载英雄汇
        initTitleBar(R.id.titleBar);
        HeroFragment fragment = new HeroFragment();
        fragment.setTitleBarVisible(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, fragment);
        transaction.commit();
    }


    @OnClick(R.id.tvTrain)
    @SuppressLint("NonConstantResourceId")
    public void onTrainClick() {
        // Returns early on a fast repeat click, so a double tap does not open the hero collection
        // twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        HeroCollectHelper.openHeroCollect();
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void onUserInfoLoaded(KttxUserInfoBean data) {
        long timestamp = System.currentTimeMillis();
        // Signs appId, appSecret and the current time as an upper-case SHA-1 string. The secret
        // itself stays out of the URL, and the same timestamp is sent as omotime so the query
        // matches what was signed.
        String login = "appId=" + data.getAppId()
                + "&appSecret=" + data.getAppSecret()
                + "&omotime=" + timestamp;
        String signStr = Sha1Util.sha1Upper(login);
        String url = "https://api.training.example/singleLogin.do" +
                "?appId=" + data.getAppId() +
                "&loginName=" + data.getUserAccount() +
                "&loginFlag=" + "2" +
                "&omotime=" + timestamp +
                "&sign=" + signStr;
        AgentWebViewActivity.start(context, url);
    }
}
