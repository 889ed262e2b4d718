/*
 * Collects the registrant's name, ID number and bank card, checks identity by face liveness or by
 * bank card, then registers and logs in. initView takes the RegisterBean from the intent extras,
 * forces face mode and loads the auth config, which sets idCardCertification. In face mode,
 * onBtnNext → checkIdentity → onIdentityChecked → optional card-image upload → showUploadedFiles →
 * startFaceDetect → liveness success → register. In bank-card mode, onBtnNext runs an optional SMS
 * check → onVerifySuccess → optional upload → showUploadedFiles → register. registerBean is the
 * shared mutable state that every one of these callbacks reads and writes. The presenter's
 * onSuccess callback logs in, and onLoginSuccess either enters the main screen or opens the
 * contract page, whose return triggers a delayed second login.
 */
package com.px.hfhrserplat.module.user.register;

import com.tbruyelle.rxpermissions2.RxPermissions;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.welvarex.livenes.LivenesAuth;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.AuthenticationType;
import com.px.hfhrserplat.bean.param.LoginBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.param.VerifyCode;
import com.px.hfhrserplat.bean.response.BankCardScanBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.widget.CardNumberEditText;

import app.account.presenter.IdentityPresenter;
import app.account.presenter.IdentityView;
import app.base2.AppBaseActivity;
import app.common.ClickUtils;
import app.common.ToastUtils;
import app.common.ui.CardScanHelper;
import app.common.CodeCountDownTimer;
import java.util.List;

