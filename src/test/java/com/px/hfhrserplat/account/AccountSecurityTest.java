/*
 * Exercises the account-security pages end to end under Robolectric. Each test starts a fresh
 * ApiServer and signs in PHONE through AccountSteps.mine. It walks mine, settings and account
 * security with open, types into fields and taps buttons as a user would. It then checks both the
 * toast and the server's state: stored password hashes, account names, account keys and tokens.
 * Fields of a later step are looked up only after waiting, because the test waits for each one to
 * exist before using it. SMS codes come from requestSmsCode or from AccountEndpoints.lastSmsCode.
 */
package com.px.hfhrserplat.account;

import android.app.Activity;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HorizontalListItemView;
import com.px.hfhrserplat.widget.PwdEditTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.AccountEndpoints;
import apiserver.Seed;
import app.common.SpUtils;
import app.common.ui.Md5Util;

import static com.px.hfhrserplat.account.AccountSteps.open;
import static com.px.hfhrserplat.account.AccountSteps.requestSmsCode;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.toast;
import static com.px.hfhrserplat.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 4: account security — change the password, the account name and the bound phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    private final AppRun run = new AppRun();
    /**
     * The signed-in user of every test; assertions read the server's accounts map keyed by this
     * number.
     */
    private static final String PHONE = "13800000011";

    @Before
    public void setUp() throws Exception {
        // A fresh seed for each test keeps account, name and token changes from carrying into the
        // next test.
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Mine → settings → account security. */
    private Activity security() throws Exception {
        // The chain ends on the security activity, which stays live in run.controllers, so later
        // pages can open from it more than once.
        LzMainActivity main = AccountSteps.mine(run, PHONE);
        Activity setting = open(run, main, R.id.fvSetting);
        return open(run, setting, R.id.safeLayout);
    }

    /**
     * Password fields are PwdEditTextView, so the text goes into their inner EditText rather than
     * through type.
     */
    private void password(Activity activity, int id, String text) {
        ((PwdEditTextView) activity.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void changePassword() throws Exception {
        Activity security = security();
        Activity page = open(run, security, R.id.modifyPwdLayout);
        run.waitUntil(() -> page.findViewById(R.id.tvPhone) != null, 8000);
        // The page shows the signed-in phone, found as a TextView inside the tvPhone view.
        assertEquals(PHONE, AccountSteps.find(page.findViewById(R.id.tvPhone), android.widget.TextView.class).getText().toString());
        String code = requestSmsCode(run, page, R.id.tvGetCode, PHONE);
        type(page, R.id.edtVerifyCode, code);
        // A verified code leads to the new-password fields, which the next line waits for.
        tap(run, page.findViewById(R.id.tvVerifyCode));
        run.waitUntil(() -> page.findViewById(R.id.edtNewPwd) != null, 8000);
        password(page, R.id.edtNewPwd, "new12345");
        password(page, R.id.edtNewPwdTwo, "new12345");
        tap(run, page.findViewById(R.id.tvSubmit));
        assertTrue(toast(run, page.getString(R.string.reset_success)));
        // The server stores the MD5 of the password, so the check compares against Md5Util.md5 of
        // the typed text.
        assertEquals(Md5Util.md5("new12345"), run.api.state.accounts.get(PHONE).getString("password"));
    }

    @Test
    public void changeAccountNameAndBoundPhone() throws Exception {
        Activity security = security();
        // Account name: the login password first, then the new name.
        Activity page = open(run, security, R.id.accountLayout);
        run.waitUntil(() -> page.findViewById(R.id.edtPwd) != null, 8000);
        type(page, R.id.edtPwd, "abc12345");
        // The same tvVerify button first checks the login password and then submits the new name.
        tap(run, page.findViewById(R.id.tvVerify));
        run.waitUntil(() -> page.findViewById(R.id.edtNewAccount) != null, 8000);
        type(page, R.id.edtNewAccount, "zhang123");
        tap(run, page.findViewById(R.id.tvVerify));
        assertTrue(toast(run, page.getString(R.string.modify_success)));
        // The name is stored on the account record under "account".
        assertEquals("zhang123", run.api.state.accounts.get(PHONE).getString("account"));

        // The bound phone: the new number gets the code.
        String newPhone = "13900000011";
        Activity phonePage = open(run, security, R.id.phoneLayout);
        run.waitUntil(() -> phonePage.findViewById(R.id.edtPhone) != null, 8000);
        type(phonePage, R.id.edtPhone, newPhone);
        // The code is requested for the new number, not PHONE.
        String code = requestSmsCode(run, phonePage, R.id.tvVerifyCode, newPhone);
        run.waitUntil(() -> phonePage.findViewById(R.id.edtCode) != null, 8000);
        type(phonePage, R.id.edtCode, code);
        tap(run, phonePage.findViewById(R.id.tvSubmit));
        assertTrue(toast(run, phonePage.getString(R.string.change_success)));
        // After the change no account is kept under the old number.
        assertNull(run.api.state.accounts.get(PHONE));
        // The token the app kept now maps to the new phone, so the session still works after the
        // switch.
        assertEquals(newPhone, run.api.state.tokens.get((String) SpUtils.get(run.app(), "AccessToken", "")));

        // Back on the security screen the new name and phone show.
        for (org.robolectric.android.controller.ActivityController<?> c : run.controllers)
            if (c.get() == security) c.pause().resume();
        // Turns the looper so work posted by the pause and resume finishes before the right-hand
        // texts are read.
        run.idle();
        assertEquals("zhang123", ((HorizontalListItemView) security.findViewById(R.id.accountLayout)).getRightText());
        assertEquals(newPhone, ((HorizontalListItemView) security.findViewById(R.id.phoneLayout)).getRightText());
    }

    /** The code page of a new bound phone survives rotation or process restore and still binds the number given before. */
    @Test
    public void boundPhoneCodePageKeepsThePhoneWhenRecreated() throws Exception {
        String newPhone = "13900000013";
        Activity phonePage = open(run, security(), R.id.phoneLayout);
        run.waitUntil(() -> phonePage.findViewById(R.id.edtPhone) != null, 8000);
        // Moves the main looper's clock on one second, so delayed work on the page runs before
        // typing.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the page settles before the user types
        type(phonePage, R.id.edtPhone, newPhone);
        String code = requestSmsCode(run, phonePage, R.id.tvVerifyCode, newPhone);
        run.waitUntil(() -> phonePage.findViewById(R.id.edtCode) != null, 8000);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // and the code page too

        // Recreates the activity as a rotation would; the returned object is the new instance, and
        // the old phonePage must not be used after this.
        Activity again = run.recreateLast();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        again.onBackPressed(); // the screen opens on its first page again; back shows the restored code page
        run.idle();
        // The restored code page still showing the new number proves it survived the recreate.
        assertTrue(AppRun.shows(again, newPhone));
        type(again, R.id.edtCode, code);
        tap(run, again.findViewById(R.id.tvSubmit));
        assertTrue(toast(run, again.getString(R.string.change_success)));
        // The token now maps to the number typed before the recreate, so the bind used the
        // restored phone.
        assertEquals(newPhone, run.api.state.tokens.get((String) SpUtils.get(run.app(), "AccessToken", "")));
    }

    @Test
    public void wrongPasswordBadNameAndTakenPhoneAreRefused() throws Exception {
        // A second account already owns the name taken123, which the rename step below tries.
        AccountSteps.account(run, "13900000012", "abc12345").put("account", "taken123");
        Activity security = security();
        Activity page = open(run, security, R.id.accountLayout);
        run.waitUntil(() -> page.findViewById(R.id.edtPwd) != null, 8000);
        type(page, R.id.edtPwd, "wrong999");
        tap(run, page.findViewById(R.id.tvVerify));
        // The server refuses the wrong password and the page stays on the password step, so typing
        // the right one next works.
        assertTrue(toast(run, "密码错误"));
        type(page, R.id.edtPwd, "abc12345");
        tap(run, page.findViewById(R.id.tvVerify));
        run.waitUntil(() -> page.findViewById(R.id.edtNewAccount) != null, 8000);
        // Digits only break the app's rule; a name someone has is refused by the server.
        type(page, R.id.edtNewAccount, "12345678");
        tap(run, page.findViewById(R.id.tvVerify));
        // The app's own rule message, R.string.zhzmszgz, is shown for a digits-only name.
        assertTrue(toast(run, page.getString(R.string.zhzmszgz)));
        type(page, R.id.edtNewAccount, "taken123");
        tap(run, page.findViewById(R.id.tvVerify));
        assertTrue(toast(run, "该账号已被使用"));

        Activity phonePage = open(run, security, R.id.phoneLayout);
        run.waitUntil(() -> phonePage.findViewById(R.id.edtPhone) != null, 8000);
        // Seven digits fail the app's phone check, so the toast comes before any code is
        // requested.
        type(phonePage, R.id.edtPhone, "1390000");
        tap(run, phonePage.findViewById(R.id.tvVerifyCode));
        assertTrue(toast(run, phonePage.getString(R.string.input_sure_phone)));
        type(phonePage, R.id.edtPhone, "13900000012");
        requestSmsCode(run, phonePage, R.id.tvVerifyCode, "13900000012");
        run.waitUntil(() -> phonePage.findViewById(R.id.edtCode) != null, 8000);
        // The code is read straight from the server; the value requestSmsCode returned above is
        // not used here.
        type(phonePage, R.id.edtCode, AccountEndpoints.of(run.api).lastSmsCode("13900000012"));
        tap(run, phonePage.findViewById(R.id.tvSubmit));
        // 13900000012 belongs to the second account, so the server refuses to bind it.
        assertTrue(toast(run, "该手机号已注册"));
        // After the refusal, PHONE's record still holds its own number.
        assertEquals(PHONE, run.api.state.accounts.get(PHONE).getString("phone"));
    }
}
