/*
 * Runs the identity step of registration: it collects name, ID card number and bank card number,
 * can scan the card, and can check a bank-reserved phone by SMS. It then verifies the user by a
 * bank card submission or by face liveness, registers, and logs in. registerBean arrives from the
 * previous screen and gathers every value. Its authType of 1 or 0 picks the path in onBtnNext, and
 * idCardCertificationType, loaded from config, decides whether the phone and code rows apply.
 * Presenter callbacks chain the steps: onCodeChecked or onPhoneBound upload a scanned image,
 * onImagesUploaded registers or starts liveness, onSuccess logs in, and onLoginSuccess either goes
 * home or opens the signing page, whose return triggers a second login.
 */
package com.px.hfhrserplat.feature.user.register;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.welvarex.livenes.LivenesAuth;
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
import com.px.hszserplat.HszMainActivity;

import app.common.ClickUtils;
import app.common.ToastUtils;
import app.base.BaseActivity;
import app.common.ui.AppConfig;
import app.main.core.common.BankCardScanner;
import app.common.CodeCountDownTimer;
import app.login.presenter.AccountLoginView;
import app.login.presenter.AccountPresenter2;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Implements AccountLoginView so AccountPresenter2 can report each step back through the
 * overridden callbacks below.
 */
public class RegisterThreeNewActivity extends BaseActivity<AccountPresenter2> implements AccountLoginView
{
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
     * Created once in initView and reused for every face check; onDestroy releases it.
     */
    public LivenesAuth livenessAuth;

    /**
     * Read from the intent extras under "RegisterBean" and filled in by each step before the final
     * register call.
     */
    public RegisterBean registerBean;

