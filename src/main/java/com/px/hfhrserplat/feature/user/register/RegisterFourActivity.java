/*
 * Final registration step: the user confirms name, ID number and address, then enters a bank card
 * number (typed or scanned) and, when required, a bank-phone SMS code. submitForm fills the bean
 * and reaches onCodeChecked, either directly or through the view callback after checkCode.
 * onCodeChecked uploads the scanned card image or skips straight to onImagesUploaded, which looks
 * up the bank name and calls register. onSuccess then logs in, and onLoginSuccess either navigates
 * or opens contract signing. certificationType comes from loadAuthConfig and decides whether the
 * bank phone needs a code. checkSignStatusLogin, set to 1 by the next button and to 0 by the tip
 * dialog, selects the main-screen extras in navigateAfterSign.
 */
package com.px.hfhrserplat.feature.user.register;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.param.VerifyCode;
import com.px.hfhrserplat.bean.response.BankCardScanBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.feature.user.WebViewActivity;
import com.px.hfhrserplat.widget.CardNumberEditText;
import com.px.hfhrserplat.widget.dialog.RegisterTipDialog;
import com.px.hszserplat.HszMainActivity;
import com.szld.titlebar.widget.TitleBar;

import app.common.ClickUtils;
import app.common.DeviceUtils;
import app.common.ToastUtils;
import app.base.BaseActivity;
import app.login.presenter.AccountPresenter;
import app.login.presenter.AccountView;
import app.bankcard.BankCardHelper;
import app.common.ui.AppConfig;
import app.main.core.util.BankCardScanHelper;
import app.common.CodeCountDownTimer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RegisterFourActivity extends BaseActivity<AccountPresenter> implements AccountView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.edtName)
    public EditText edtName;
    @BindView(R.id.edtIDCard)
    public EditText edtIdCard;
    @BindView(R.id.edtAddress)
    public EditText edtAddress;
    @BindView(R.id.edtBankNum)
    public CardNumberEditText edtBankNum;
    @BindView(R.id.edtBankPhone)
    public EditText edtBankPhone;
    @BindView(R.id.edtCode)
    public EditText edtCode;
    @BindView(R.id.codeLayout)
    public LinearLayout codeLayout;
    @BindView(R.id.codeLine)
    public View codeLine;

    /**
     * Passed as the request code when starting the card scanner.
     */
    public final int requestCode = 100;
    public RegisterBean registerBean;
    /**
     * Set only by a successful scan; when present, onCodeChecked uploads this image before
     * registering.
     */
    public String bankCardImagePath;//需要上传的银行卡正或反面
    /**
     * Stays 3 until onAuthConfig replaces it. Any value other than 3 or 4 makes submitForm fill
     * the bean and then stop without submitting.
     */
    public int certificationType = 3;//验证类型 3:不需要验证手机号 4:需要验证手机号

    /**
     * Countdown on the get-code button. It is replaced on each successful send and cancelled when
     * the activity is destroyed.
     */
    private CodeCountDownTimer smsCodeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_four;
    }

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    public void initView() {
        // The right-hand button appears only when the feature flag is on; its title-bar actions 3
        // and 4 open the tip dialog.
        titleBar.getRightImageButton().setVisibility(AppConfig.isFeatureEnabled() ? View.VISIBLE : View.GONE);
        titleBar.setListener(this::onTitleBarAction);
        registerBean = getIntent().getExtras().getParcelable("RegisterBean");
        edtName.setText(registerBean.getUserName());
        edtIdCard.setText(registerBean.getIdCardNumber());
        edtAddress.setText(registerBean.getPlaceOfBirth());
        // Shows or hides the code row as the bank phone is typed.
        edtBankPhone.addTextChangedListener(new CodeWatcher());
        // The answer arrives in onAuthConfig. Until then certificationType stays 3, so no code is
        // needed.
        presenter.loadAuthConfig();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_get_code)
    public void onSendVerifyCode() {
        // Drops repeated taps made within the fast-click window.
        if (ClickUtils.isFastClick()) {
            return;
        }
        String phone = edtBankPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getString(R.string.input_bank_phone));
            return;
        }
        // Only the length is checked. For example, the 10-character "1380013800" is rejected,
        // while any string of 11 or more characters passes.
        if (phone.length() < 11) {
            ToastUtils.show(getString(R.string.input_sure_phone));
            return;
        }
        presenter.sendCode(VerifyCode.bank(phone));
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @OnClick({R.id.ivScanCard})
    public void onScanBankCard() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        RxPermissions requester = new RxPermissions(this);
        // RxPermissions emits true only if all three permissions are granted; otherwise a toast is
        // shown and the scanner is not started.
        requester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Intent intent = BankCardScanHelper.createScanIntent(context);
                            startActivityForResult(intent, requestCode);
                        } else {
                            ToastUtils.show("需要摄像头权限哦");
                        }
                    }
                });

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.bt_next})
    public void onRegisterNext() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Flag 1 marks the normal path; the tip dialog path uses 0. navigateAfterSign reads it
        // after login.
        registerBean.setCheckSignStatusLogin(1);
        submitForm();}

    public final void submitForm() {
        String userName = edtName.getText().toString().trim();
        final String idCard = edtIdCard.getText().toString().trim();
        final String address = edtAddress.getText().toString().trim();
        // The card number comes from the custom widget's getBankCardText and is not trimmed here.
        final String bankNum = edtBankNum.getBankCardText();
        // Inner spaces are removed, so "138 0013 8000" becomes "13800138000".
        final String bankPhone = edtBankPhone.getText().toString().trim().replaceAll(" ", "");
        String code = edtCode.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.show(R.string.input_name);
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(R.string.input_idcard_numbare);
            return;
        }
        // Only a minimum length of 18 is checked; longer values pass.
        if (idCard.length() < 18) {
            ToastUtils.show("身份证号码格式错误");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(R.string.input_address);
            return;
        }
        if (TextUtils.isEmpty(bankNum)) {
            ToastUtils.show(R.string.input_bank_number);
            return;
        }
        // The bean is filled only after every check above passes. The bank phone may still be
        // empty at this point.
        registerBean.setUserName(userName);
        registerBean.setIdCardNumber(idCard);
        registerBean.setPlaceOfBirth(address);
        registerBean.setBankCardNumber(bankNum);
        registerBean.setCardOfPhone(bankPhone);
        registerBean.setMacAddress(DeviceUtils.getMacAddress());
        // Type 4 skips the code when the bank phone equals the account mobile. Otherwise a
        // non-empty code is required, and checkCode's success continues through onCodeChecked.
        if (certificationType == 3){//3:不需要验证手机号
            onCodeChecked();
        } else if (certificationType == 4) {//4:需要验证手机号
            if (TextUtils.isEmpty(registerBean.getCardOfPhone())) {
                ToastUtils.show(R.string.input_bank_phone);
            } else if (registerBean.getCardOfPhone().equals(registerBean.getMobilePhone())) {
                onCodeChecked();
            } else {
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(R.string.input_code);
                    return;
                }
                presenter.checkCode(VerifyCode.checkBank(bankPhone, code));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode alone. The scanner returns 1 for success, 0 or 4 for cancel and 2
        // for no camera permission. 100 is handled only when it comes from the signing page
        // (request 101).
        switch (resultCode){
            case 1:
                // The scan result is read from the helper, not from the returned intent. It fills
                // the card fields and remembers the image path for upload.
                BankCardScanBean bean = BankCardScanHelper.getScanResult(context);
                edtBankNum.setText(bean.getCardNumber());
                registerBean.setBankName(bean.getBankName());
                registerBean.setBankCardNumber(bean.getCardNumber());
                registerBean.setCardType(bean.getCardType());
                bankCardImagePath = bean.getPath();
                break;
            case 0:
                ToastUtils.show("扫描被取消");
                break;
            case 4:
                ToastUtils.show("扫描被取消");
                break;
            case 2:
                ToastUtils.show("相机权限未获得");
                break;
            case 100:
                if (requestCode == 101){
                    showLoading();
                    tvGetCode.postDelayed(this::loginAfterRegister, 4000);
                }
                break;
        }
    }

    private void onTitleBarAction(View view, int action, String name) {
        // Actions 1 and 2 go back; 3 and 4 open the registration tip dialog.
        if (action == 2 || action == 1) {
            onBackPressed();
        } else if (action == 4 || action == 3) {
            showRegisterTipDialog();
        }
    }

    private void loginAfterRegister() {
        ToastUtils.show("注册成功");
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }

    public final void showRegisterTipDialog() {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(new RegisterTipDialog(context, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming the dialog resubmits the same form with the flag set to 0.
                        registerBean.setCheckSignStatusLogin(0);
                        submitForm();
                    }
                }))
                .show();
    }

    @Override
    public void onSuccess(String msg) {
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }

    @Override
    public void onImagesUploaded(List<OssPushBean> pushBeans) {
        // Only the first uploaded object key is stored. A null or empty list leaves the card-face
        // field unset, which is the path taken when no image was scanned.
        if (pushBeans != null && pushBeans.size() > 0) {
            registerBean.setBankCardFace(pushBeans.get(0).getObjectKey());
        }
        BankCardHelper bankCardHelper = new BankCardHelper();
        // saveBankInfo receives the looked-up bank name and then calls register.
        bankCardHelper.queryBankByCardNo(registerBean.getBankCardNumber(), this::saveBankInfo);
    }

    private void saveBankInfo(String bankName) {
        // An empty lookup result keeps any bank name already set by a scan.
        if (!TextUtils.isEmpty(bankName)) {
            registerBean.setBankName(bankName);
        }
        presenter.register(registerBean);
    }

    @Override
    public void onCodeSent(String message) {
        // Cancels any running countdown before starting a new 60 000 ms one with 1 000 ms ticks,
        // so only one timer drives the button.
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
        }
        smsCodeTimer = new CodeCountDownTimer(tvGetCode, 60 * 1000, 1000);
        smsCodeTimer.start();
    }

    @Override
    public void onDestroy() {
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCodeChecked() {
        // The upload runs only when a scan stored an image path.
        if (!TextUtils.isEmpty(bankCardImagePath)) {
            List<String> paths = new ArrayList<>();
            paths.add(bankCardImagePath);
            presenter.uploadUserImages(paths);
        } else {
            onImagesUploaded(null);
        }
    }

    @Override
    public void onLoginSuccess(UserInfoBean bean) {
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
            tvGetCode.postDelayed(this::goHszMainActivity, 200);
        } else {
            // Flag 0 (the dialog path) opens the main screen with "open_appoint_activity" set to
            // "inauguration". After 200 ms goMainActivity starts it again without that bundle and
            // finishes this screen.
            if(registerBean.getCheckSignStatusLogin() == 0){
                Bundle bundle = new Bundle();
                bundle.putString("open_appoint_activity","inauguration");
                startActivity(LzMainActivity.class,bundle);
            } else {
                startActivity(LzMainActivity.class);
            }
            tvGetCode.postDelayed(this::goMainActivity, 200);
        }
    }

    private void goHszMainActivity() {
        startActivityAndFinish(HszMainActivity.class);
    }

    private void goMainActivity() {
        startActivityAndFinish(LzMainActivity.class);
    }

    @Override
    public void onAuthConfig(ConfigKeyBean bean) {
        // Values other than 3 or 4 leave the bank-phone row as it was.
        certificationType = bean.getIdCardCertification();
        if (certificationType == 3){
            findViewById(R.id.cardPhoneLayout).setVisibility(View.GONE);
            findViewById(R.id.cardPhoneLine).setVisibility(View.GONE);
        } else if(certificationType == 4){
            findViewById(R.id.cardPhoneLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.cardPhoneLine).setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the code row only for a bank phone of exactly 11 characters that differs from the
     * account mobile.
     */
    public class CodeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean isEqual = s.length() == 11;
            if (isEqual){
                // Returns without changing visibility, matching submitForm, which needs no code
                // when the two phones are equal.
                if (s.toString().equals(registerBean.getMobilePhone())){
                    return;
                }
                codeLayout.setVisibility(View.VISIBLE);
                codeLine.setVisibility(View.VISIBLE);
            } else {
                codeLayout.setVisibility(View.GONE);
                codeLine.setVisibility(View.GONE);
            }
        }
    }
}
