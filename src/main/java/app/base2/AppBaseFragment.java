/*
 * Base fragment that forwards session storage, error handling and auth-failure handling to its
 * host activity, and shows its own XPopup confirm dialogs. Every forwarding method casts
 * getActivity() to AppBaseActivity, so the fragment must be attached to such an activity when they
 * run.
 */
package app.base2;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.BasePresenter;

import app.base.ui.BaseFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public abstract class AppBaseFragment<P extends BasePresenter> extends BaseFragment<P> {

    /**
     * Holds the value last returned by getUserInfo and is updated only when that method is called.
     */
    public UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        userInfo = ((AppBaseActivity) getActivity()).getUserInfo();
        return userInfo;
    }

    public void saveAccessToken(String accessToken) {
        ((AppBaseActivity) getActivity()).saveAccessToken(accessToken);
    }

    public void saveBalanceAndScore(String balance, String score) {
        ((AppBaseActivity) getActivity()).saveBalanceAndScore(balance, score);
    }

    public void saveTeamIds(String teamId, String joinTeamId, String dalmevanId, String joinDalmevanId) {
        ((AppBaseActivity) getActivity()).saveTeamIds(teamId, joinTeamId, dalmevanId, joinDalmevanId);
    }

    public void saveUserInfo(UserInfoBean info) {
        ((AppBaseActivity) getActivity()).saveUserInfo(info);
    }

    public void saveIncomeBalance(String balance) {
        ((AppBaseActivity) getActivity()).saveIncomeBalance(balance);
    }

    public void showConfirm(String content, OnConfirmListener confirmCallback) {
        // Uses the shared sure text for the confirm button.
        showConfirmDialog(content, getString(R.string.sure), confirmCallback);
    }

    public void showConfirmDialog(String content, String sureText, OnConfirmListener confirmCallback) {
        // Builds the dialog from the fragment's activity field with a cancel button, the given
        // confirm text and no cancel listener. The dialog is destroyed on dismiss.
        new XPopup.Builder(activity).isDestroyOnDismiss(true).asConfirm(getString(R.string.tip_text), content, getString(R.string.cancel), sureText, confirmCallback, null, false).show();
    }

    @Override
    public void showError(int code, String msg) {
        ((AppBaseActivity) getActivity()).showError(code, msg);
    }

    @Override
    public void tokenError(int code, String msg) {
        ((AppBaseActivity) getActivity()).tokenError(code, msg);
    }

    @Override
    public void accountDisable(int code, String msg) {
        ((AppBaseActivity) getActivity()).accountDisable(code, msg);
    }
}
