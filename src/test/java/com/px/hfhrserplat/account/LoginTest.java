/*
 * Exercises the login flows under Robolectric against a seeded local API: SMS code login, an
 * expired token at start, wrong passwords leading to a captcha, an unsigned contract routed
 * through a web page, and refusals for empty input or an unregistered phone. Tests create their
 * account through AccountSteps.account and launch screens through AppRun. Started activities are
 * read from the shadow application's queue, one at a time by nextStarted or all at once by
 * followStarted, which replays them as the system would. A successful login is checked through the
 * stored AccessToken, which must map back to the phone in the API's token table.
 */
package com.px.hfhrserplat.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.SplashActivity;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.module.user.view.LoginActivity;
import com.px.hfhrserplat.widget.PwdEditTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import apiserver.Seed;
import app.common.SpUtils;

import static com.px.hfhrserplat.account.AccountSteps.account;
import static com.px.hfhrserplat.account.AccountSteps.requestSmsCode;
import static com.px.hfhrserplat.account.AccountSteps.solveCaptcha;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final AppRun run = new AppRun();
    /**
     * Every test but the last registers this phone; the last one uses a number no account has.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private Intent nextStarted() {
        // Waits for a start to be queued, then pops it: getNextStartedActivity removes the intent,
        // so the next call sees the following start. If nothing arrives within 8 s the result is
        // null and callers fail on getComponent.
        run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000);
        return shadowOf(run.app()).getNextStartedActivity();
    }

    /**
     * Opens login on the password tab and ticks the service agreement, which every login path here
     * sets before tapping login.
     */
    private LoginActivity passwordTab() throws Exception {
        LoginActivity login = run.launch(LoginActivity.class);
        // The password tab, as a user taps it.
        ((ViewGroup) ((CommonTabLayout) login.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        ((CheckBox) login.findViewById(R.id.tvService)).setChecked(true);
        return login;
    }

    private void loginWithPassword(LoginActivity login, String password) throws InterruptedException {
        // The password is set on PwdEditTextView's inner EditText, since the custom view wraps it.
        type(login, R.id.edtPhoneAccount, PHONE);
        ((PwdEditTextView) login.findViewById(R.id.edtPwdText)).getEditText().setText(password);
        tap(run, login.findViewById(R.id.tvLogin));
    }

    @Test
    public void smsCodeLoginOpensMainScreen() throws Exception {
        account(run, PHONE, "abc12345");
        LoginActivity login = run.launch(LoginActivity.class);
        type(login, R.id.edtPhone, PHONE);
        // requestSmsCode taps the code button and returns the code the API issued for the phone;
        // null would mean no code was sent.
        String code = requestSmsCode(run, login, R.id.tvGetCode, PHONE);
        assertNotNull(code);
        type(login, R.id.edtVerifyCode, code);
        ((CheckBox) login.findViewById(R.id.tvService)).setChecked(true);
        tap(run, login.findViewById(R.id.tvLogin));

        Intent next = nextStarted();
        assertEquals(LzMainActivity.class.getName(), next.getComponent().getClassName());
        // The saved token must be a key in the API's token table whose value is this phone, which
        // shows the app stored the server's token.
        String token = (String) SpUtils.get(run.app(), "AccessToken", "");
        assertEquals(PHONE, run.api.state.tokens.get(token));
    }

    /** Opens the started screens as the system does: an open screen of launch mode singleTask gets the intent anew. */
    private void followStarted() throws Exception {
        // Drains every queued start in order. Each is either launched as a new screen or, when it
        // is a singleTask activity that is already open and not finishing, delivered through
        // newIntent, so repeated requests for the login screen reuse one screen.
        for (Intent next; (next = shadowOf(run.app()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) continue; // the permission dialog
            String name = next.getComponent().getClassName();
            // The launch mode comes from the manifest through the package manager, so the test
            // follows whatever the app declares.
            boolean singleTask = run.app().getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
            // Because singleTask comes first in the filter, activities with any other launch mode
            // are always launched anew.
            ActivityController<?> open = run.controllers.stream().filter(c -> singleTask && c.get().getClass().getName().equals(name) && !c.get().isFinishing()).findFirst().orElse(null);
            if (open == null) run.launch(next);
            else open.newIntent(next);
        }
    }

    private List<Activity> openScreens() {
        // Finished activities stay in run.controllers, so open screens are the ones whose activity
        // is not finishing.
        return run.controllers.stream().map(c -> (Activity) c.get()).filter(a -> !a.isFinishing()).collect(Collectors.toList());
    }

    @Test
    public void expiredTokenAtStartLeavesOneLoginScreenThenOnlyTheMainScreen() throws Exception {
        account(run, PHONE, "abc12345");
        // Preset so the splash screen starts with the privacy flag already set and a token the API
        // does not know.
        SpUtils.put(run.app(), "agree_privacy", true);
        SpUtils.put(run.app(), "AccessToken", "expired");
        run.launch(SplashActivity.class);
        // The splash screen's started intent is launched by hand, since Robolectric does not open
        // started activities itself.
        LzMainActivity main = (LzMainActivity) run.launch(nextStarted());
        // Each of the main screen's requests is answered 1001 and asks for the login screen.
        assertTrue(run.waitUntil(main::isFinishing, 8000));
        // A condition that is never true makes waitUntil run its full 1.5 s, letting every pending
        // answer arrive and queue its start before followStarted drains the queue.
        run.waitUntil(() -> false, 1500); // all its answers in
        followStarted();
        // Exactly one screen must be open: the main screen has finished and the repeated login
        // starts have landed on a single login screen.
        assertEquals(1, openScreens().size());
        LoginActivity login = (LoginActivity) openScreens().get(0);

        type(login, R.id.edtPhone, PHONE);
        type(login, R.id.edtVerifyCode, requestSmsCode(run, login, R.id.tvGetCode, PHONE));
        ((CheckBox) login.findViewById(R.id.tvService)).setChecked(true);
        tap(run, login.findViewById(R.id.tvLogin));
        // After a successful login the login screen finishes and queues the main screen; following
        // that start must leave the main screen alone.
        run.waitUntil(login::isFinishing, 8000);
        followStarted();
        assertEquals(1, openScreens().size());
        assertTrue(openScreens().get(0) instanceof LzMainActivity);
    }

    @Test
    public void wrongPasswordsLeadToCaptchaThenLogin() throws Exception {
        account(run, PHONE, "abc12345");
        LoginActivity login = passwordTab();
        // Three failed attempts with different wrong passwords, each followed by a wait for the
        // error toast; after them no captcha dialog may be showing.
        for (int i = 0; i < 3; i++) {
            loginWithPassword(login, "wrong" + i);
            run.waitUntil(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000);
        }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The fourth attempt, with the right password, is met by the captcha dialog; solveCaptcha
        // completes it, and the login then goes through to the main screen.
        loginWithPassword(login, "abc12345");
        run.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 8000);
        solveCaptcha(run);
        assertEquals(LzMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unsignedContractOpensContractPageFirst() throws Exception {
        // signStatus 0 on the account leads the SMS login to the contract page instead of the main
        // screen.
        account(run, PHONE, "abc12345").put("signStatus", 0);
        // An SMS code login: the code stays good for the login after signing.
        LoginActivity login = run.launch(LoginActivity.class);
        type(login, R.id.edtPhone, PHONE);
        type(login, R.id.edtVerifyCode, requestSmsCode(run, login, R.id.tvGetCode, PHONE));
        ((CheckBox) login.findViewById(R.id.tvService)).setChecked(true);
        tap(run, login.findViewById(R.id.tvLogin));
        assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The login screen starts the page for a result, and that result is what resumes the
        // login.
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
        // No token is saved while the contract is unsigned.
        assertEquals("", SpUtils.get(run.app(), "AccessToken", ""));
        // Signed on the page (as the web view loads it); the signing site's success page hands result 100 back.
        new java.net.URL(next.intent.getStringExtra("WebViewLoadUrl")).openStream().readAllBytes();
        // The page address is fetched in full first, so that request is complete before the web
        // screen reports success.
        WebViewActivity web = run.launch(next.intent);
        // handleUrl gets a null view and the success address directly, from which the web screen
        // sets its result.
        web.handleUrl(null, "https://www.contract-site.example/H5Success?resultCode=success");
        // The web screen's result code and intent go back to the login screen as the system would
        // deliver them when the page closes.
        shadowOf(login).receiveResult(next.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        // Logged in again: the main screen, with the token kept.
        assertEquals(LzMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(PHONE, run.api.state.tokens.get((String) SpUtils.get(run.app(), "AccessToken", "")));
    }

    @Test
    public void emptyFieldsAndUnknownPhoneAreRefused() throws Exception {
        LoginActivity login = run.launch(LoginActivity.class);
        // No phone: the code is not requested.
        tap(run, login.findViewById(R.id.tvGetCode));
        // With the phone field empty, the tap shows only the input_phone_num toast.
        assertEquals(login.getString(R.string.input_phone_num), ShadowToast.getTextOfLatestToast());
        // A phone nobody registered: the server refuses the code login.
        type(login, R.id.edtPhone, "13900000009");
        // A code is still issued for the unknown phone; the refusal only comes at login.
        String code = requestSmsCode(run, login, R.id.tvGetCode, "13900000009");
        type(login, R.id.edtVerifyCode, code);
        ((CheckBox) login.findViewById(R.id.tvService)).setChecked(true);
        tap(run, login.findViewById(R.id.tvLogin));
        assertTrue(run.waitUntil(() -> "该手机号未注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000));
    }
}
