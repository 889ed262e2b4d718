/*
 * Runs the self-run company registration flow inside one fragment container. initView asks the
 * presenter for an existing registration. With none, a draft saved per account is restored, or a
 * new request is made, and step one is shown while the housekeeper is looked up to fill the
 * business id. With one, the status screen is shown. Each fragment switch through showFragment
 * saves the shared reqBean as a draft unless it is in edit mode, so the draft is kept up to date
 * as the user moves through the steps.
 */
package com.px.hfhrserplat.module.gszc;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.bean.response.UserHousekeeperBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.base2.AppBaseFragment;
import app.presenter.region.DictCache;
import app.presenter.region.HousekeeperPresenter;
import app.presenter.region.HousekeeperView;
import app.common.ui.AppConfig;
import app.common.SpUtils;
import app.common.ToastUtils;

public class SelfCompanyRegisterActivity extends AppBaseActivity<HousekeeperPresenter> implements HousekeeperView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;


    /**
     * Request shared with the registration fragments. It is set only on the no-registration path;
     * the status path leaves it untouched.
     */
    public SelfCompanyReqBean reqBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_self_company;
    }


    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public HousekeeperPresenter createPresenter() {
        return new HousekeeperPresenter(this);
    }

    @Override
    public void showSelfCompany(SelfCompanyReqBean reqBean) {
        UserInfoBean info = getUserInfo();
        if (reqBean == null) {
            // The draft key ends with the account id, so each account on the device keeps its own
            // draft.
            String json = SpUtils.getString(context, "hb_self_company_entered_information" + info.getAccountId());
            if (!TextUtils.isEmpty(json)) {
                // The draft was written with reqBean.toString() in saveEnteredInfo, so that output
                // must be JSON that fastjson can parse back into SelfCompanyReqBean.
                this.reqBean = JSON.parseObject(json, SelfCompanyReqBean.class);
            }
            if (this.reqBean == null) {
                this.reqBean = new SelfCompanyReqBean();
            }
            // Any stored business id is dropped so that only the one returned by loadHousekeeper
            // is used; if that lookup returns null it stays null.
            this.reqBean.setBusinessId(null);
            showFragment(new RegisterStepOneFragment(this.reqBean));
            // showHousekeeper writes into this.reqBean, so it must already be non-null, which the
            // steps above ensure.
            presenter.loadHousekeeper();
        } else {
            reqBean.setSex(info.getSex());
            reqBean.setBirthday(info.getBirthday());
            showFragment(new RegisterStatusFragment(reqBean));
        }
    }


    @Override
    public void initView() {
        titleBar.setListener((view, action, extra) -> onTitleBarAction(view, action, extra));
        presenter.loadSelfCompany();
        DictCache.getInstance().loadCommonDicts();
    }

    @Override
    public void showHousekeeper(UserHousekeeperBean result) {
        // With no housekeeper the user only gets a toast, and businessId stays null from the reset
        // in showSelfCompany.
        if (result == null) {
            ToastUtils.showToastText(getString(R.string.xbdywgs));
            return;
        }
        this.reqBean.setBusinessId(result.getHousekeeperId());
    }

    @Override
    public void onBackPressed() {
        // Every fragment, including the first, goes onto the back stack. With one entry, popping
        // would leave an empty container, so the activity finishes instead. Example: at step one
        // the count is 1 and back closes the screen; at step two it is 2 and back returns to step
        // one.
        int stackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (stackCount > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void onTitleBarAction(View view, int action, String extra) {
        // Title bar actions 1 and 2 both behave like the system back button.
        if (action == 2 || action == 1) {
            onBackPressed();
        }
    }

    public void showFragment(AppBaseFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.open_enter_right, R.anim.open_exit_left,
                R.anim.close_enter_right, R.anim.close_exit_left);
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        // The draft is saved after every switch, but not while editing, so changes in edit mode
        // don't overwrite the draft.
        if (reqBean != null && !reqBean.isEdit()) {
            saveEnteredInfo(reqBean);
        }
    }

    public void hideLeftButton() {
        titleBar.getLeftImageButton().setVisibility(View.INVISIBLE);
    }

    public void updateTitleBar(int resId, boolean showLine) {
        // The title text is set 200 ms later, after the fragment transition has started; the
        // bottom line and back button change at once.
        titleBar.postDelayed(() -> setTitleText(resId), 200);
        titleBar.getBottomLine().setVisibility(showLine ? View.VISIBLE : View.INVISIBLE);
        titleBar.getLeftImageButton().setVisibility(View.VISIBLE);
    }

    private void setTitleText(int resId) {
        titleBar.getCenterTextView().setText(resId);
    }

    public void saveEnteredInfo(SelfCompanyReqBean reqBean) {
        if (reqBean == null) {
            return;
        }
        UserInfoBean info = getUserInfo();
        SpUtils.put(context, "hb_self_company_entered_information" + info.getAccountId(), reqBean.toString());
    }

    /**
     * Removes the account's draft so the next empty start begins with a new request.
     */
    public void clearEnteredInfo() {
        UserInfoBean info = getUserInfo();
        SpUtils.remove(context, "hb_self_company_entered_information" + info.getAccountId());
    }
}
