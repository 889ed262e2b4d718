/*
 * Account security screen. It shows the signed-in user's account and phone on two rows and routes
 * row taps to fragment screens opened through ShowFragmentActivity, for login password check,
 * changing the bound phone, and password change. onResume refreshes the rows from getUserInfo, so
 * changes made on those screens appear when the user comes back. Account deletion runs in three
 * steps: a confirm dialog, then presenter.cancelAccount, then the UrlView callback
 * onAccountCancelled.
 */
package com.px.hfhrserplat.module.user.view;

import android.annotation.SuppressLint;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.widget.HorizontalListItemView;

import app.base2.AppBaseActivity;
import app.home.presenter.UrlPresenter;
import app.home.presenter.UrlView;
import app.common.ToastUtils;

/**
 * 账号安全页面
 */
public class AccountSecurityActivity extends AppBaseActivity<UrlPresenter> implements UrlView {
    @BindView(R.id.accountLayout)
    public HorizontalListItemView accountLayout;
    @BindView(R.id.phoneLayout)
    public HorizontalListItemView phoneLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @OnClick(R.id.accountLayout)
    @SuppressLint("NonConstantResourceId")
    public void modifyAccount() {
        // context is supplied by the base activity; each row opens the same host activity with a
        // different fragment class.
        ShowFragmentActivity.start(context, VerifyLoginPwdFragment.class);
    }

    @OnClick(R.id.phoneLayout)
    @SuppressLint("NonConstantResourceId")
    public void changePhone() {
        ShowFragmentActivity.start(context, ChangeBindLoginPhoneFragment.class);
    }

    @OnClick(R.id.modifyPwdLayout)
    @SuppressLint("NonConstantResourceId")
    public void modifyPwd() {
        ShowFragmentActivity.start(context, ModifyPwdCodeFragment.class);
    }

    @OnClick(R.id.deleteAccount)
    @SuppressLint("NonConstantResourceId")
    public void onDeleteAccount() {
        // The confirm text embeds the number currently shown in phoneLayout, which is whatever
        // onResume last filled in. Confirming only sends the request; the rest of the deletion
        // happens in onAccountCancelled.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .maxWidth((int) (XPopupUtils.getAppWidth(context) * 0.92f))
                .asConfirm(String.format(getString(R.string.zxzhp), phoneLayout.getRightText()), getString(R.string.zxtstext),
                        getString(R.string.zxx), getString(R.string.sure_del),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Only the confirm button triggers the request; the dismiss
                                // listener is null, so cancelling the dialog does nothing.
                                presenter.cancelAccount();
                            }
                        }, null, false, R.layout.dialog_delete_account_confirm)
                .show();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
    }

    @Override
    public UrlPresenter createPresenter() {
        return new UrlPresenter(this);
    }

    private void returnToLogin() {
        // Runs as the delayed task posted from onAccountCancelled.
        closeActivity(LoginActivity.class);
    }

    /**
     * Runs after the request succeeds; result itself is not used. Login data is cleared before
     * navigating, so the login screen starts signed out.
     */
    @Override
    public void onAccountCancelled(String result) {
        clearLoginData();
        ToastUtils.showToast(R.string.acount_del_success);
        navigateTo(LoginActivity.class);
        // Posting through a view runs returnToLogin on the main thread 300 ms after navigateTo has
        // started the login screen.
        phoneLayout.postDelayed(this::returnToLogin, 300);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Always false here, unlike the screens that tie it to AppConfig.isTestEnv().
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfoBean userInfoBean = getUserInfo();
        // If there is no stored user, the rows keep whatever text they already show.
        if (userInfoBean != null) {
            accountLayout.setRightText(userInfoBean.getAccount());
            phoneLayout.setRightText(userInfoBean.getMobilePhone());
        }
    }
}
