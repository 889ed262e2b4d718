/*
 * Changes the account's phone number in two steps: send a verification code to the new number,
 * then submit the number with the code. Both buttons go through FormValidator, which checks the
 * annotated rules and then calls onValidationSucceeded with the action id it was given, and that
 * id decides between sending and submitting. The presenter answers a sent code through
 * onCodeVerified, which starts a countdown on tvGetCode. It answers a finished change through
 * onPasswordReset, which posts an UpdateEvent and closes the screen.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.param.RestPwdReqBean;
import com.px.hfhrserplat.bean.param.VerifyCode;

import app.base.BaseActivity;
import app.common.CodeCountDownTimer;
import app.login.presenter.ForgetPwdPresenter;
import app.login.presenter.ForgetPwdView;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.LengthRule;
import app.common.form.NonEmptyRule;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class ChangeMobileActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdView, FormValidator.ValidationListener {
    /**
     * The phone must first be non-empty, then exactly 11 characters long. edtCode's non-empty rule
     * is ordered third.
     */
    @BindView(R.id.edtPhone)
    @NonEmptyRule(order = 1, messageResId = R.string.input_phone_num)
    @LengthRule(order = 2, min = 11, max = 11, messageResId = R.string.input_sure_phone)
    public EditText edtPhone;

    @BindView(R.id.edtCode)
    @NonEmptyRule(order = 3, messageResId = R.string.input_code)
    public EditText edtCode;

    @BindView(R.id.tvGetCode)
    public TextView tvGetCode;

    /**
     * Created in initView, so both validation clicks rely on initView having run first.
     */
    public FormValidator validator;

    /**
     * Only one countdown runs at a time, because each new code request cancels the previous timer
     * before starting another.
     */
    private CodeCountDownTimer timer;

    @Override
    public void onCodeVerified() {
        ToastUtils.show(getString(R.string.verify_code_send_success));
        if (timer != null) {
            timer.cancel();
        }
        // Counts down 60 seconds (60 * 1000 ms), ticking every 1000 ms.
        timer = new CodeCountDownTimer(tvGetCode, 60 * 1000, 1000);
        timer.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    public void initView() {
        setupTitleBar(R.id.titleBar);
        validator = new FormValidator(this);
        validator.setValidationListener(this);
    }

    @OnClick(2131296475)
    @SuppressLint("NonConstantResourceId")
    public void onChangeMobile() {
        // The action id tells onValidationSucceeded which button triggered the check.
        validator.validate(R.id.btnSure);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled so its ticks stop updating tvGetCode once the screen is
        // destroyed.
        hideKeyboard(edtPhone);
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick(2131298191)
    @SuppressLint("NonConstantResourceId")
    public void onSendVerifyCode() {
        // Checks only the phone field, so a code can be requested before anything is typed into
        // edtCode.
        validator.validateViews(R.id.tvGetCode, new View[]{edtPhone});
    }


    @Override
    public void onValidationFailed(List<ValidationResult> errors) {
        // Only the first failed rule is shown, e.g. an empty phone reports the empty-phone prompt
        // rather than the length one.
        ToastUtils.show(getString(errors.get(0).getMessageResId()));
    }

    @Override
    public void onValidationSucceeded(int actionId) {
        if (actionId == R.id.tvGetCode) {
            String phone = edtPhone.getText().toString();
            //发送验证码
            presenter.sendVerifyCode(VerifyCode.login(phone));

        } else if (actionId == R.id.btnSure) {
            String phone = edtPhone.getText().toString();
            String code = edtCode.getText().toString();
            // The new number and its code travel together in a RestPwdReqBean, and success comes
            // back through onPasswordReset.
            presenter.changeMobile(new RestPwdReqBean(phone, code));
        }
    }


    @Override
    public ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter(this);
    }

    @Override
    public void onPasswordReset(String password) {
        ToastUtils.show(getString(R.string.change_success));
        EventBus.getDefault().post(new UpdateEvent());
        // Posted on tvGetCode so finish runs 300 ms after the toast and the event.
        tvGetCode.postDelayed(() -> {
            finish();
        }, 300);

    }
}
