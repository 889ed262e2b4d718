/*
 * Runs the second registration step, where the user types a password twice. Once the password
 * passes the checks, its MD5 hash is stored in the RegisterBean received from the phone step and
 * the flow moves on to RegisterIdCardFragment. The bean travels in the fragment arguments, so
 * initFromBundle restores it when the fragment is recreated.
 */
package com.px.hfhrserplat.module.user.view.register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.px.hfhrserplat.widget.PwdEditTextView;

import app.base2.AppBaseFragment;
import app.account.presenter.ConfigKeyView;
import app.account.presenter.ConfigPresenter;
import app.common.ui.ButtonEnableBinder;
import app.common.ui.Md5Util;
import app.common.ClickUtils;
import app.common.ToastUtils;

import java.util.regex.Pattern;

/**
 * 注册第二步
 */
public class RegisterPwdFragment extends AppBaseFragment<ConfigPresenter> implements ConfigKeyView {

    @BindView(R.id.edtNewPwd)
    public PwdEditTextView edtNewPwd;

    @BindView(R.id.edtNewPwdTwo)
    public PwdEditTextView edtNewPwdTwo;
    public RegisterBean registerBean;

    /**
     * Needed so the system can recreate the fragment; the bean then comes back from the arguments.
     */
    public RegisterPwdFragment() {
    }

    public RegisterPwdFragment(RegisterBean registerBean) {
        this.registerBean = registerBean;
        Bundle args = new Bundle();
        // RegisterBean must be Parcelable to be stored here, and the key must match the one read
        // in initFromBundle.
        args.putParcelable("RegisterBean", registerBean);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        registerBean = getArguments().getParcelable("RegisterBean");
    }

    @Override
    public void onViewReady() {
        ButtonEnableBinder buttonEnableBinder = new ButtonEnableBinder();
        buttonEnableBinder.bindEnabledState(
                findView(R.id.tvNextStep),
                edtNewPwd.getEditText(),
                edtNewPwdTwo.getEditText()
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.frament_register_step_two;
    }

    @Override
    public ConfigPresenter createPresenter() {
        return new ConfigPresenter(this);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        ((RegisterActivity) getActivity()).setCurrentStep(1);
    }

    @OnClick(R.id.tvNextStep)
    @SuppressLint("NonConstantResourceId")
    public void onNextStepClick() {
        if (ClickUtils.isFastClick()) return;
        // Closes the soft keyboard first, on every path, including the ones that stop with a
        // toast.
        KeyboardUtils.hideSoftInput(edtNewPwdTwo);
        String pwd = edtNewPwd.getText();
        String pwdTwo = edtNewPwdTwo.getText();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(R.string.input_pwd);
            return;
        }
        // Accepts 8 to 20 ASCII letters and digits that are neither all digits nor all letters.
        // For example, abc12345 passes, 12345678 and abcdefgh fail, and abc123 fails on length.
        boolean isCodeOk = Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$", pwd);
        if (!isCodeOk) {
            ToastUtils.showToast(R.string.pwd_geshi_error);
            return;
        }
        if (TextUtils.isEmpty(pwdTwo)) {
            ToastUtils.showToast(R.string.input_pwd_again);
            return;
        }
        // The checks run in a fixed order and stop at the first failure, so the match check only
        // ever sees a well-formed first password.
        if (!pwd.equals(pwdTwo)) {
            ToastUtils.showToast(R.string.input_again);
            return;
        }
        // Only the hash is put into the bean; the plain password is not stored.
        registerBean.setPassword(Md5Util.md5(pwd));
        ((RegisterActivity) getActivity()).replaceFragmentWithBackStack(new RegisterIdCardFragment(registerBean));
    }

    @Override
    public void showConfigKey(ConfigKeyBean keyBean) {

    }
}
