/*
 * Shows the user's profile screen: initView registers on the EventBus and asks UserInfoPresenter
 * to load data, which comes back through showUserInfo and fills the avatar and four text rows. A
 * HeadChangeEvent posted while the screen is open reloads only the avatar. Taps on the avatar or
 * on the address-list row open other screens. The EventBus registration made in initView is undone
 * in onDestroy, so the two calls must stay paired.
 */
package com.px.hfhrserplat.module.user;

import oss.upload.OssUploader;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.HeadChangeEvent;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.widget.HorizontalListItemView;

import app.account.presenter.UserInfoView;
import app.account.presenter.UserInfoPresenter;
import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalActivity extends AppBaseActivity<UserInfoPresenter> implements UserInfoView {


    @BindView(R.id.ivHead)
    public ImageView ivHead;
    @BindView(R.id.hvUserName)
    public HorizontalListItemView hvUserName;
    @BindView(R.id.hvUserCard)
    public HorizontalListItemView hvUserCard;
    @BindView(R.id.hvUserSex)
    public HorizontalListItemView hvUserSex;
    @BindView(R.id.hvUserAddress)
    public HorizontalListItemView hvUserAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // OssUploader.fileUrl turns the stored avatar path into a full URL; if loading fails, the
        // default_head image is shown instead.
        Glide.with(PersonalActivity.this)
                .load(OssUploader.fileUrl(userInfo.getHeadImg()))
                .error(R.mipmap.default_head)
                .into(ivHead);
        hvUserName.setRightText(userInfo.getUserName());
        // The card number is never shown in full; maskIdCard hides its middle characters.
        hvUserCard.setRightText(maskIdCard(userInfo.getIDCardNumber()));
        hvUserSex.setRightText(userInfo.getSex());
        hvUserAddress.setRightText(userInfo.getArea());
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
        presenter.loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the Glide call below may touch ivHead directly. An empty or
     * null head URL is ignored and the current image stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHeadEvent(HeadChangeEvent headChangeEvent){
        if (!TextUtils.isEmpty(headChangeEvent.getHeadUrl())){
            Glide.with(ivHead).load(OssUploader.fileUrl(headChangeEvent.getHeadUrl())).into(ivHead);
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.hvUserAddressList,R.id.ivHead})
    public void onViewClicked(View view) {
        // Only the two bound ids set clz; any other id returns in the default branch, so
        // navigateTo is never reached with null.
        Class clz=null;
        switch (view.getId()) {
            case R.id.hvUserAddressList:
                clz=AddressListActivity.class;
                break;
            case R.id.ivHead:
                clz= HeadImageActivity.class;
                break;
            default:
                return;
        }
        navigateTo(clz);
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    /**
     * Copies the string but replaces every character at index 6 through 13 with an asterisk. For
     * the 18-character "ABCDEF12345678WXYZ" the result is "ABCDEF********WXYZ". For a 10-character
     * value, the first six characters are kept and the last four are starred. Null or empty input
     * yields "".
     */
    public final String maskIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) return "";
        StringBuilder sb = new StringBuilder();
        int len = idCard.length();
        for (int i = 0; i < len; i++) {
            char ch = idCard.charAt(i);
            if (i >= 6 && i <= 13) {
                sb.append("*");
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }
}
