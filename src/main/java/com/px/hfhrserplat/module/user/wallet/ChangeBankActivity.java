/*
 * Lets the user bind a different bank card, either typed in or filled by a card scan, and submits
 * it through BankPresenter. A scan result fills the number field, the bank name label and the
 * request bean, and keeps the scanned image path. On confirm, the number field is validated, and
 * the number and name shown on screen are copied into the bean before submitBankCard is called. A
 * successful bind saves the returned user info and closes the screen.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.BankReqBean;
import com.px.hfhrserplat.bean.response.BankCardScanBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.widget.CardNumberEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.base2.AppBaseActivity;
import app.account.presenter.BankBindView;
import app.account.presenter.BankPresenter;
import app.common.ui.AppConfig;
import app.common.ui.CardScanHelper;
import app.common.ClickUtils;
import app.common.ToastUtils;

import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import java.util.List;

public class ChangeBankActivity extends AppBaseActivity<BankPresenter> implements BankBindView {

    @BindView(R.id.edtBankNum)
    @NonEmptyRule(order = 1, messageResId = R.string.qsmyhk)
    public CardNumberEditText edtBankNum;

    @BindView(R.id.tvBankName)
    public TextView tvBankName;

    /**
     * Passed as the request code when the scanner is started.
     */
    public final int requestCode = 100;
    public BankReqBean bankReq;
    public String scanImagePath;

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Created before any click can reach onActivityResult or onSureClick, both of which write
        // into it.
        bankReq = new BankReqBean();
        // Passes showBankName as the callback through which the number field reports a bank name.
        edtBankNum.queryBankCard(ChangeBankActivity.this::showBankName);
    }

    private void showBankName(String bankName) {
        tvBankName.setText(bankName);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bank;
    }

    @Override
    public BankPresenter createPresenter() {
        return new BankPresenter(this);
    }


    @OnClick(R.id.ivScanCard)
    @SuppressLint({"CheckResult", "NonConstantResourceId"})
    public void onScanCardClick() {
        if (ClickUtils.isFastClick()) return;
        String[] permissionList = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when every requested permission is granted. Otherwise the
        // scanner is not started and nothing is shown.
        rxPermissions.request(permissionList).subscribe(aBoolean -> {
            if (aBoolean) {
                //有权限！！
                Intent intent = CardScanHelper.createBankCardIntent(context);
                startActivityForResult(intent, requestCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is taken as a scan result. Every other code just shows a toast, and
        // codes 0 and 4 share the same text.
        if (resultCode == 1) {
            //扫描结果
            BankCardScanBean cardScanBean = CardScanHelper.buildBankCardResult(context);
            edtBankNum.setText(cardScanBean.getCardNumber());
            tvBankName.setText(cardScanBean.getBankName());
            bankReq.setBankCardNumber(cardScanBean.getCardNumber());
            bankReq.setBankName(cardScanBean.getBankName());
            // The card type comes only from a scan: onSureClick overwrites the number and name but
            // leaves the card type as scanned.
            bankReq.setCardType(cardScanBean.getCardType());
            // Sent with the request on confirm; it stays null when no scan has succeeded.
            scanImagePath = cardScanBean.getPath();
        } else {
            String warning;
            if (resultCode == 0) {
                warning = "扫描被取消";
            } else if (resultCode == 2) {
                warning = "相机权限未获得";
            } else if (resultCode == 4) {
                warning = "扫描被取消";
            } else {
                warning = "扫描失败";
            }
            ToastUtils.showToastText(warning);
        }
    }

    @Override
    public void showBankBindResult(UserInfoBean userInfoBean) {
        saveUserInfo(userInfoBean);
        // Finishes after a 400 ms delay, posted through the bank name label, rather than at once.
        tvBankName.postDelayed(this::finish, 400L);
    }

    @Override
    public void onDestroy() {
        // The card field is disposed before the base class cleanup runs.
        edtBankNum.dispose();
        super.onDestroy();
    }

    @OnClick(R.id.btnSure)
    @SuppressLint("NonConstantResourceId")
    public void onSureClick() {
        if (ClickUtils.isFastClick()) return;
        // A new validator is built on each confirm tap. The number field carries the only
        // NonEmptyRule in this class.
        FormValidator validator = new FormValidator(this);
        validator.setListener(new FormValidator.ValidationListener() {

            @Override
            public void onValidationSucceeded(int id) {
                // Both values are read from the screen at submit time, so a manual edit made after
                // a scan replaces the scanned number and name.
                bankReq.setBankCardNumber(edtBankNum.getBankCardText());
                bankReq.setBankName(tvBankName.getText().toString());
                presenter.submitBankCard(scanImagePath, bankReq);
            }

            @Override
            public void onValidationFailed(List<ValidationResult> errors) {
                ToastUtils.showToastText(getString(errors.get(0).getMessageResId()));
            }
        });
        validator.validate(R.id.btnSure);
    }

}