    /**
     * Request code for the card scanner; onBankCardScanned accepts results only for this code,
     * while 101 marks the signing page.
     */
    public final int cardScanRequestCode = 100;
    /**
     * Local path of the last scanned card image; when non-empty, onCodeChecked and onPhoneBound
     * upload it before continuing, otherwise they skip the upload.
     */
    public String scanImagePath;
    /**
     * Stays 4 until onAuthConfig replaces it; only the value 4 shows the bank phone row and
     * requires the phone and SMS checks when authType is 0.
     */
    public int idCardCertificationType = 4;
    /**
     * Held so a new send and onDestroy can cancel the running countdown.
     */
    private CodeCountDownTimer smsCodeTimer;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_register_three_new;
    }

    @Override
    public void initView()
    {

        setupTitleBar(R.id.titleBar);

        // getExtras() without a bundle would throw here, so this screen must be started with the
        // "RegisterBean" extra, as RegisterTwoActivity does.
        registerBean = getIntent().getExtras().getParcelable("RegisterBean");
        // Starts with authType 1; onChangeVerifyMode flips it between 1 and 0.
        registerBean.setAuthType(1);

        livenessAuth = new LivenesAuth(this);

        edtBankPhone.addTextChangedListener(new PhoneTextWatcher());

        // The result arrives in onAuthConfig; until then idCardCertificationType keeps its default
        // of 4.
        presenter.loadRegisterConfig();

    }

    @Override
    public void onAuthConfig(ConfigKeyBean config)
    {
        idCardCertificationType = config.getIdCardCertification();
    }

    @OnClick(R.id.tvVerifyMode)
    @SuppressLint("NonConstantResourceId")
    public void onChangeVerifyMode()
    {
        // Example: from the initial 1 this yields 0, the label reads face_verify, and with a
        // certification type of 4 the phone row appears; a second click yields 1, the label reads
        // bank_verify and the row hides.
        registerBean.setAuthType(registerBean.getAuthType() == 0 ? 1 : 0);
        tvVerifyMode.setText(registerBean.getAuthType() == 0? R.string.face_verify : R.string.bank_verify);

        // Both conditions must hold; otherwise the row is GONE and takes no space in the layout.
        int vis = registerBean.getAuthType() == 0 && idCardCertificationType == 4 ? View.VISIBLE : View.GONE;
        phoneLayout.setVisibility(vis);
    }


    @Override
    public void onLoginSuccess(UserInfoBean user)
    {

        // With signStatus 1 the access token is saved and home opens; any other value opens the
        // signing web page with request code 101, handled in onActivityResult.
        if(user.getSignStatus() == 1)
        {
            saveAccessToken(user.getAccessToken());
            navigateToHome();
        }
        else
        {
            WebViewActivity.startForResult(this, getString(R.string.sign_ht), user.getUrl(), 101);
        }

    }

    /**
     * Picks the home activity by AppConfig.isHsz(), opens it while finishing this screen, then
     * opens the same activity again 200 ms later through a Runnable posted on edtBankNum.
     */
    public final void navigateToHome()
    {
        if(AppConfig.isHsz())
        {
            openActivityAndFinish(HszMainActivity.class);

            edtBankNum.postDelayed(this::navigateToHszMainActivity, 200);
        }
        else
        {
            openActivityAndFinish(LzMainActivity.class);

            edtBankNum.postDelayed(this::navigateToMainActivity, 200);
        }
    }

    private void navigateToHszMainActivity()
    {
        openActivity(HszMainActivity.class);
    }

    private void navigateToMainActivity()
    {
        openActivity(LzMainActivity.class);
    }

    /**
     * Runs after the signing page returns: shows the register-success toast, then logs in with the
     * mobile phone and the MD5 password stored in registerBean.
     */
    private void loginAfterRegister()
    {
        ToastUtils.show(getString(R.string.register_success));
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 0、4：扫描取消；1：扫描成功；2：相机权限未获得；100：签约页面返回
        switch (resultCode)
        {
            // Only resultCode 1 reaches the scan handler, which then rechecks requestCode; 100
            // acts only when requestCode is 101, and other codes do nothing here.
            case 2:
                ToastUtils.show("相机权限未获得");
                break;
            case 0:
            case 4:
                ToastUtils.show("扫描被取消");
                break;
            case 1:
                onBankCardScanned(requestCode, data);
                break;
            case 100:
                if(requestCode == 101)
                {
                    showLoading();
                    // Shows loading, then waits 4000 ms, posted on tvGetCode, before logging in
                    // again.
                    tvGetCode.postDelayed(this::loginAfterRegister, 4000);
                }
                break;
        }
    }

    @OnClick(R.id.ivScanCard)
    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    public void onScanBankCard()
    {
        // Drops rapid repeat taps so only one permission request and scanner launch start.
        if(ClickUtils.isFastClick())
            return;

        // RxPermissions emits one Boolean for several permissions, true only when all of them are
        // granted.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>()
        {
            @Override
            public void accept(Boolean granted)
            {
                if(granted)
                {
                    Intent intent  = BankCardScanner.createScanIntent(context);
                    // The scan result returns to onActivityResult with request code 100.
                    startActivityForResult(intent , cardScanRequestCode);
                }
                else
                {
                    ToastUtils.show(getString(R.string.xysxtqx));
                }
            }
        });

    }

    public final void onBankCardScanned(int requestCode, Intent data)
    {
        // Card data is read from BankCardScanner.getScanResult rather than from the data Intent.
        if (requestCode == cardScanRequestCode)
        {
            BankCardScanBean scanBean = BankCardScanner.getScanResult(context);

            // onBtnNext later overwrites bankCardNumber with the field text, so edits made after
            // scanning are what gets submitted.
            edtBankNum.setText(scanBean.getCardNumber());

            registerBean.setBankName(scanBean.getBankName());
            registerBean.setBankCardNumber(scanBean.getCardNumber());
            registerBean.setCardType(scanBean.getCardType());

            scanImagePath = scanBean.getPath();
        }
    }

    @OnClick(R.id.bt_next)
    @SuppressLint("NonConstantResourceId")
    public void onBtnNext()
    {
        if(ClickUtils.isFastClick()) return;

        // Name, ID and card number are trimmed; the bank phone and code are taken as typed.
        String name = edtName.getText().toString().trim();
        String idCard = edtIdCard.getText().toString().trim();
        String bankNumber = edtBankNum.getBankCardText().trim();
        String cardPhone = edtBankPhone.getText().toString();
        String cardCode = edtCode.getText().toString();

        // Checks run in order and stop at the first failure with a toast: empty name, empty ID, ID
        // shorter than 18 characters, empty card number. Example: a 15-character ID passes the
        // empty check and stops at the length check.
        if(TextUtils.isEmpty(name))
        {
            ToastUtils.show(R.string.input_name);
            return;
        }

        if(TextUtils.isEmpty(idCard))
        {
            ToastUtils.show(R.string.input_idcard_numbare);
            return;
        }
        if(idCard.length() < 18){
            ToastUtils.show(getString(R.string.sfzhcw));
            return;
        }

        if(TextUtils.isEmpty(bankNumber))
        {
            ToastUtils.show(R.string.input_bank_number);
            return;
        }
        // Values are written before the mode branch so every later callback and the final register
        // call see them.
        registerBean.setUserName(name);
        registerBean.setIdCardNumber(idCard);
        registerBean.setBankCardNumber(bankNumber);
        registerBean.setCardOfPhone(cardPhone);

        // authType 1 submits name, ID and card to the presenter; authType 0 goes through the phone
        // and SMS checks below; any other value does nothing.
        if(registerBean.getAuthType() == 1)
        {
            presenter.submitBankCard(name, idCard, bankNumber);
        }
        else if(registerBean.getAuthType() == 0)
        {
            // With type 4 the bank phone must be filled; if it differs from the registration
            // mobile, the typed code is verified first, otherwise onCodeChecked runs at once.
            // Example: with equal numbers the code field is never read.
            if(idCardCertificationType == 4)
            {
                // 银行预留手机号未填
                if(TextUtils.isEmpty(registerBean.getCardOfPhone()))
                {
                    ToastUtils.show(R.string.input_bank_phone); return;
                }

                // 银行预留手机号与注册手机号不一致，需要校验短信验证码
                if(!registerBean.getCardOfPhone().equals(registerBean.getMobilePhone()))
                {
                    if(TextUtils.isEmpty(cardCode))
                    {
                        ToastUtils.show(R.string.input_code); return;
                    }

                    presenter.verifyCode(VerifyCode.checkBank(registerBean.getCardOfPhone(), cardCode));
                }
                else
                {
                    onCodeChecked();
                }

            }
            else
            {
                onCodeChecked();
            }


        }
    }

    @OnClick(R.id.tv_get_code)
    @SuppressLint("NonConstantResourceId")
    public void onGetSmsCode()
    {
        // Ignores rapid repeat taps so one tap sends one request.
        if(ClickUtils.isFastClick())
            return;

        String cardPhone = edtBankPhone.getText().toString();

        if(TextUtils.isEmpty(cardPhone))
        {
            ToastUtils.show(getString(R.string.input_bank_phone)); return;
        }

        // Only a minimum length of 11 is checked; longer input is sent as is.
        if(cardPhone.length() < 11)
        {
            ToastUtils.show(getString(R.string.input_sure_phone)); return;
        }

        presenter.sendSmsCode(VerifyCode.bank(cardPhone));
    }

    @Override
    public void onCodeSent(String phone)
    {
        // Cancels any earlier countdown so two timers never drive tvGetCode; the new one runs
        // 60000 ms in 1000 ms ticks, which is 60 ticks.
        if(smsCodeTimer != null)
            smsCodeTimer.cancel();
        smsCodeTimer = new CodeCountDownTimer(tvGetCode, 60000L, 1000L);
        smsCodeTimer.start();
    }

    @Override
    public void onCodeChecked()
    {
        // With a scanned image, the flow continues once the upload result arrives; without one,
        // onImagesUploaded runs at once with null, leaving bankCardFace unset.
        if(!TextUtils.isEmpty(scanImagePath))
        {
            presenter.uploadUserImage(scanImagePath);
        }
        else
        {
            onImagesUploaded(null);
        }
    }

    @Override
    public void onPhoneBound(String json)
    {
        // An empty response or a false or missing checkResult stops here with an error toast.
        if(TextUtils.isEmpty(json) || !Boolean.TRUE.equals(JSON.parseObject(json).getBoolean("checkResult")))
        {
            ToastUtils.show(getString(R.string.xxjycwjjxx));
            return;
        }

        // Same image branching as onCodeChecked, but without an image this goes straight to
        // liveness instead of through onImagesUploaded.
        if(!TextUtils.isEmpty(scanImagePath))
            presenter.uploadUserImage(scanImagePath);
        else
            startFaceDetect();
    }

    @Override
    public void onImagesUploaded(List<OssPushBean> images)
    {
        // Only the first uploaded object key is stored; null or an empty list leaves bankCardFace
        // unchanged.
        if(images != null && images.size() > 0)
        {
            OssPushBean push = images.get(0);
            registerBean.setBankCardFace(push.getObjectKey());
        }

        // authType 0 registers right away; any other value starts liveness, and registration then
        // waits for its onSuccess callback.
        if(registerBean.getAuthType() == 0)
            presenter.register(registerBean);
        else
            startFaceDetect();
    }

    @SuppressLint("CheckResult")
    public void startFaceDetect()
    {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};

        new RxPermissions(this).request(permissions).subscribe(granted -> {
            if(granted)
            {
                // The name and ID number from the bean are handed to the liveness check before it
                // starts.
                livenessAuth.setName(registerBean.getUserName());
                livenessAuth.setIdNumber(registerBean.getIdCardNumber());
                livenessAuth.setDetectCallback(new LivenesAuth.DetectCallback()
                {
                    @Override
                    public void detectErrorMessage(String msg)
                    {
                        // An error only shows a toast; nothing retries automatically.
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess()
                    {
                        presenter.register(registerBean);
                    }
                });
                livenessAuth.startLiveness();
            }
            else
            {
                ToastUtils.show(R.string.qtypzqx);
            }

        });
    }

    /**
     * Logs in with the stored mobile phone and password; the result arrives in onLoginSuccess.
     */
    @Override
    public void onSuccess(String message)
    {
        presenter.login(LoginBean.password(registerBean.getMobilePhone(), registerBean.getPassword()));
    }

    @Override
    public void onDestroy()
    {
        // Stops the countdown before teardown, and releases the liveness SDK after
        // super.onDestroy().
        if(smsCodeTimer != null)
            smsCodeTimer.cancel();
        super.onDestroy();
        if(livenessAuth != null)
            livenessAuth.destroy();
    }

    /**
     * Shows the SMS code row only for an 11-character bank phone that differs from the
     * registration mobile.
     */
    public class PhoneTextWatcher implements TextWatcher
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // Example: typing the 11th digit of a different number shows the row and its line;
            // deleting a digit hides them. An 11-character number equal to the registration mobile
            // returns early and leaves the visibility as it was.
            if(s.length() == 11)
            {
                String bankPhone = s.toString();
                if(bankPhone.equals(registerBean.getMobilePhone()))
                    return;

                codeLayout.setVisibility(View.VISIBLE);
                codeLine.setVisibility(View.VISIBLE);
            }
            else
            {
                codeLayout.setVisibility(View.GONE);
                codeLine.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public AccountPresenter2 createPresenter()
    {
        return new AccountPresenter2(this);
    }

}