public class RegisterThreeNewActivity extends AppBaseActivity<IdentityPresenter> implements IdentityView {
    @BindView(R.id.edtName)
    public EditText edtName;
    @BindView(R.id.edtIDCard)
    public EditText edtIdCard;
    @BindView(R.id.edtBankNum)
    public CardNumberEditText edtBankNum;
    @BindView(R.id.tvVerifyMode)
    public TextView tvVerifyMode;
    @BindView(R.id.edtBankPhone)
    public EditText edtBankPhone;
    @BindView(R.id.edtCode)
    public EditText edtCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.phoneLayout)
    public ConstraintLayout phoneLayout;
    @BindView(R.id.codeLayout)
    public LinearLayout codeLayout;
    @BindView(R.id.line6)
    public View codeLine;

    /**
     * Comes from the previous screen, is filled in step by step, and is sent whole to register;
     * its authType picks the branch in onBtnNext and showUploadedFiles.
     */
    public RegisterBean registerBean;
    public LivenesAuth livenesAuth;

    /**
     * handleBankCardScanResult reads scanner output only when the returned request code equals
     * this value.
     */
    public final int scanRequestCode = 100;
    /**
     * Set only by a successful scan; when non-empty, the image is uploaded before face detection
     * or registration, and when empty that upload is skipped.
     */
    public String bankCardPath;
    /**
     * Stays VERIFY_FOUR until onConfigLoaded overwrites it; with VERIFY_FOUR, bank-card mode
     * requires the card's phone and possibly an SMS code.
     */
    public int idCardCertification = AuthenticationType.VERIFY_FOUR;
    /**
     * Only one countdown runs at a time: it is replaced on each captcha success and cancelled in
     * onDestroy.
     */
    private CodeCountDownTimer smsCodeTimer;

    @Override
    public IdentityPresenter createPresenter() {
        return new IdentityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_three_new;
    }

    @Override
    public void onConfigLoaded(ConfigKeyBean configKeyBean) {
        // Arrives after loadRegisterAuthConfig from initView; a Next tap before then uses the
        // VERIFY_FOUR default.
        idCardCertification = configKeyBean.getIdCardCertification();
    }

    @Override
    public void onIdentityChecked(String jsonResult) {
        // Passes only when checkResult is exactly true; an empty response, a false value or a
        // missing key all show the error toast, and Boolean.TRUE.equals tolerates a null
        // getBoolean.
        if (!TextUtils.isEmpty(jsonResult)&&Boolean.TRUE.equals(JSON.parseObject(jsonResult).getBoolean("checkResult"))) {
            // With a scanned image, the upload result comes back through showUploadedFiles, which
            // in face mode then starts detection.
            if (!TextUtils.isEmpty(bankCardPath)) {
                presenter.uploadUserFiles(bankCardPath);
            } else {
                startFaceDetect();
            }
        } else {
            ToastUtils.showToastText(getString(R.string.xxjycwjjxx));
        }
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        Bundle bundle = getIntent().getExtras();
        registerBean = bundle.getParcelable("RegisterBean");
        // Every visit starts in face mode whatever auth type the bean carried in, so the first
        // toggle tap switches to FOUR.
        registerBean.setAuthType(AuthenticationType.FACE);
        livenesAuth = new LivenesAuth(this);
        edtBankPhone.addTextChangedListener(new PhoneTextWatcher());
        presenter.loadRegisterAuthConfig();
    }

    @Override
    public void onLoginSuccess(UserInfoBean userInfoBean) {
        // Only signStatus 1 saves the token and enters the main screen; any other value opens the
        // contract page with request code 101, which onActivityResult watches for.
        if (userInfoBean.getSignStatus() == 1) {
            saveAccessToken(userInfoBean.getAccessToken());
            gotoMainView();
        } else {
            WebViewActivity.launchForResult(this,
                    getString(R.string.sign_ht),
                    userInfoBean.getUrl(), 101);
        }
    }

    @SuppressLint("CheckResult")
    public void startFaceDetect() {
        // RxPermissions emits true only when all three permissions are granted, and that boolean
        // goes to startLivenessCheck.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(this::startLivenessCheck);
    }

    @Override
    public void onSuccess(String data) {
        // Logs in with the registering phone and the password the previous screen stored in the
        // bean as an MD5 hash.
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }

    /**
     * Shows the SMS code row only when the bank phone is exactly 11 characters and differs from
     * the registering phone; any other length hides it.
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
            if (s.length() == 11) {
                // A number equal to the registering phone returns without touching visibility;
                // onBtnNext skips the SMS check for that number anyway.
                if (s.toString().equals(registerBean.getMobilePhone())) return;
                codeLayout.setVisibility(View.VISIBLE);
                codeLine.setVisibility(View.VISIBLE);
            } else {
                codeLayout.setVisibility(View.GONE);
                codeLine.setVisibility(View.GONE);
            }
        }
    }


    @OnClick(R.id.bt_next)
    @SuppressLint("NonConstantResourceId")
    public void onBtnNext() {
        // Drops rapid repeat taps so the verification request is not sent twice.
        if (ClickUtils.isFastClick()) return;
        String userName = edtName.getText().toString().trim();
        String idCard = edtIdCard.getText().toString().trim();
        String bankNumber = edtBankNum.getBankCardText().trim();
        // The phone and code are not trimmed, unlike the three fields above, so spaces make the
        // phone comparison below fail.
        String phoneOfCard = edtBankPhone.getText().toString();
        String code = edtCode.getText().toString();

        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast(R.string.input_name);
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showToast(R.string.input_idcard_numbare);
            return;
        }
        // Only a minimum length is enforced; a 17-character ID is rejected, but 19 or more
        // characters pass.
        if (idCard.length() < 18) {
            ToastUtils.showToastText(getString(R.string.sfzhcw));
            return;
        }
        if (TextUtils.isEmpty(bankNumber)) {
            ToastUtils.showToast(R.string.input_bank_number);
            return;
        }

        // Input is copied into the bean before branching because startLivenessCheck later reads
        // the name and ID from the bean, not from the fields.
        registerBean.setUserName(userName);
        registerBean.setIdCardNumber(idCard);
        registerBean.setBankCardNumber(bankNumber);
        registerBean.setCardOfPhone(phoneOfCard);
        if (registerBean.getAuthType() == AuthenticationType.FACE) {
            presenter.checkIdentity(userName, idCard, bankNumber);
        } else if (registerBean.getAuthType() == AuthenticationType.FOUR) {
            // With any other certification value, bank-card mode skips the phone and code checks
            // and goes straight to onVerifySuccess.
            if (idCardCertification == AuthenticationType.VERIFY_FOUR) {
                if (TextUtils.isEmpty(registerBean.getCardOfPhone())) {
                    ToastUtils.showToast(R.string.input_bank_phone);
                    return;
                }
                // A code is needed only when the card's phone differs from the registering phone;
                // success comes back through onVerifySuccess, hence the early return.
                if (!registerBean.getCardOfPhone().equals(registerBean.getMobilePhone())) {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showToast(R.string.input_code);
                        return;
                    }
                    presenter.verifyCode(VerifyCode.checkBank(registerBean.getCardOfPhone(), code));
                    return;
                }
            }
            onVerifySuccess();
        }
    }

    @Override
    public void onVerifySuccess() {
        // Without an image, passing null to showUploadedFiles makes both paths continue at the
        // same point.
        if (!TextUtils.isEmpty(bankCardPath)) {
            presenter.uploadUserFiles(bankCardPath);
        } else {
            showUploadedFiles(null);
        }
    }

    @OnClick(R.id.ivScanCard)
    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    public void onScanBankCard() {
        if (ClickUtils.isFastClick()) return;
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // The result returns through onActivityResult under scanRequestCode.
                        Intent intent = CardScanHelper.createBankCardIntent(context);
                        startActivityForResult(intent, scanRequestCode);
                    } else {
                        ToastUtils.showToastText(getString(R.string.xysxtqx));
                    }
                });
    }

    /**
     * Name and ID must be on the liveness object before startLiveness; a detection error only
     * shows its message, and the flow restarts from Next.
     */
    private void startLivenessCheck(Boolean granted) throws Exception {
        if (granted) {
            livenesAuth.setName(registerBean.getUserName());
            livenesAuth.setIdNumber(registerBean.getIdCardNumber());
            livenesAuth.setDetectCallback(new LivenesAuth.DetectCallback() {
                @Override
                public void onSuccess() {
                    presenter.register(registerBean);
                }

                @Override
                public void detectErrorMessage(String errorMessage) {
                    ToastUtils.showToastText(errorMessage);
                }
            });
            livenesAuth.startLiveness();
        } else {
            ToastUtils.showToast(R.string.qtypzqx);
        }
    }

    @Override
    public void onCaptchaVerified(String msg) {
        // Cancels the previous countdown so two timers do not both write to tvGetCode.
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
        }
        // 60 000 ms total with 1 000 ms ticks, so 60 updates.
        smsCodeTimer = new CodeCountDownTimer(tvGetCode,
                60 * 1000, 1000);
        smsCodeTimer.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg;
        // The switch is on resultCode, not requestCode: 0, 2 and 4 show a message, 1 goes to the
        // scan handler (which checks the request code itself), 100 is handled only for request
        // 101, and any other code is ignored.
        switch (resultCode) {
            case 0:
                msg = "扫描被取消";
                break;
            case 1:
                handleBankCardScanResult(requestCode, data);
                return;
            case 2:
                msg = "相机权限未获得";
                break;
            case 4:
                msg = "扫描被取消";
                break;
            case 100:
                // back from the contract signing page
                if (requestCode == 101) {
                    showLoading();
                    // tvGetCode only hosts the delayed post: the loading state shows for 4 s
                    // before logging in again, and an unsigned contract reopens the contract page.
                    tvGetCode.postDelayed(this::loginAfterRegister, 4000);
                }
                return;
            default:
                return;
        }
        ToastUtils.showToastText(msg);
    }

    @Override
    public void showUploadedFiles(List<OssPushFileBean> files) {
        // Only the first file's object key is kept; a null or empty list leaves bankCardFace
        // unchanged.
        if (files != null && files.size() > 0){
            registerBean.setBankCardFace(files.get(0).getObjectKey());
        }
        // Bank-card mode was already verified in onBtnNext, so it registers at once; face mode
        // still needs liveness, whose success registers.
        if (registerBean.getAuthType()==AuthenticationType.FOUR){
            presenter.register(registerBean);
        }else {
            startFaceDetect();
        }
    }

    private void loginAfterRegister() {
        ToastUtils.showToastText(getString(R.string.register_success));
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }

    public final void handleBankCardScanResult(int requestCode, Intent data) {
        if (requestCode == scanRequestCode) {
            // The scan data is read from CardScanHelper with the context; the returned intent is
            // not used.
            BankCardScanBean bankCardScanBean = CardScanHelper.buildBankCardResult(context);
            edtBankNum.setText(bankCardScanBean.getCardNumber());
            registerBean.setBankName(bankCardScanBean.getBankName());
            registerBean.setBankCardNumber(bankCardScanBean.getCardNumber());
            registerBean.setCardType(bankCardScanBean.getCardType());
            bankCardPath = bankCardScanBean.getPath();
        }
    }

    @OnClick(R.id.tvVerifyMode)
    @SuppressLint("NonConstantResourceId")
    public void onChangeVerifyMode() {
        // Flips FOUR to FACE; any other value, FACE included, becomes FOUR.
        registerBean.setAuthType(registerBean.getAuthType() == AuthenticationType.FOUR ? AuthenticationType.FACE : AuthenticationType.FOUR);
        // The label names the mode a tap would switch to: in FOUR it offers face verification.
        tvVerifyMode.setText(registerBean.getAuthType() == AuthenticationType.FOUR ? R.string.face_verify : R.string.bank_verify);
        // The phone row shows only for FOUR with VERIFY_FOUR; FOUR with any other certification,
        // or FACE, hides it.
        phoneLayout.setVisibility(registerBean.getAuthType() != AuthenticationType.FOUR || idCardCertification != AuthenticationType.VERIFY_FOUR ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tv_get_code)
    @SuppressLint("NonConstantResourceId")
    public void onGetSmsCode() {
        if (ClickUtils.isFastClick()) return;
        String phoneBank = edtBankPhone.getText().toString();
        if (TextUtils.isEmpty(phoneBank)) {
            ToastUtils.showToastText(getString(R.string.input_bank_phone));
            return;
        }
        // Only numbers shorter than 11 are rejected; longer ones go to verifyCaptcha.
        if (phoneBank.length() < 11) {
            ToastUtils.showToastText(getString(R.string.input_sure_phone));
            return;
        }
        // On success the presenter calls onCaptchaVerified, which starts the button countdown.
        presenter.verifyCaptcha(context, phoneBank);
    }

    public final void gotoMainView() {
        Intent i = new Intent("com.px.hfhrserplat.action.MAIN_VIEW");
        // Clearing the task removes the registration screens from the back stack.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy and the liveness object is released after
        // it.
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
        }
        super.onDestroy();
        if (livenesAuth != null) {
            livenesAuth.destroy();
        }
    }
}
