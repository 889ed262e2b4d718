/*
 * Shows the signed-in user's account, phone and email, and offers three actions: renaming the
 * account through a dialog, changing the phone, and resetting the password. The labels are
 * refilled from getUserInfo in every onResume, so values changed on the screens opened from here
 * appear on return. A rename goes through the presenter, which reports back via
 * showModifiedAccount.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.base.BaseActivity;
import app.login.presenter.ModifyAccountPresenter;
import app.login.presenter.ModifyAccountView;
import app.ui.dialog.ModifyAccountDialog;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;
public class AccountSecurityActivity extends BaseActivity<ModifyAccountPresenter> implements ModifyAccountView {
    @BindView(R.id.tvAccount)
    public TextView tvAccount;

    @BindView(R.id.tvPhone)
    public TextView tvPhone;

    @BindView(R.id.tvEmail)
    public TextView tvEmail;


    @Override
    public void showModifiedAccount(String account) {
        tvAccount.setText(account);
        // Posted on the default EventBus so any subscriber can react to the account change.
        EventBus.getDefault().post(new UpdateEvent());
        ToastUtils.show(getString(R.string.modify_success));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @OnClick(R.id.tv_hb)
    @SuppressLint("NonConstantResourceId")
    public void changePhone() {
        startActivity(ChangeMobileActivity.class);
    }


    @Override
    public void initView() {
        setupTitleBar(R.id.titleBar);
    }

    @OnClick(R.id.tvAccount)
    @SuppressLint("NonConstantResourceId")
    public void modifyAccount() {
        // The dialog collects the new account and the password. The presenter receives both and
        // answers through showModifiedAccount.
        new ModifyAccountDialog(context).setListener(new ModifyAccountDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String account, String password) {
                presenter.modifyAccount(account, password);
            }
        }).show();
    }

    @OnClick(R.id.modifyPwdLayout)
    @SuppressLint("NonConstantResourceId")
    public void modifyPwd() {
        startActivity(ResetPassworldOneActivity.class);
    }


    @Override
    public void onResume() {
        super.onResume();
        UserInfoBean userInfo = getUserInfo();
        // Null user info leaves the labels showing whatever they held before.
        if (userInfo != null) {
            tvAccount.setText(userInfo.getAccount());
            tvPhone.setText(userInfo.getMobilePhone());
            tvEmail.setText(userInfo.getEmail());
        }
    }

    @Override
    public ModifyAccountPresenter createPresenter() {
        return new ModifyAccountPresenter(this);
    }
}
