/*
 * Fourth registration step, where identity and bank-card details are entered. On start it shows
 * the carried RegisterBean and asks the presenter for the auth config. That config chooses
 * three-factor mode, which submits directly, or four-factor mode. Four-factor mode also needs the
 * card's phone, plus an SMS code when that phone differs from the registration phone. Card
 * scanning fills the card number and keeps the image path, which is sent with submitRegister. Sign
 * status and contract signing decide between logging in directly and signing first. Returning from
 * signing with result 100 logs in after 4 seconds.
 */
package com.px.hfhrserplat.module.user.register;

import com.tbruyelle.rxpermissions2.RxPermissions;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.AuthenticationType;
import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.param.VerifyCode;
import com.px.hfhrserplat.bean.response.BankCardScanBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.widget.CardNumberEditText;
import com.px.hfhrserplat.widget.dialog.RegisterTipDialog;
import com.szld.titlebar.widget.TitleBar;

import app.account.presenter.AccountView;
import app.account.presenter.RegisterPresenter;
import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.common.ui.CardScanHelper;
import app.common.CodeCountDownTimer;
import app.common.ClickUtils;
import app.common.DeviceUtils;
import app.common.ToastUtils;
import com.lxj.xpopup.XPopup;

/**
 * @Description 注册第四个页面 添加银行卡以及录入信息信息
 */
