/*
 * Hosts the new-hire work information form. Callers launch it through start or startWithSource,
 * which pack a company id, company name, employee id and account source into the intent extras.
 * initView reads these back to set the title and to place an InductionInfoWriteFragment in the
 * container. Back presses from the title bar or the system pop the fragment back stack first, and
 * close the activity only when that stack is empty.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.presenter.region.DictCache;

/**
 * 工作信息登记（新入职）
 */
public class InductionInfoRegisterActivity extends AppBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_induction_info_register;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        DictCache.getInstance().loadEmployeeDicts();
        String companyId = getIntent().getExtras().getString("CompanyId");
        String companyName = getIntent().getExtras().getString("CompanyName");
        String employeeId = getIntent().getExtras().getString("EmployeeId");
        // Defaults to 2 when the extra is absent. start also passes 2, so the fragment receives
        // another value only when startWithSource is given one.
        int isSigned = getIntent().getExtras().getInt("AccountSource", 2);
        TitleBar titleBar = findViewById(R.id.titleBar);
        // A null or empty company name falls back to the generic txrzxx title string.
        titleBar.getCenterTextView().setText(TextUtils.isEmpty(companyName) ? getString(R.string.txrzxx) : companyName);
        titleBar.setListener((v, action, content) -> onTitleBarClick(v, action, content));

        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.setCustomAnimations(R.anim.open_enter_right, R.anim.open_exit_left, R.anim.close_enter_right, R.anim.close_exit_left);
        // This first fragment is not added to the back stack. While it is shown, onBackPressed
        // therefore finds zero entries and finishes the activity.
        t.replace(R.id.container, new InductionInfoWriteFragment(companyId, employeeId, isSigned));
        t.commit();
    }

    private void onTitleBarClick(View view, int action, String content) {
        // title bar actions 1 and 2 leave the page
        if (action == 2 || action == 1) {
            // Both title bar actions share the system back path, so the keyboard is hidden and the
            // back stack is checked in the same way.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before popping or finishing, so it does not stay open over the
        // previous fragment.
        KeyboardUtils.hideSoftInput(getWindow());
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    public static void start(Context context, String companyId, String companyName, String employeeId) {
        startWithSource(context, companyId, companyName, employeeId, 2);
    }

    /**
     * Builds the extras under the exact keys that initView reads; renaming a key here without
     * changing initView makes that value arrive as null, or as 2 for AccountSource.
     */
    public static void startWithSource(Context context, String companyId, String companyName, String employeeId, int accountSource) {
        Bundle bundle = new Bundle();
        bundle.putString("CompanyId", companyId);
        bundle.putString("CompanyName", companyName);
        bundle.putString("EmployeeId", employeeId);
        bundle.putInt("AccountSource", accountSource);
        Intent intent = new Intent(context, InductionInfoRegisterActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
