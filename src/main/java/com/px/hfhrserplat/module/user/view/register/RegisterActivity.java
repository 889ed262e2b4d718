/*
 * Runs a four-step registration flow: it shows a step indicator with four labels and swaps
 * registration fragments into one container. initView picks the first fragment from the
 * "RegisterPhone" extra. Later fragments move forward by calling replaceFragmentWithBackStack and
 * move the indicator by calling setCurrentStep, so the back button returns to the previous step.
 * Fragments cast their host to this class, so they work only inside it.
 */
package com.px.hfhrserplat.module.user.view.register;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.widget.stepview.StepView;

import app.base2.AppBaseActivity;
import app.base2.AppBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends AppBaseActivity {

    @BindView(R.id.stepView)
    public StepView mStepView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_user;
    }

    @Override
    public void initBarStyle(int barColor, boolean isDarkFont, int alpha) {
        ImmersionBar.with(this)
                .statusBarColor(barColor)
                .transparentNavigationBar()
                .statusBarDarkFont(isDarkFont).autoDarkModeEnable(true)
                .navigationBarDarkIcon(true)
                .fullScreen(false).init();
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // The launching intent must carry an extras bundle even when no phone is passed, because
        // getExtras() returns null for an intent without extras.
        String rphone = getIntent().getExtras().getString("RegisterPhone", null);
        AppBaseFragment baseFragment;
        // With a known phone number the phone verification step is skipped
        if (!TextUtils.isEmpty(rphone)) {
            RegisterBean registerBean = new RegisterBean();
            registerBean.setMobilePhone(rphone);
            baseFragment = new RegisterPwdFragment(registerBean);
        } else {
            baseFragment = new RegisterPhoneFragment();
        }
        // The labels are added in step order. Fragments pass 2 for the ID card step and 3 for the
        // bank card step, which matches the third and fourth labels here.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.sjhmyz));
        list.add(getString(R.string.setting_pwd));
        list.add(getString(R.string.scsfz));
        list.add(getString(R.string.lryhk));
        mStepView.setSteps(list);

        // The first fragment is not added to the back stack, so back from it finishes the activity
        // instead of leaving an empty container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.open_enter_right, R.anim.open_exit_left, R.anim.close_enter_right, R.anim.close_exit_left);
        transaction.replace(R.id.container, baseFragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the pop or finish has run, so an input from the removed
        // step does not leave it open.
        KeyboardUtils.hideSoftInput(getWindow());
    }

    /**
     * addToBackStack(null) lets back reverse this replace, and the close animations play when it
     * does.
     */
    public void replaceFragmentWithBackStack(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.open_enter_right, R.anim.open_exit_left, R.anim.close_enter_right, R.anim.close_exit_left);
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * step uses the same numbering as the label list built in initView. goToStep is asked to
     * animate the move.
     */
    public void setCurrentStep(int step) {
        mStepView.goToStep(step, true);
    }
}
