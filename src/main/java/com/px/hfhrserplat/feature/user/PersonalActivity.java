/*
 * Shows the signed-in user's profile: head image, name, masked ID number, sex, area and address.
 * initView registers with the default EventBus and asks the presenter for user info, which comes
 * back through showUserInfo. A HeadChangeEvent repeats that request so that a new head image
 * appears, and onDestroy unregisters. The head and address rows open their own screens.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import app.base.BaseActivity;
import com.px.hfhrserplat.bean.event.HeadChangeEvent;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import app.login.presenter.UserInfoPresenter;
import app.login.presenter.UserInfoView2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView2 {

    @BindView(R.id.ivHead)
    public ImageView ivHead;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvIdCard)
    public TextView tvIdCard;
    @BindView(R.id.tvSex)
    public TextView tvSex;
    @BindView(R.id.tvArea)
    public TextView tvArea;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void initView() {
        // This registration pairs with the unregister in onDestroy; without it updateEvent would
        // never receive head-change events.
        EventBus.getDefault().register(this);

        initTitleBar(R.id.titleBar);

        presenter.getUserInfo();
    }

    /**
     * 在onDestroy中进行注销操作
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    // 此方法会在信息发送到主线程时候调用
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(HeadChangeEvent event) {
        // Refetches the whole profile instead of reading the event, so every field is refreshed,
        // not just the head image.
        presenter.getUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // The stored head image path is appended to a fixed base URL; if loading fails, Glide
        // shows the default_head mipmap instead.
        Glide.with(this)
                .load("http://osstest.example/" + userInfo.getHeadImg())
                .error(R.mipmap.default_head)
                .into(ivHead);

        tvName.setText(userInfo.getUserName());
        tvIdCard.setText(formatIdCard(userInfo.getIDCardNumber()));
        tvSex.setText(userInfo.getSex());
        tvArea.setText(userInfo.getArea());
        tvAddress.setText(userInfo.getAddress());
    }

    // Masks the characters at positions 6 to 13 of the ID number
    public final String formatIdCard(String idCard){
        if (TextUtils.isEmpty(idCard)){
            return "";
        }
        StringBuilder formatIdCard = new StringBuilder();
        for (int i = 0; i < idCard.length(); i++){
            char c = idCard.charAt(i);
            if (i >= 6 && i <= 13){
                formatIdCard.append("*");
            }else {
                formatIdCard.append(c);
            }
        }
        return formatIdCard.toString();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.headLayout, R.id.addressLayout})
    public void onViewClicked(View view) {
        Class<?> targetActivity;
        switch (view.getId()) {
            case R.id.headLayout:
                targetActivity = HeadImageActivity.class;
                break;
            case R.id.addressLayout:
                targetActivity = AddressListActivity.class;
                break;
            // Any other view ID returns without opening anything.
            default:
                return;
        }
        openActivity(targetActivity);
    }
}
