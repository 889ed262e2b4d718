/*
 * Lets the user bind a new bank card. The number is typed or filled in by a card scanner, the bank
 * name is looked up as the number changes, and an SMS code is sent to the bank phone. Clicks go
 * through FormValidator, which calls back onValidationSucceeded or onValidationFailed with the id
 * of the clicked control. On confirm, the form fills the shared BankReqBean. If a scan left an
 * image path, the image is uploaded first and onImagesUploaded then binds the card; otherwise
 * binding starts at once. Success in onCruxEdited copies the card into cached user info, posts an
 * UpdateEvent and closes the page.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.param.BankReqBean;
import com.px.hfhrserplat.bean.response.BankCardScanBean;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.widget.CardNumberEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.bankcard.BankCardHelper;
import app.login.presenter.BankCardPresenter;
import app.login.presenter.CruxEditView;
import app.base.BaseActivity;
import lib.app.core.util.BankCardScanner;
import app.common.CodeCountDownTimer;

import app.common.ClickUtils;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChangeBankActivity extends BaseActivity<BankCardPresenter> implements CruxEditView,
        FormValidator.ValidationListener {

    @BindView(R.id.edtBankNum)
    @NonEmptyRule(messageResId = R.string.qsmyhk, order = 1)
    public CardNumberEditText edtBankNum;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;
    @BindView(R.id.edtBankPhone)
    public EditText edtBankPhone;
    @BindView(R.id.edtCode)
    public EditText edtCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;

    /**
     * Passed to startActivityForResult. onActivityResult does not check it and branches on
     * resultCode alone.
     */
    public final int scanRequestCode = 100;
    public FormValidator validator;
    /**
     * Created once in initView and reused for every attempt. A scan and the confirm step both
     * write into it, and onImagesUploaded and onCruxEdited read it back.
     */
    public BankReqBean request;
    /**
     * Set only by a successful scan. When it is non-empty, confirm uploads this file before
     * binding.
     */
    public String imagePath;
    /**
     * Drives the resend countdown shown on tvGetCode. It is cancelled before a new one starts and
     * when the page is destroyed.
     */
    private CodeCountDownTimer smsCodeTimer;

    /**
     * Lets the permission callback reach the base activity's context field.
     */
    public static Context contextOf(ChangeBankActivity activity) {
        return activity.context;
    }

    @Override
    public BankCardPresenter createPresenter() {
        return new BankCardPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bank;
    }

    @Override
    public void onImagesUploaded(List<OssPushBean> list) {
        // Only the first object key is used. onValidationSucceeded uploads exactly one image.
        request.setBankCardPhoto(list.get(0).getObjectKey());
        presenter.bindBankCard(request);
    }

    @Override
    public void onCruxEdited(String stausMsg) {
        // Copies the values that were sent in request, not anything returned, into the cached
        // user, then saves it and posts UpdateEvent.
        UserInfoBean mine = getUserInfo();
        mine.setBankCardNumber(request.getBankCardNumber());
        mine.setBankName(request.getBankName());
        mine.setBankCardType(request.getCardType());
        saveUserInfo(mine);
        EventBus.getDefault().post(new UpdateEvent());
        // Closing is delayed 300 ms and posted through a view, so it runs on the UI thread after
        // the event goes out.
        tvBankName.postDelayed(this::finish, 300L);
    }

    @Override
    public void onCruxDeleted(String value) {
        // Shows the code-sent message and restarts the countdown: 60 000 ms in total, ticking
        // every 1 000 ms on tvGetCode.
        ToastUtils.showMessage(getString(R.string.verify_code_send_success));
        if (smsCodeTimer != null) {
            // An earlier timer is cancelled first, so two countdowns never write to the same view.
            smsCodeTimer.cancel();
        }
        smsCodeTimer = new CodeCountDownTimer(tvGetCode, 60 * 1000, 1000);
        smsCodeTimer.start();
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        validator = new FormValidator(this);
        // The listener is set here, before any click can start validation, because both click
        // paths rely on its callbacks.
        validator.setValidationListener(this);
        request = new BankReqBean();
        edtBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = s.toString();
                if (!TextUtils.isEmpty(number)) {
                    // Spaces are removed before lookup, so "6222 0200" queries "62220200". A
                    // lookup starts on every edit that leaves text, and an emptied field keeps the
                    // last bank name shown.
                    new BankCardHelper().queryBankByCardNo(number.replaceAll(" ", ""), new Consumer<String>() {
                        @Override
                        public void accept(String bankName) throws Exception {
                            tvBankName.setText(bankName);
                        }
                    });

                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String status;
        // 1 识别成功，0/4 取消，2 无相机权限
        switch (resultCode) {

            case 1:
                // The result is read through BankCardScanner rather than from data. Besides the
                // views, it fills request and keeps the photo path for upload on confirm.
                BankCardScanBean bean = BankCardScanner.getScanResult(context);
                edtBankNum.setText(bean.getCardNumber());
                tvBankName.setText(bean.getBankName());

                request.setBankCardNumber(bean.getCardNumber());
                request.setBankName(bean.getBankName());
                request.setCardType(bean.getCardType());
                this.imagePath = bean.getPath();
                // Returns here so that a successful scan shows no toast.
                return;
            case 0:
            case 4:
                status = "扫描被取消";
                break;
            case 2:
                status = "相机权限未获得";
                break;
            default:
                status = "未知结果";
        }

        ToastUtils.showMessage(status);
    }

    @OnClick({R.id.ivScanCard, R.id.btnSure, R.id.tv_get_code})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.ivScanCard:
                openScanner();
                break;
            case R.id.tv_get_code:
                // Validates only the phone field. Success comes back with tv_get_code, which sends
                // the code instead of binding.
                validator.validateViews(R.id.tv_get_code, new View[]{edtBankPhone});
                break;
            case R.id.btnSure:
                // Quick repeat taps on confirm are dropped before validation, so one press cannot
                // start two bind requests.
                if (ClickUtils.isFastClick()) return;
                validator.validate(R.id.btnSure);
                break;
        }
    }

    @Override
    public void onValidationFailed(List<ValidationResult> errors) {
        // Only the first error is shown. The order comes from each field's @NonEmptyRule
        // order.
        int message = errors.get(0).getMessageResId();
        ToastUtils.showMessage(getString(message));
    }

    @Override
    public void onValidationSucceeded(int id) {
        if (id == R.id.tv_get_code) {
            String phone = edtBankPhone.getText().toString();
            // Rejects a phone made only of whitespace, but sends the text untrimmed otherwise.
            if (TextUtils.isEmpty(phone.trim())) {
                ToastUtils.showMessage("请输入手机号");
                return;
            }
            presenter.sendBankCode(phone);
            return;
        }
        // Any id other than the two validated controls is ignored.
        if (id != R.id.btnSure) {
            return;
        }
        // Number, name and phone are read fresh from the views, replacing what a scan put in
        // request. Card type is never read from a view, so it keeps the scanned value or stays
        // unset.
        String number = edtBankNum.getBankCardText();
        String name = tvBankName.getText().toString();
        String tel = edtBankPhone.getText().toString();
        String code = edtCode.getText().toString();
        request.setBankCardNumber(number);
        request.setBankName(name);
        request.setCardOfPhone(tel);
        request.setCaptcha(code);


        // With a scanned photo, binding waits for onImagesUploaded to add its key. Without one,
        // the request goes out with no photo key.
        if (!TextUtils.isEmpty(imagePath)) {
            List<String> images = new ArrayList<>();
            images.add(imagePath);
            presenter.uploadUserImages(images);
        } else {
            presenter.bindBankCard(request);
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled so it stops updating tvGetCode once the page is gone.
        hideKeyboard(edtBankPhone);
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
        }
        super.onDestroy();
    }


    @SuppressLint("CheckResult")
    public final void openScanner() {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // The boolean is true only when every requested permission is granted.
                        // Otherwise nothing happens and no message is shown.
                        if (granted) {

                            Intent intent = BankCardScanner.createScanIntent(contextOf(ChangeBankActivity.this));
                            startActivityForResult(intent, scanRequestCode);
                        }
                    }
                });
    }

}
