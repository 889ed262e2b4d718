/*
 * Lets the user confirm a new phone number with a code typed into edtCode, then rebinds the
 * account to that number. The number comes in through the constructor or the arguments and is
 * shown in tvPhone. onViewReady builds the validator and registers this fragment as its listener,
 * so it must run before any click. A click validates, and on success the number and code go to the
 * presenter. The presenter answers through onMobileBindingChanged, which updates the cached user
 * info and closes the host activity.
 */
package com.px.hfhrserplat.module.user.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.base2.AppBaseFragment;
import app.home.presenter.PasswordResetPresenter;
import app.home.presenter.PasswordResetView;
import app.common.ui.ButtonEnableBinder;
import app.common.ClickUtils;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import java.util.List;

public class ChangeBindPhoneCodeFragment extends AppBaseFragment<PasswordResetPresenter> implements PasswordResetView, FormValidator.ValidationListener {

    @BindView(R.id.edtCode)
    @NonEmptyRule(order = 1, messageResId = R.string.input_code)
    public EditText edtCode;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;

    /**
     * Created in onViewReady and null before it; onVerifyClick dereferences it with no check.
     */
    public FormValidator validator;
    public String phone;

    public ChangeBindPhoneCodeFragment() {
    }

    /**
     * The number is used twice: it is sent with the code, and after success it is written into the
     * cached user info. It is also kept in the arguments, from which initFromBundle reads it again
     * when the system recreates the fragment.
     */
    public ChangeBindPhoneCodeFragment(String phone) {
        this.phone = phone;
        Bundle args = new Bundle();
        args.putString("phone", phone);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Needs arguments to be present, which the phone constructor sets and the system restores
        // on recreation; the stored value replaces whatever the constructor assigned.
        phone = getArguments().getString("phone");
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(edtCode);
    }

    private void closeHost() {
        getActivity().finish();
    }

    @OnClick(R.id.tvSubmit)
    @SuppressLint("NonConstantResourceId")
    public void onVerifyClick() {
        // Drops a click that ClickUtils counts as too soon after the previous one, before any
        // validation work starts.
        if (ClickUtils.isFastClick()) return;
        // The outcome arrives through onValidationSucceeded or onValidationFailed, both on this
        // fragment as registered in onViewReady.
        validator.validate(R.id.tvSubmit);
    }

    @Override
    public void onValidationSucceeded(int payId) {
        KeyboardUtils.hideSoftInput(edtCode);
        final String code = edtCode.getText().toString();
        // Sends the phone field, not the text in tvPhone; the presenter's answer comes back
        // through onMobileBindingChanged.
        presenter.changeMobileBinding(this.phone, code);
    }

    @Override
    public void onMobileBindingChanged(String result) {
        ToastUtils.showToastText(getString(R.string.change_success));
        UserInfoBean userInfo = getUserInfo();
        // The cached profile takes the number that was sent, not anything read from result.
        userInfo.setMobilePhone(this.phone);
        saveUserInfo(userInfo);
        // Closes the host activity 500 ms later, which leaves the success toast time to show
        // first.
        tvPhone.postDelayed(this::closeHost, 500);
    }

    @Override
    public void onViewReady() {
        validator = new FormValidator(this);
        validator.setValidationListener(this);
        edtCode.postDelayed(this::showKeyboard, 600);
        tvPhone.setText(phone);
        new ButtonEnableBinder().bindEnabledState(findView(R.id.tvSubmit), edtCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_login_phone_code;
    }

    @Override
    public PasswordResetPresenter createPresenter() {
        return new PasswordResetPresenter(this);
    }

    @Override
    public void onValidationFailed(List<ValidationResult> list) {
        // Shows only the first failure's message, so it needs at least one entry in the list.
        ToastUtils.showToastText(getString(list.get(0).getMessageResId()));
    }
}
