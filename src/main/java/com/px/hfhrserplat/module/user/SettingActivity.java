/*
 * Runs the settings screen: initView fills the about and clear-cache rows with the app version and
 * the current cache size. A single click handler routes every row and the logout button. Most rows
 * open another activity through navigateTo. Clearing the cache, the operation manual, contracts
 * and logout act directly and return early. Logout goes through a confirmation dialog and asks the
 * presenter to log out. After a delay it clears login data, opens the splash screen and exits.
 */
package com.px.hfhrserplat.module.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.SplashActivity;
import com.px.hfhrserplat.module.user.view.AccountSecurityActivity;
import com.px.hfhrserplat.widget.HorizontalListItemView;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;

import app.base2.AppBaseActivity;
import app.home.presenter.EmptyView;
import app.home.presenter.SimplePresenter;
import app.base.LocalDataStore;
import app.region.RegionCache;
import app.common.ui.AppConfig;
import app.common.ui.DelayUtils;
import app.common.SessionCleaner;
import app.base.ui.AccountManager;
import app.common.FileUtils;
import app.common.DeviceUtils;
import app.common.ToastUtils;

public class SettingActivity extends AppBaseActivity<SimplePresenter>
    implements EmptyView {
  @BindView(R.id.aboutLayout)
  public HorizontalListItemView aboutLayout;
  @BindView(R.id.clearLayout)
  public HorizontalListItemView clearLayout;


  @Override
  public int getLayoutId() {
    return R.layout.activity_setting;
  }

  @Override
  public boolean isStatusBarDarkFont() {
    // Dark status-bar text is used only when AppConfig reports a test environment.
    return AppConfig.isTestEnv();
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void initView() {
    bindTitleBar(R.id.titleBar);
    // The about row shows "V" followed by the version name. The clear row shows the cache size
    // measured when the screen opens and is not recomputed afterwards.
    aboutLayout.setRightText("V"+ DeviceUtils.getVersionName(context));
    clearLayout.setRightText(FileUtils.getTotalCacheSize(context));
    aboutLayout.setLeftText(getString(R.string.text_about) + getString(R.string.app_name));
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({
      R.id.btnExitLogin, R.id.safeLayout, R.id.aboutLayout, R.id.clearLayout,
      R.id.personalLayout, R.id.feedbackLayout, R.id.operationLayout,
      R.id.operationVideoLayout, R.id.contractLayout
  })
  public void onViewClicked(View view) {
    // Only the cases that break assign clazz, and every other case returns before navigateTo, so
    // clazz is never read unassigned.
    Class clazz;
    switch (view.getId()) {
      case R.id.aboutLayout:
        clazz = AboutActivity.class;
        break;
      case R.id.clearLayout:
        // Clears the local store, the file cache and the session, then reloads the region cache.
        // The row text is blanked rather than recomputed, and the method returns so no screen
        // opens.
        new LocalDataStore().deleteAllLocal();
        FileUtils.clearCache(context);
        SessionCleaner.clearSession(context);
        RegionCache.getInstance().refreshRegions();
        clearLayout.setRightText("");//重置
        ToastUtils.showToastText(getString(R.string.clear_success));
        return;
      case R.id.personalLayout:
        clazz = PersonalActivity.class;
        break;
      case R.id.feedbackLayout:
        clazz = FeedbackActivity.class;
        break;
      case R.id.safeLayout:
        clazz = AccountSecurityActivity.class;
        break;
      case R.id.operationVideoLayout:
        clazz = IntroductionVideoActivity.class;
        break;
      case R.id.operationLayout:
        // Opens the manual bundled in the app's assets inside WebViewActivity.
        WebViewActivity.launch(context, getString(R.string.operation_manual), "file:///android_asset/operation/index.html");
        return;
      case R.id.contractLayout:
        Bundle bundle = new Bundle();
        // MyContractActivity receives the person member type under the "team_member_type" key.
        bundle.putInt("team_member_type", TeamMemberType.PERSON);
        navigateWithBundle(MyContractActivity.class, bundle);
        return;
      case R.id.btnExitLogin:
        // This case has no break: after the dialog is shown, control falls into default and
        // returns, so navigateTo is skipped. The logout work runs only when the dialog's confirm
        // fires.
        new ConfirmDialog(context)
            .setTitle(getString(R.string.sure_exit))
            .setConfirmListener(this::logoutAfterDelay)
            .show();
      default:
        return;
    }
    navigateTo(clazz);
  }

  private void logoutAfterDelay(){
    // The logout request is issued first. Clearing the data, opening the splash screen and exiting
    // run 500 ms later in the delayed callback.
    presenter.requestLogout();
    DelayUtils.runDelayed(()->{
      logout();
    },500);
  }

  private void logout() throws Exception {
    clearLoginData();
    navigateTo(SplashActivity.class);
    AccountManager.getInstance().exitApp(context);
  }

  @Override
  public SimplePresenter createPresenter() {
    return new SimplePresenter(this);
  }
}
