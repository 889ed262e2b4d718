/*
 * Exercises the login screen's forgot-password flow against the fake server: the phone, an SMS
 * code fetched after the click-word captcha, then the new password twice, checked by its MD5 hash
 * in the server's account. Each test first registers the account with an old password. One test
 * then logs in with the new password, one recreates the screen between verifying and submitting,
 * and one gives a wrong code.
 */
package com.px.hfhrserplat.account;

import android.app.Activity;
import android.widget.CheckBox;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.user.view.LoginActivity;
import com.px.hfhrserplat.widget.PwdEditTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.view.ViewGroup;
import com.flyco.tablayout.CommonTabLayout;

import apiserver.Seed;
import app.common.ui.Md5Util;

import static com.px.hfhrserplat.account.AccountSteps.requestSmsCode;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private final AppRun run = new AppRun();
    private static final String PHONE = "13800000004";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * The password fields are composite views, so the text goes into their inner EditText.
     */
    private void password(Activity activity, int id, String text) {
        ((PwdEditTextView) activity.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void resetPasswordThenLoginWithTheNewOne() throws Exception {
        AccountSteps.account(run, PHONE, "old12345");
        LoginActivity login = run.launch(LoginActivity.class);
        tap(run, login.findViewById(R.id.tvForgetPwd));
        Activity forgot = run.followNext();

        type(forgot, R.id.edtPhone, PHONE);
        // requestSmsCode returns the code that the fake server recorded as sent to this phone.
        String code = requestSmsCode(run, forgot, R.id.tvGetCode, PHONE);
        type(forgot, R.id.edtVerifyCode, code);
        tap(run, forgot.findViewById(R.id.tvVerify));
        // The new-password fields exist only once verification has moved the screen on.
        run.waitUntil(() -> forgot.findViewById(R.id.edtNewPwd) != null, 8000);
        password(forgot, R.id.edtNewPwd, "new12345");
        password(forgot, R.id.edtNewPwdTwo, "new54321");
        tap(run, forgot.findViewById(R.id.tvSubmit));
        // The mismatch is refused on the spot; tap has already idled the looper, so the toast is
        // checked without waiting.
        assertEquals(forgot.getString(R.string.input_again), ShadowToast.getTextOfLatestToast());
        password(forgot, R.id.edtNewPwdTwo, "new12345");
        tap(run, forgot.findViewById(R.id.tvSubmit));
        assertTrue(run.waitUntil(() -> forgot.getString(R.string.reset_success).equals(ShadowToast.getTextOfLatestToast()), 8000));
        // The server keeps only the MD5 of the new password.
        assertEquals(Md5Util.md5("new12345"), run.api.state.accounts.get(PHONE).getString("password"));

        // Back on the login screen: the new password logs in.
        ((ViewGroup) ((CommonTabLayout) login.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        ((CheckBox) login.findViewById(R.id.tvService)).setChecked(true);
        // The password-login tab has been picked and the agreement box checked above, so the login
        // request can be sent.
        type(login, R.id.edtPhoneAccount, PHONE);
        password(login, R.id.edtPwdText, "new12345");
        tap(run, login.findViewById(R.id.tvLogin));
        run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000);
        // A successful login starts the main screen.
        assertEquals(LzMainActivity.class.getName(), shadowOf(run.app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The new-password page survives rotation or process restore and still resets with the phone and code given before. */
    @Test
    public void newPasswordPageKeepsPhoneAndCodeWhenRecreated() throws Exception {
        AccountSteps.account(run, PHONE, "old12345");
        LoginActivity login = run.launch(LoginActivity.class);
        tap(run, login.findViewById(R.id.tvForgetPwd));
        Activity forgot = run.followNext();
        // Runs main-looper tasks posted during the next second, so delayed setup has finished
        // before the fields are filled.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the page settles before the user types
        type(forgot, R.id.edtPhone, PHONE);
        type(forgot, R.id.edtVerifyCode, requestSmsCode(run, forgot, R.id.tvGetCode, PHONE));
        tap(run, forgot.findViewById(R.id.tvVerify));
        run.waitUntil(() -> forgot.findViewById(R.id.edtNewPwd) != null, 8000);
        // Recreates the screen from its saved state, as on rotation or process restore.
        Activity again = run.recreateLast();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        again.onBackPressed(); // the screen opens on its first page again; back shows the restored new-password page
        run.idle();
        password(again, R.id.edtNewPwd, "new12345");
        password(again, R.id.edtNewPwdTwo, "new12345");
        tap(run, again.findViewById(R.id.tvSubmit));
        // Waiting on the server's hash proves the restored page still sent the phone and code
        // given before the recreation.
        assertTrue(run.waitUntil(() -> Md5Util.md5("new12345").equals(run.api.state.accounts.get(PHONE).getString("password")), 8000));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        AccountSteps.account(run, PHONE, "old12345");
        LoginActivity login = run.launch(LoginActivity.class);
        tap(run, login.findViewById(R.id.tvForgetPwd));
        Activity forgot = run.followNext();
        type(forgot, R.id.edtPhone, PHONE);
        requestSmsCode(run, forgot, R.id.tvGetCode, PHONE);
        // A code that cannot match the one the server sent.
        type(forgot, R.id.edtVerifyCode, "999999x");
        tap(run, forgot.findViewById(R.id.tvVerify));
        password(forgot, R.id.edtNewPwd, "new12345");
        password(forgot, R.id.edtNewPwdTwo, "new12345");
        // The screen may or may not have moved on; either way the reset must end in the server's
        // wrong-code toast.
        tap(run, forgot.findViewById(R.id.tvSubmit));
        assertTrue(run.waitUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000));
        // The old hash is untouched after the refusal.
        assertEquals(Md5Util.md5("old12345"), run.api.state.accounts.get(PHONE).getString("password"));
    }
}
