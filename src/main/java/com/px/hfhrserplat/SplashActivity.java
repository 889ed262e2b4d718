/*
 * Runs the launch screen. On first launch a privacy dialog must be agreed before anything loads.
 * After that, the screen sets up the third-party SDKs off the main thread, waits splashDuration,
 * clears local stores and the friend cache, and asks the presenter for version info. A pending
 * upgrade with a download URL shows an update dialog whose cancel resumes navigation; otherwise a
 * stored access token opens the main page and an empty one starts one-key login through
 * dialogHelper. The presenter's reply either saves the token and opens the main page or opens
 * registration, and a failed token request opens the normal login page.
 */
package com.px.hfhrserplat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.px.hfhrserplat.bean.response.OnKeyBean;
import com.px.hfhrserplat.bean.response.VersionBean;
import com.px.hfhrserplat.module.user.view.LoginActivity;
import com.px.hfhrserplat.module.user.view.register.RegisterActivity;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.PrivacyDialog;
import com.px.hfhrserplat.widget.dialog.UpdateCheckVersionDialog;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;
import com.tencent.bugly.crashreport.CrashReport;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.base.LaunchLogReporter;
import app.base.LocalDataStore;
import app.account.presenter.OnKeyPresenter;
import app.account.presenter.OnKeyView;
import com.px.hfhrserplat.location.LocationPresenter;
import app.region.AnalyticsManager;
import app.region.CustomerServiceManager;
import app.region.PushManager;
import friend.cache.FriendCache;
import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.common.ui.OneKeyLoginHelper;
import app.base.ui.AccountManager;
import app.common.DeviceUtils;
import app.common.SpUtils;
import app.common.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class SplashActivity extends AppBaseActivity<OnKeyPresenter>
        implements OnKeyView, OneKeyLoginHelper.LoginTokenCallback {

    /**
     * Created in showLoadingDialog while initSdks runs, used by navigateNext and tokenError to
     * request a login token, and released and nulled in onDestroy; it stays null until the startup
     * chain has run initSdks.
     */
    public OneKeyLoginHelper dialogHelper;

    /**
     * Delay in milliseconds (2 * 1000 = 2000) applied after SDK setup and before local data is
     * cleared and the version is fetched.
     */
    public final long splashDuration = 2 * 1000;

    @Override
    public OnKeyPresenter createPresenter() {
        return new OnKeyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status-bar text only when AppConfig reports the test environment.
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        // The flag defaults to false, so a fresh install or cleared preferences goes through the
        // privacy dialog; onPrivacyAgreed stores true, so later launches skip straight to loading.
        boolean isAgree = SpUtils.getBoolean(context, "agree_privacy", false);
        if (!isAgree) {
            showPrivacyDialog();
        } else {
            loadSplashData();
        }
    }

    //同意隐私协议
    private void onPrivacyAgreed() {
        // The agreement is persisted before loading, so the dialog is not shown again on the next
        // launch.
        SpUtils.put(context, "agree_privacy", true);
        loadSplashData();
    }

    //请求初始数据
    @SuppressLint("CheckResult")
    public final void loadSplashData() {
        // initSdks runs inside the chain so it stays on an io thread. It also creates
        // dialogHelper, which navigateNext needs later. The presenter holds the subscription, so
        // onDestroy disposes it and nothing is delivered to a destroyed activity.
        presenter.addDisposable(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            initSdks();
            // A single dummy item drives the rest of the chain; flatMap ignores its value.
            emitter.onNext(1);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .delay(splashDuration, TimeUnit.MILLISECONDS)
                .flatMap((Function<Object, ObservableSource<ReturnVo<VersionBean>>>) o -> {
                    //清除本地数据
                    new LocalDataStore().deleteAllLocal();

                    //清空好友数据
                    FriendCache.getInstance().clearFriends();

                    //检查版本更新
                    return presenter.fetchVersion(DeviceUtils.getVersionCode(context));
                })
                .observeOn(AndroidSchedulers.mainThread()),
                new BaseObserver<VersionBean>(this, false) {
                    @Override
                    public void onSuccess(VersionBean version) {
                        handleVersion(version);
                    }

                    // A failed version request is handled like "no update", so startup still
                    // reaches navigation.
                    @Override
                    public void onError(int code, String msg) {
                        handleVersion(null);
                    }
                });
    }

    /**
     * 处理版本信息
     */
    public void handleVersion(VersionBean version) {
        // All three checks must hold to show the update dialog; for example, isUpgraded true with
        // an empty download URL falls through to navigateNext.
        if (version != null
                && version.isUpgraded()
                && !TextUtils.isEmpty(version.getDownloadUrl())) {
            showUpdateDialog(version);
        } else {
            navigateNext();
        }
    }

    //导航下一个页面
    private void navigateNext() {
        //检测是否存在登录信息
        String accessToken = getAccessToken();

        // A non-empty stored token counts as an existing session and opens the main page directly.
        // An empty or null token starts one-key login, whose result arrives in
        // onLoginTokenObtained or onLoginFailed. dialogHelper is set at this point because
        // initSdks ran earlier in the same chain.
        if (!TextUtils.isEmpty(accessToken)) {
            goToMain();
        } else {
            dialogHelper.requestLoginToken(this);
        }
    }

    //跳转主页面
    public final void goToMain() {
        navigateTo(LzMainActivity.class);
        // Finishing removes the splash screen from the back stack, so pressing back on the main
        // page does not return here.
        finish();
    }

    //展示隐私对话框
    public final void showPrivacyDialog() {
        // Back and outside touch cannot dismiss this dialog, so the only way forward is agreeing,
        // which calls onPrivacyAgreed.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PrivacyDialog(context, () -> onPrivacyAgreed())).show();
    }

    //展示更新对话框
    public final void showUpdateDialog(VersionBean version) {

        // Back and outside touch are disabled; the dialog's cancel listener continues to
        // navigateNext as if no update existed.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new UpdateCheckVersionDialog(context, version).setCancelListener(() -> navigateNext())).show();

    }

    //一键登录
    @Override
    public void onLoginTokenObtained(String token) {
        // The presenter answers through showOnKey, tokenError or accountDisable.
        presenter.loadOnKey(token);
    }

    @Override
    public void onLoginFailed() {
        // When no one-key token can be obtained, the regular login screen opens and the splash
        // closes.
        navigateTo(LoginActivity.class);
        finish();
    }

    @Override
    public void showOnKey(OnKeyBean onKeyBean) {


        // Status 1 saves the returned access token and opens the main page. Any other status shows
        // a prompt and opens registration with the phone number passed in the RegisterPhone extra.
        if (onKeyBean.getRegisterStatus() == 1) {
            saveAccessToken(onKeyBean.getAccessToken());
            goToMain();
        } else {
            ToastUtils.showToastText(getString(R.string.qxwczc));
            Bundle bundle = new Bundle();
            bundle.putString("RegisterPhone", onKeyBean.getMobilePhone());
            navigateWithBundle(RegisterActivity.class, bundle);
        }
    }

    @Override
    public void tokenError(int code, String msg) {
        // Stored login data is cleared and a new one-key token is requested, which restarts the
        // login flow.
        clearLoginData();
        dialogHelper.requestLoginToken(this);
    }

    @Override
    public void accountDisable(int code, String msg) {
        // Login data is cleared before the dialog appears, and the dialog's only button logs out
        // through AccountManager.
        clearLoginData();

        new ConfirmDialog(context)
                .setTitle(msg)
                .setShowCancel(false)
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AccountManager.getInstance().logout(context);
                    }
                }).show();
    }

    //初始化三方库
    public final synchronized void initSdks() {
        //预加载一键登录
        showLoadingDialog();

        // showLoadingDialog has already created dialogHelper at this point; everything here runs
        // on the io thread while holding the activity's lock.
        PushManager.getInstance().init(getApplication());

        CustomerServiceManager.getInstance().init();

        // The OCR SDK takes an app key and secret together with the application context, and its
        // debug logging is switched off right after.
        com.welvarex.sdk.OcrSdk.init(
                getApplicationContext(),
                "YOUR_APP_KEY",
                "YOUR_APP_SECRET"
        );
        com.welvarex.sdk.OcrLog.setDebug(false);

        //初始化数据库
        LitePal.initialize(getApplicationContext());

        //初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // Called after the database and crash reporting are initialised.
        LaunchLogReporter.reportOnIdentify(getApplicationContext());

        AnalyticsManager.getInstance().initUmeng(getApplicationContext());

        //初始化定位
        LocationPresenter.getInstance().init(getApplicationContext());

    }

    //创建一键登录助手并预加载登录页
    public final void showLoadingDialog() {
        // No dialog is shown here: the one-key login helper is created and its login page
        // preloaded ahead of requestLoginToken.
        dialogHelper = new OneKeyLoginHelper(context);
        dialogHelper.preloadLoginPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initSdks ran, for example while the
        // privacy dialog was still open. Nulling the field keeps the released helper from being
        // used again.
        if (dialogHelper != null) {
            dialogHelper.releaseAuthPage();
            dialogHelper = null;
        }
    }
}
