/*
 * Changes the user's account name. onViewReady opens the keyboard and hands the verify view and
 * the input to ButtonEnableBinder. A click checks edtNewAccount against its annotated rules and
 * hands submitAccount over as the callback, which sends the text through TokenPresenter.
 * onAccountReset then updates the cached user info, posts UpdatePersonalInfoEvent and closes the
 * host activity.
 */
package com.px.hfhrserplat.module.user.view;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdatePersonalInfoEvent;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.base2.AppBaseFragment;
import app.home.presenter.TokenView;
import app.home.presenter.TokenPresenter;
import app.common.ui.ButtonEnableBinder;
import app.common.ClickUtils;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.NonEmptyRule;
import app.common.form.RegexRule;
import org.greenrobot.eventbus.EventBus;

public class InputAccountFragment extends AppBaseFragment<TokenPresenter> implements TokenView {
    /**
     * The pattern takes 6 to 11 ASCII letters and digits but rejects values made only of digits or
     * only of letters: abc123 passes, while 123456 and abcdef fail.
     */
    @BindView(R.id.edtNewAccount)
    @NonEmptyRule(order = 1, messageResId = R.string.please_input_account)
    @RegexRule(order = 3, regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,11}$", messageResId = R.string.zhzmszgz)
    public EditText edtNewAccount;

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(edtNewAccount);
    }

    private void closeHost() {
        getActivity().finish();
    }

    @OnClick(R.id.tvVerify)
    public void onVerifyClick() {
        if (ClickUtils.isFastClick()) return;
        // A new validator is built on every click and is given submitAccount as its callback.
        FormValidator validator = new FormValidator(this);
        validator.validateFields(this::submitAccount, edtNewAccount);
    }

    private void submitAccount() {
        // The text is sent exactly as typed, without trimming.
        String account = edtNewAccount.getText().toString();
        KeyboardUtils.hideSoftInput(edtNewAccount);
        presenter.resetAccount(account);
    }

    @Override
    public void onAccountReset(String account) {
        ToastUtils.showToast(R.string.modify_success);
        UserInfoBean userInfo = getUserInfo();
        // Stores the account the presenter passes back, not the text in the field.
        userInfo.setAccount(account);
        saveUserInfo(userInfo);
        EventBus.getDefault().post(new UpdatePersonalInfoEvent());
        // Closes the host activity after 300 ms, which leaves the toast time to show.
        edtNewAccount.postDelayed(this::closeHost, 300);
    }

    @Override
    public void onViewReady() {
        edtNewAccount.postDelayed(this::showKeyboard, 600);
        new ButtonEnableBinder().bindEnabledState(findView(R.id.tvVerify), edtNewAccount);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_input_new_account;
    }

    @Override
    public TokenPresenter createPresenter() {
        return new TokenPresenter(this);
    }
}
