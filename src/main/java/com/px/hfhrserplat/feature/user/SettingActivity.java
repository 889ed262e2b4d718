/*
 * Settings screen: on start it shows the app version, the cache size and an about label, and
 * onViewClicked makes each settings row open a screen or run an action. Plain navigation rows set
 * clazz and fall through to one openActivity call at the end. Rows with their own handling return
 * early, so that call is skipped for them. Log out first shows a confirmation dialog. Only on
 * confirm does it clear local login data, push tags, the login state, the customer-service session
 * and web cookies, and return to the splash screen.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.bankcard.LocalDataDao;
import app.ui.dialog.TipDialog;
import app.services.CustomerServiceManager;
import app.services.PushManager;
import app.session.client.core.LoginStateHelper;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.SplashActivity;

import app.toolkit.common.manager.WebCookieManager;
import app.common.DeviceUtils;
import app.common.FileUtils;
import app.common.ToastUtils;
public class SettingActivity extends BaseActivity {

  @BindView(R.id.textAbout)
  public TextView tvAbout;
  @BindView(R.id.tvVersion)
  public TextView tvVersion;
  @BindView(R.id.tvCacheSize)
  public TextView tvCacheSize;
  @BindView(R.id.rl_personal)
  public RelativeLayout rlPersonal;//个人信息

  @Override
  public int getLayoutId() {
    return R.layout.activity_setting;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void initView() {
    initTitleBar(R.id.titleBar);
    // Shows the version name with a leading "V".
    tvVersion.setText("V" + DeviceUtils.getVersionName(context));
    tvCacheSize.setText(FileUtils.getTotalCacheSize(context));
    // The about label is the text_about string followed directly by the app name, with no
    // separator added.
    tvAbout.setText(getString(R.string.text_about) + getString(R.string.app_name));
  }

  @OnClick({
          R.id.rl_personal,
          R.id.aboutLayout,
          R.id.operationVideoLayout,
          R.id.clearLayout,
          R.id.feedbackLayout,
          R.id.btnExitLogin,
          R.id.operationLayout,
          R.id.contractLayout,
          R.id.safeLayout
  })
  @SuppressLint("NonConstantResourceId")
  public void onViewClicked(View view) {
    // clazz stays null unless a case sets it. Every branch that leaves it null, including default
    // for unknown ids, returns before openActivity.
    Class<?> clazz = null;
    switch (view.getId()) {
      case R.id.aboutLayout://关于
        clazz = AboutActivity.class;
        break;
      case R.id.feedbackLayout://意见反馈
        clazz = FeedbackActivity.class;
        break;
      case R.id.operationLayout://操作手册
        WebViewActivity.start(context, getString(R.string.operation_manual), "file:///android_asset/operation/index.html");
        return;
      case R.id.operationVideoLayout://视频(介绍)
        clazz = IntroductionVideoActivity.class;
        break;
      case R.id.contractLayout://我的合同
        Bundle bundle = new Bundle();
        bundle.putInt("ContractType", 0);
        //我的合同
        openActivity(MyContractActivity.class,bundle);
        return;
      case R.id.clearLayout: //清除缓存
        // Local data is deleted before the file cache, and the size label is emptied rather than
        // recalculated.
        new LocalDataDao().deleteAllLocalData();
        FileUtils.clearCache(context);
        tvCacheSize.setText("");
        ToastUtils.showShort(getString(R.string.clear_success));
        return;
      case R.id.btnExitLogin://退出登录
        {
          new TipDialog(context).setContent(getString(R.string.sure_exit))
                  .setSureListener(new TipDialog.OnSureListener() {
                    @Override
                    public void onSureClick(View v) {
                      // Runs only when the dialog's sure listener fires. Login data, push tags,
                      // login state and the customer-service session are cleared before the splash
                      // screen opens, and cookies are cleared last.
                      clearLoginData();
                      PushManager.getInstance().clearTagsAndAlias();
                      LoginStateHelper.clearLoginState();
                      CustomerServiceManager.getInstance().logout();
                      openActivity(SplashActivity.class);
                      WebCookieManager.getInstance().clearCookies(context);
                    }
                  }).show();
          return;
        }
      case R.id.rl_personal://个人信息
        clazz = PersonalActivity.class;
        break;
      case R.id.safeLayout://账号与安全
        clazz = AccountSecurityActivity.class;
        break;
      default:
        return;
    }
    openActivity(clazz);
  }
}
