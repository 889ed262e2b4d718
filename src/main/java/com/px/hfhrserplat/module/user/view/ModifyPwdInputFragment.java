/*
 * Runs step two of changing the password. It receives the phone and verified code from step one,
 * checks the new password and its confirmation, and sends the MD5 of the password with the phone
 * and code to ChangePasswordPresenter. The two-argument constructor also stores both values as
 * arguments, and initFromBundle reads them back, so an instance rebuilt through the empty
 * constructor still has them. On success a toast is shown and the host activity finishes 500 ms
 * later.
 */
package com.px.hfhrserplat.module.user.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.RestPwdReqBean;
import com.px.hfhrserplat.widget.PwdEditTextView;

import app.base2.AppBaseFragment;
import app.account.presenter.ChangePasswordPresenter;
import app.account.presenter.ChangePasswordView;
import app.common.ui.ButtonEnableBinder;
import app.common.ui.Md5Util;
import app.common.ClickUtils;
import app.common.ToastUtils;

import java.util.regex.Pattern;

public class ModifyPwdInputFragment extends AppBaseFragment<ChangePasswordPresenter> implements ChangePasswordView {
    @BindView(R.id.edtNewPwd)
    public PwdEditTextView edtNewPwd;
    @BindView(R.id.edtNewPwdTwo)
    public PwdEditTextView edtNewPwdTwo;
    public String phone;
    public String code;

    /**
     * The empty constructor is what the fragment framework uses when it recreates the fragment. In
     * that case, phone and code come only from the arguments.
     */
    public ModifyPwdInputFragment() {
    }

    public ModifyPwdInputFragment(String phone, String code) {
        this.phone = phone;
        this.code = code;
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("code", code);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Reads the arguments bundle rather than savedInstanceState, overwriting the constructor
        // values with the same strings.
        phone = getArguments().getString("phone");
        code = getArguments().getString("code");
    }

    @Override
    public void onPasswordChanged(String resp) {
        ToastUtils.showToastText(getString(R.string.reset_success));
        // Finishing is posted on the view 500 ms later rather than done at once, so the success
        // toast appears first.
        edtNewPwd.postDelayed(this::closeActivity, 500L);
    }


    private void closeActivity() {
        getActivity().finish();
    }

    @Override
    public void onViewReady() {
        ButtonEnableBinder buttonEnableBinder = new ButtonEnableBinder();
        buttonEnableBinder.bindEnabledState(findView(R.id.tvSubmit), edtNewPwd.getEditText(), edtNewPwdTwo.getEditText());
    }

    @Override
    public ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_pwd_new;
    }


    /**
     * 密码须为8到20位,且同时包含字母和数字
     */
    public final boolean isPasswordValid(String pwd) {
        // Worked cases: "abc12345" passes; "12345678" fails the first lookahead; "abcdefgh" fails
        // the second; "abc1234" is too short; "abc_1234" fails because '_' is outside the allowed
        // class.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$";
        return Pattern.matches(regex, pwd);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvSubmit)
    public void onSubmitClick() {
        // The keyboard is hidden even when the fast-click guard then returns.
        KeyboardUtils.hideSoftInput(edtNewPwd.getEditText());
        if (ClickUtils.isFastClick()) {
            return;
        }
        String pwd = edtNewPwd.getText();
        String pwd2 = edtNewPwdTwo.getText();

        // The checks run in this order and stop at the first failure, so only one toast appears.
        // For example, "abc12345" with "abc12346" passes the first three checks and shows the
        // mismatch message.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(R.string.input_pwd);
            return;
        }
        if (!isPasswordValid(pwd)) {
            ToastUtils.showToast(R.string.pwd_geshi_error);
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            ToastUtils.showToast(R.string.input_pwd_again);
            return;
        }
        if (!pwd.equals(pwd2)) {
            ToastUtils.showToast(R.string.input_again);
            return;
        }
        // Only the hash of the new password is sent, with the phone and code passed on from step
        // one.
        presenter.changePassword(new RestPwdReqBean(phone, Md5Util.md5(pwd), code));
    }
}
