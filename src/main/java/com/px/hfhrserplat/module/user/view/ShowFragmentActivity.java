/*
 * Hosts one of several account screens in a single container. start puts the fragment class's
 * simple name in the intent, initView maps that name to a new fragment, and replaceFragment shows
 * it on the back stack. Later fragments push themselves into the same container, and onBackPressed
 * uses the back-stack depth to choose between popping and finishing.
 */
package com.px.hfhrserplat.module.user.view;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;

import app.base2.AppBaseActivity;
import app.base2.AppBaseFragment;

/**
 * 展示Fragment界面
 */
public class ShowFragmentActivity extends AppBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_account;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        final String fragmentName = getIntent().getStringExtra("FragmentName");
        AppBaseFragment fragment = null;
        // Only these four names open a screen; any other name leaves the container empty, and
        // renaming one of these classes breaks its match because start sends getSimpleName.
        switch (fragmentName) {
            case "ChangeBindLoginPhoneFragment":
                fragment = new ChangeBindLoginPhoneFragment();
                break;
            case "VerifyLoginCodeFragment":
                fragment = new VerifyLoginCodeFragment();
                break;
            case "VerifyLoginPwdFragment":
                fragment = new VerifyLoginPwdFragment();
                break;
            case "ModifyPwdCodeFragment":
                fragment = new ModifyPwdCodeFragment();
                break;
            default:
                break;
        }
        if (fragment != null) {
            replaceFragment(fragment);
        }
    }

    public final void replaceFragment(Fragment fragment) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.open_enter_right, R.anim.open_exit_left, R.anim.close_enter_right, R.anim.close_exit_left);
        transaction.replace(R.id.container, fragment);
        // The first fragment also becomes a back-stack entry, which is why onBackPressed compares
        // against 1.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftInput(getWindow());
        // With two entries, such as the verify screen and the one it pushed, back pops to the
        // verify screen; with one entry it finishes rather than popping to an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    // fragmentName : fragment类，以其类名打开
    public static void start(Context context, Class fragmentName) {
        final Intent intent = new Intent(context, ShowFragmentActivity.class);
        intent.putExtra("FragmentName", fragmentName.getSimpleName());
        context.startActivity(intent);
    }

}
