/*
 * Confirms the name, ID number and place of birth carried in from the previous step, runs a
 * liveness check with them, and registers the account through AccountPresenter once the check
 * passes. The presenter's onSuccess callback then logs in with the bean's mobile phone and
 * password. onLoginSuccess either saves the token and opens the main screen, or opens a
 * contract-signing web page with request code 101. When that page returns result 100, the screen
 * waits four seconds and logs in again, which runs the same sign-status check.
 */
package com.px.hfhrserplat.feature.user.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvarex.livenes.LivenesAuth;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.feature.user.WebViewActivity;
import com.px.hszserplat.HszMainActivity;

import app.common.ToastUtils;
import app.base.BaseActivity;
import app.login.presenter.AccountPresenter;
import app.login.presenter.AccountView;
import app.common.ui.AppConfig;

import java.util.List;

public class LivenesFaceActivity extends BaseActivity<AccountPresenter> implements AccountView {

    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.edt_id_card)
    public EditText edtIdCard;
    @BindView(R.id.edt_address)
    public EditText edtAddress;
    public RegisterBean registerBean;
    public LivenesAuth livenesAuth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_livene;
    }

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // The launching intent must carry extras with a parcelable "RegisterBean"; if there are no
        // extras this line throws. Every later step reads and writes this one bean.
        registerBean = getIntent().getExtras().getParcelable("RegisterBean");
        livenesAuth = new LivenesAuth(this);
        edtName.setText(registerBean.getUserName());
        edtIdCard.setText(registerBean.getIdCardNumber());
        edtAddress.setText(registerBean.getPlaceOfBirth());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_start_detect)
    public void startFaceDetect() {
        // The edited text is copied back into the bean before detection starts, so register sends
        // what the user corrected rather than the values from the intent.
        final String name = edtName.getText().toString();
        final String idCardNumer = edtIdCard.getText().toString();
        final String address = edtAddress.getText().toString();
        registerBean.setUserName(name);
        registerBean.setIdCardNumber(idCardNumer);
        registerBean.setPlaceOfBirth(address);
        livenesAuth.setName(name);
        livenesAuth.setIdNumber(idCardNumer);
        livenesAuth.setDetectCallback(new LivenesAuth.DetectCallback() {
            @Override
            public void detectErrorMessage(String msg) {
                // A failed check only shows the message; the user stays here and can start
                // detection again.
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess() {
                // Registration is sent only after the liveness check reports success.
                presenter.register(registerBean);
            }
        });
        livenesAuth.startLiveness();
    }

    @Override
    public void onLoginSuccess(UserInfoBean bean) {
        // Only sign status 1 saves the token and moves on. Any other status opens the signing
        // page, whose result is handled in onActivityResult.
        if (bean.getSignStatus() == 1){
            saveAccessToken(bean.getAccessToken());
            navigateAfterSign();
        } else {
            WebViewActivity.startForResult(this, "签署合同", bean.getUrl(), 101);
        }
    }

    public final void navigateAfterSign() {
        if (AppConfig.isHsz()) {
            startActivity(HszMainActivity.class);
            // The main screen is started at once, then 200 ms later startActivityAndFinish runs
            // for the same class. Posting through edtName puts the delayed step on that view's
            // message queue.
            edtName.postDelayed(this::goHszMainActivity, 200);
        } else {
            startActivity(LzMainActivity.class);
            edtName.postDelayed(this::goMainActivity, 200);
        }
    }

    @Override
    public void onAuthConfig(ConfigKeyBean bean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 100 from request 101 (the signing page) triggers the delayed login; other
        // results are ignored.
        if (resultCode == 100 && requestCode == 101) {
            showLoading();
            edtName.postDelayed(this::loginAfterRegister, 4000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // livenesAuth is only created in initView, so it can still be null if the activity is
        // destroyed before that.
        if (livenesAuth != null) {
            livenesAuth.destroy();
        }
    }

    @Override
    public void onSuccess(String msg) {
        // Arrives after register succeeds; it logs in with the phone and password the bean already
        // held from earlier steps.
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }

    @Override
    public void onImagesUploaded(List<OssPushBean> pushBeans) {

    }

    @Override
    public void onCodeSent(String message) {

    }

    @Override
    public void onCodeChecked() {

    }

    private void goHszMainActivity() {
        startActivityAndFinish(HszMainActivity.class);
    }

    private void goMainActivity() {
        startActivityAndFinish(LzMainActivity.class);
    }

    private void loginAfterRegister() {
        ToastUtils.show("注册成功");
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }

}
