/*
 * Final identity step of registration. Name, ID number and address from the carried RegisterBean
 * are shown for editing. Any edits are copied back when the user starts the liveness check. A
 * successful check registers through RegisterPresenter, and that result logs the user in with the
 * bean's phone and password. The returned user info then either opens the main screen or opens
 * contract signing first. Returning from signing with result 100 shows loading and logs in again
 * after 4 seconds.
 */
package com.px.hfhrserplat.module.user.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvarex.livenes.LivenesAuth;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.user.WebViewActivity;

import app.account.presenter.AccountView;
import app.account.presenter.RegisterPresenter;
import app.base2.AppBaseActivity;
import app.common.ToastUtils;

/**
 * 采集人脸照片
 */
public class LivenesFaceActivity extends AppBaseActivity<RegisterPresenter> implements AccountView {
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.edt_id_card)
    public EditText edtIdCard;
    @BindView(R.id.edt_address)
    public EditText edtAddress;

    /**
     * Carried in from the previous step as the "RegisterBean" extra and updated in place before
     * registering.
     */
    public RegisterBean registerBean;
    public LivenesAuth livenessAuth;

    @Override
    public int getLayoutId() { return R.layout.activity_register_livene;}

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // The extra must be present; without it the bean is null and the following lines fail.
        registerBean = getIntent().getExtras().getParcelable("RegisterBean");
        livenessAuth = new LivenesAuth(this);
        //回显
        edtName.setText(registerBean.getUserName());
        edtIdCard.setText(registerBean.getIdCardNumber());
        edtAddress.setText(registerBean.getPlaceOfBirth());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_start_detect)
    public void startFaceDetect() {
        // Reading the fields at click time means any edits go into both the bean and the liveness
        // request.
        String name = edtName.getText().toString();
        String idCard = edtIdCard.getText().toString();
        String address = edtAddress.getText().toString();
        //保存信息
        registerBean.setUserName(name);
        registerBean.setIdCardNumber(idCard);
        registerBean.setPlaceOfBirth(address);
        // The liveness check gets the same name and ID number that the bean will register with.
        livenessAuth.setName(name);
        livenessAuth.setIdNumber(idCard);
        livenessAuth.setDetectCallback(new LivenesAuth.DetectCallback() {
            @Override
            public void detectErrorMessage(String msg) {
                // Failures are only shown as a toast; the user can tap start again.
                ToastUtils.showToastText(msg);
            }

            @Override
            public void onSuccess() {
                // Registration is sent only after a successful liveness check, with the values
                // saved at click time.
                presenter.register(registerBean);
            }
        });
        livenessAuth.startLiveness();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        //如果已经签署了，就直接登录
        if (bean.getSignStatus()==1){
            // Sign status 1 means the contract is already signed, so the token is stored before
            // the main screen opens.
            saveAccessToken(bean.getAccessToken());
            openMainView();
        }else {
            // Request code 101 is the one onActivityResult waits for after signing.
            WebViewActivity.launchForResult(this,"签署合同",bean.getUrl(),101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of result 100 and request 101 continues; any other result is ignored.
        if ( resultCode == 100) {
            if (requestCode==101){
                showLoading();
                // The login runs 4 seconds later on the name field's handler, with loading shown
                // in the meantime.
                edtName.postDelayed(() -> loginAfterRegister(), 4000);
            }
        }

    }

    /**
     * Logs in with the phone and password held in the bean from the earlier steps.
     */
    private void loginAfterRegister() {
        ToastUtils.showToastText("注册成功");
        //登录
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The object exists only once initView has run, so the check keeps destroy from failing
        // before then.
        if(livenessAuth != null){
            livenessAuth.destroy();
        }
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void onSuccess(String phone) {
        // A successful registration continues straight to a password login with the bean's
        // credentials.
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }

    @Override
    public void showConfigKey(ConfigKeyBean bean) {
        //不需要
    }

    @Override
    public void onComplete() {
        //不需要
    }

    public final void openMainView() {
        // The flags clear the task so the registration screens cannot be reached again with Back.
        Intent intent = new Intent("com.px.hfhrserplat.action.MAIN_VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