public class RegisterFourActivity extends AppBaseActivity<RegisterPresenter> implements AccountView {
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
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.codeLayout)
    public LinearLayout codeLayout;
    @BindView(R.id.codeLine)
    public View codeLine;

    public RegisterBean registerBean;
    /**
     * Request code for the card scan. onActivityResult's parameter of the same name hides this
     * field.
     */
    public final int requestCode = 100;
    /**
     * Set only by a successful scan, so it stays null when the number is typed by hand.
     */
    public String cardImagePath;
    /**
     * Three-factor is used until showConfigKey replaces it with the server value.
     */
    public int certMode = AuthenticationType.VERIFY_THREE;

    /**
     * At most one countdown exists; each new send cancels the previous one.
     */
    private CodeCountDownTimer smsCodeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_four;
    }

    @Override
    public void showConfigKey(ConfigKeyBean bean) {
        // The server value is stored even when it matches neither case. In that case the phone row
        // keeps its visibility and validateAndSubmit submits nothing.
        certMode = bean.getIdCardCertification();
        switch (certMode) {
            case AuthenticationType.VERIFY_THREE:
                int visibility = View.GONE;
                findViewById(R.id.cardPhoneLayout).setVisibility(visibility);
                findViewById(R.id.cardPhoneLine).setVisibility(visibility);
                break;
            case AuthenticationType.VERIFY_FOUR:
                visibility = View.VISIBLE;
                findViewById(R.id.cardPhoneLayout).setVisibility(visibility);
                findViewById(R.id.cardPhoneLine).setVisibility(visibility);
                break;
            default:
        }
    }

    @Override
    public void onComplete() {
        // Submits with the scanned image path, which is null if no scan was made.
        presenter.submitRegister(cardImagePath, registerBean);
    }

    @Override
    public void initView() {
        //初始化
        titleBar.getRightImageButton().setVisibility(AppConfig.isFeatureEnabled() ? View.VISIBLE : View.GONE);
        // The title-bar callback passes its action code on to onTitleBarAction.
        titleBar.setListener((view, action, extra) -> {
            onTitleBarAction(view, action, extra);
        });
        // The previous step must pass the bean as the "RegisterBean" extra, or the lines below
        // fail.
        registerBean = getIntent().getExtras().getParcelable("RegisterBean");
        //回显
        edtName.setText(registerBean.getUserName());
        edtIdCard.setText(registerBean.getIdCardNumber());
        edtAddress.setText(registerBean.getPlaceOfBirth());

        // Watching the bank phone decides whether the SMS code row is shown.
        edtBankPhone.addTextChangedListener(new PhoneTextWatcher());
        // Its answer comes back through showConfigKey and sets certMode.
        presenter.loadAuthConfig();
    }

    @Override
    public void showMessage(String message) {
        //发送验证码成功调用 启动计时器
        if (smsCodeTimer != null) {
            // Cancelling first stops two countdowns from writing to tvGetCode at once.
            smsCodeTimer.cancel();
        }
        // 60000 ms in 1000 ms steps gives a 60-second countdown on the send button.
        smsCodeTimer = new CodeCountDownTimer(tvGetCode, 60000L, 1000L);
        smsCodeTimer.start();
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before teardown so its ticks no longer touch tvGetCode.
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 标题栏按钮点击
     */
    private void onTitleBarAction(View view, int action, String extra) {
        // Actions 1 and 2 go back; actions 3 and 4 ask before leaving.
        switch (action) {
            case 1:
            case 2:
                onBackPressed();
                break;
            case 3:
            case 4:
                showExitDialog();
                break;
            default:
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.txt_next)
    public void onRegisterNext() {
        // Rapid repeat taps are dropped so the same registration is not submitted twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The normal Next path sends 1, while the exit dialog's confirm sends 0 before running the
        // same validation.
        registerBean.setCheckSignStatusLogin(1);
        validateAndSubmit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String message;
        // The result code alone picks the branch. 1 is a scanned card, 0 or 4 is a cancel, and 2
        // is a denied camera. Result 100 is checked with the request code.
        switch (resultCode) {
            case 1:
                // The scan result is read through CardScanHelper, not from the returned intent.
                BankCardScanBean result = CardScanHelper.buildBankCardResult(context);
                edtBankNum.setText(result.getCardNumber());
                registerBean.setBankName(result.getBankName());
                registerBean.setBankCardNumber(result.getCardNumber());
                registerBean.setCardType(result.getCardType());
                cardImagePath = result.getPath();
                // Returning here skips the toast at the end, which is only for the failure cases.
                return;
            case 0:
            case 4:
                message = "扫描被取消";
                break;
            case 2:
                message = "相机权限未获得";
                break;
            default:
                // Result 100 from request 101 means signing is finished; the login then runs after
                // a 4-second wait with loading shown. Other codes end silently.
                if (resultCode == 100) {
                    if (requestCode == 101) {
                        showLoading();
                        tvGetCode.postDelayed(() -> onRegisterSuccess(), 4000);
                    }
                    return;
                }else {
                    return;
                }
        }
        ToastUtils.showToastText(message);
    }

    /**
     * 成功后 登录
     */
    private void onRegisterSuccess() {
        ToastUtils.showToastText("注册成功");
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }



    /**
     * 发送验证码
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_get_code)
    public void onSendVerifyCode() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String phone = edtBankPhone.getText().toString();
        // An empty phone stops the send with a prompt to enter the bank phone.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastText(getString(R.string.input_bank_phone));
            return;
        }
        // Only short input is rejected; 12 or more characters, or 11 with a space, pass to the
        // presenter.
        if (phone.length() < 11) {
            ToastUtils.showToastText(getString(R.string.input_sure_phone));
            return;
        }
        // A successful send reaches showMessage, which starts the countdown.
        presenter.verifyCaptcha(context, phone);
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @OnClick(R.id.iconCardScan)
    public void onScanBankCard() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // All three permissions must be granted; if any is denied, only the toast is shown.
        new RxPermissions(this).
                request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        //打开银行卡扫描
                        Intent intent = CardScanHelper.createBankCardIntent(context);
                        // Uses the field value 100 as the request code; a successful scan returns
                        // result 1.
                        startActivityForResult(intent, requestCode);
                    } else {
                        ToastUtils.showToastText("需要摄像头权限哦");
                    }
                });
    }

    /**
     * Static accessor that the watcher and the dialog lambda use to reach the bean.
     */
    public static RegisterBean getRegisterBean(RegisterFourActivity registerActivity) {
        return registerActivity.registerBean;
    }

    /**
     * 点击 下一步的时候校验并提交接口
     */
    public final void validateAndSubmit() {
        String name = edtName.getText().toString().trim();
        String idCard = edtIdCard.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        // The card number comes from the widget's own getter, not from the raw text.
        String bankNum = edtBankNum.getBankCardText();
        // Spaces are stripped from the phone here, so "138 0000 0000" is compared as 13800000000.
        String bankPhone = edtBankPhone.getText().toString().trim().replaceAll(" ", "");
        String code = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(R.string.input_name);
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showToast(R.string.input_idcard_numbare);
            return;
        }
        // Only short ID numbers are rejected, so 18 or more characters pass.
        if (idCard.length()<18) {
            ToastUtils.showToastText("身份证号码格式错误");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(R.string.input_address);
            return;
        }
        if (TextUtils.isEmpty(bankNum)) {
            ToastUtils.showToast(R.string.input_bank_number);
            return;
        }

        //保存信息
        registerBean.setUserName(name);
        // The bean is updated before the mode checks, so it keeps these values even when a later
        // check stops submission.
        registerBean.setIdCardNumber(idCard);
        registerBean.setPlaceOfBirth(address);
        registerBean.setBankCardNumber(bankNum);
        registerBean.setCardOfPhone(bankPhone);
        registerBean.setMacAddress(DeviceUtils.getMacAddress());
        //3 无验证 4 短信验证
        switch (certMode) {
            // Three-factor mode needs no bank phone or code and submits right away.
            case AuthenticationType.VERIFY_THREE:
                onComplete();
                break;
            case AuthenticationType.VERIFY_FOUR:
                // Four-factor mode needs the bank card's phone.
                if (TextUtils.isEmpty(registerBean.getCardOfPhone())) {
                    ToastUtils.showToast(R.string.input_bank_phone);
                    return;
                }
                // If the bank phone equals the registration phone, submission goes ahead without
                // an SMS code.
                if (registerBean.getCardOfPhone().equals(registerBean.getMobilePhone())) {
                    onComplete();
                } else {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showToast(R.string.input_code);
                        return;
                    }
                    // When the phones differ, the code is checked first; submission then depends
                    // on the presenter's response.
                    presenter.verifyCode(VerifyCode.checkBank(bankPhone, code));
                }
                break;
            default:
        }
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        //如果已经签署了，就直接登录
        if (bean.getSignStatus()==1){
            // Sign status 1 means already signed, so the token is saved and the main screen opens.
            saveAccessToken(bean.getAccessToken());
            openMainView();
        }else {
            // Signing uses request 101, which onActivityResult pairs with result 100.
            WebViewActivity.launchForResult(this,"签署合同",bean.getUrl(),101);
        }
    }

    public final void openMainView() {
        // The flags clear the task so Back cannot return to the registration steps.
        Intent intent = new Intent("com.px.hfhrserplat.action.MAIN_VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 提示退出弹窗
     */
    public final void showExitDialog() {
        // The dialog is destroyed on dismiss, so each exit attempt builds a new one.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(new RegisterTipDialog(context, () -> {
                    // Confirming submits with sign-status login set to 0 and runs the same
                    // validation.
                    getRegisterBean(RegisterFourActivity.this).setCheckSignStatusLogin(0);
                    validateAndSubmit();
                }))
                .show();
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void onSuccess(String phone) {
        // A successful registration leads to a password login with the bean's phone and password.
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }

    /**
     * Shows the code row only for an 11-character phone that differs from the registration phone.
     */
    public class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any other length hides the code row. For example, deleting one digit from 11 hides
            // it again.
            if (s.length() == 11) {
                //判断是不是注册的手机号码
                if (s.toString().equals(getRegisterBean(RegisterFourActivity.this).getMobilePhone())) {
                    // A matching phone leaves the row as it was, since no SMS code is needed for
                    // it.
                    return;
                }
                //11位 展示验证码
                codeLayout.setVisibility(View.VISIBLE);
                codeLine.setVisibility(View.VISIBLE);
            } else {
                codeLayout.setVisibility(View.GONE);
                codeLine.setVisibility(View.GONE);
            }
        }
    }
}
