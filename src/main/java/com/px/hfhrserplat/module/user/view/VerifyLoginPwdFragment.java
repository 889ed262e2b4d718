/*
 * Checks the entered login password and moves on to InputAccountFragment. FormValidator reads the
 * NonEmptyRule on edtPwd and reports back here, so each verify click leads to either
 * onValidationFailed or onValidationSucceeded. On success the MD5 of the password goes to the
 * presenter, and its result callback pushes the next screen into the host's container.
 */
package com.px.hfhrserplat.module.user.view;

import android.annotation.SuppressLint;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;

import app.base2.AppBaseFragment;
import app.home.presenter.ResultView;
import app.home.presenter.ResultPresenter;
import app.common.ui.ButtonEnableBinder;
import app.common.ui.Md5Util;
import app.common.ClickUtils;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.NonEmptyRule;
import app.common.form.ValidationResult;
import java.util.List;

/**
 * 验证登录密码界面
 */
public class VerifyLoginPwdFragment extends AppBaseFragment<ResultPresenter> implements ResultView, FormValidator.ValidationListener {
    /**
     * Read by FormValidator: an empty field fails with the input_pwd message.
     */
    @BindView(R.id.edtPwd)
    @NonEmptyRule(messageResId = R.string.input_pwd)
    public EditText edtPwd;
    /**
     * Created in onViewReady; onVerifyClick relies on it already existing.
     */
    public FormValidator validator;

    @Override
    public void onViewReady() {
        validator = new FormValidator(this);
        validator.setValidationListener(this);
        //显示键盘
        edtPwd.postDelayed(this::showKeyboard, 600);
        //验证按钮状态绑定
        new ButtonEnableBinder().bindEnabledState(findView(R.id.tvVerify), edtPwd);
    }

    @Override
    public ResultPresenter createPresenter() {
        return new ResultPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_login_pwd;
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(edtPwd);
    }

    @OnClick(R.id.tvVerify)
    @SuppressLint("NonConstantResourceId")
    public void onVerifyClick() {
        if (ClickUtils.isFastClick()) return;
        // Passes the button id, which comes back as viewId in onValidationSucceeded.
        validator.validate(R.id.tvVerify);
    }

    @Override
    public void onValidationFailed(List<ValidationResult> errorList) {
        // Only the first failure is shown; with the single rule on edtPwd that is the
        // empty-password message.
        ToastUtils.showToastText(getString(errorList.get(0).getMessageResId()));
    }

    @Override
    public void onValidationSucceeded(int viewId) {
        // Hides the keyboard before the request and sends only the MD5 digest of the typed text to
        // the presenter.
        final String originPwd = edtPwd.getText().toString();
        KeyboardUtils.hideSoftInput(edtPwd);
        //加载密码验证
        presenter.loadResult(Md5Util.md5(originPwd));
    }

    /**
     * Any reported result, whatever its text, pushes InputAccountFragment onto the back stack in
     * the host's container.
     */
    @Override
    public void onResultLoaded(String result) {
        showInputAccount();
    }

    public final void showInputAccount() {
        final FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.open_enter_right, R.anim.open_exit_left, R.anim.close_enter_right, R.anim.close_exit_left);
        transaction.replace(R.id.container, new InputAccountFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
