/*
 * Drives RegisterActivity's phone registration under Robolectric against the test API that AppRun
 * starts. The flow goes from the login screen through the SMS code, password, both ID card sides
 * and the bank card, then checks the stored account and the saved access token. setUp loads the
 * seed state before each test, so accounts and tokens start fresh, and sets system properties
 * whose values the tests later expect back from the scans. scan() replays the activity-for-result
 * round trip by hand, and passwordStep() is the prefix shared by the first two tests.
 */
package com.px.hfhrserplat.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.user.view.LoginActivity;
import com.px.hfhrserplat.module.user.view.register.RegisterActivity;
import com.px.hfhrserplat.widget.PwdEditTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import apiserver.AccountEndpoints;
import apiserver.Seed;
import app.common.SpUtils;
import app.common.ui.Md5Util;

import static com.px.hfhrserplat.account.AccountSteps.requestSmsCode;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private final AppRun run = new AppRun();
    /**
     * The number the tests register; the third test uses another number, so it collides only with
     * the account it creates itself.
     */
    private static final String PHONE = "13800000002";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
        // Camera permission is granted up front so the scan screen can open without a runtime
        // permission prompt.
        shadowOf(run.app()).grantPermissions(Manifest.permission.CAMERA);
        // The name, ID number and bank card number asserted later are exactly these property
        // values, so they must stay in step with the assertions.
        System.setProperty("ocr.idcard.name", "李四");
        System.setProperty("ocr.idcard.number", "110101199003071234");
        System.setProperty("ocr.idcard.address", "北京市东城区");
        System.setProperty("ocr.idcard.authority", "北京市公安局东城分局");
        System.setProperty("ocr.bankcard.number", "6222021234567890123");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Runs the OCR scan screen the register screen started and hands its result back. */
    private void scan(Activity register) throws Exception {
        // Idling first lets the register screen issue its startActivityForResult before the
        // request is read; getNextStartedActivityForResult also consumes it, so each scan sees
        // only its own request.
        run.idle();
        ShadowActivity.IntentForResult request = shadowOf(register).getNextStartedActivityForResult();
        Activity scanner = run.launch(request.intent);
        // Clicking 拍照 on the scan screen sets its result code and result intent, which are
        // forwarded below.
        run.clickText(scanner, "拍照");
        // Discards the activity that the shot starts, so a later peek at started activities (such
        // as the wait for LzMainActivity) does not see it.
        shadowOf(run.app()).getNextStartedActivity();
        // Hands the scanner's result code and intent to the register screen as the system would on
        // finish; the idle that follows lets the screen process it.
        shadowOf(register).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        run.idle();
    }

    /** From the login screen to 注册, through the phone and SMS code step, up to the password step. */
    private RegisterActivity passwordStep() throws Exception {
        LoginActivity login = run.launch(LoginActivity.class);
        tap(run, login.findViewById(R.id.tvRegister));
        RegisterActivity register = (RegisterActivity) run.followNext();
        type(register, R.id.edtPhone, PHONE);
        // requestSmsCode returns the code the server sent to PHONE, which is then typed like a
        // user would.
        String code = requestSmsCode(run, register, R.id.tvGetCode, PHONE);
        type(register, R.id.edtVerifyCode, code);
        ((CheckBox) register.findViewById(R.id.tvService)).setChecked(true);
        // The service agreement box is ticked just before this tap; the tap moves from the phone
        // step to the password step.
        tap(run, register.findViewById(R.id.tvNextStep));
        // edtNewPwd exists only once the password step is shown, so its presence marks the step
        // change; the wait gives up after 8000 ms.
        run.waitUntil(() -> register.findViewById(R.id.edtNewPwd) != null, 8000);
        return register;
    }

    /**
     * The password fields are PwdEditTextView wrappers, so the text goes into their inner
     * EditText.
     */
    private void password(Activity activity, int id, String text) {
        ((PwdEditTextView) activity.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void registerWithIdAndBankCardLogsIn() throws Exception {
        RegisterActivity register = passwordStep();

        // Password: a weak one is refused first.
        password(register, R.id.edtNewPwd, "12345678");
        password(register, R.id.edtNewPwdTwo, "12345678");
        // The digits-only 12345678 is refused with pwd_geshi_error; abc12345, with letters and
        // digits, passes on the next tap.
        tap(run, register.findViewById(R.id.tvNextStep));
        assertEquals(register.getString(R.string.pwd_geshi_error), ShadowToast.getTextOfLatestToast());
        password(register, R.id.edtNewPwd, "abc12345");
        password(register, R.id.edtNewPwdTwo, "abc12345");
        tap(run, register.findViewById(R.id.tvNextStep));

        // ID card: both sides must be taken before going on.
        tap(run, register.findViewById(R.id.tvNextStep));
        // The tap just before this had no card photo, so the screen stays and asks for the front
        // side first.
        assertEquals(register.getString(R.string.send_idcard_top_img), ShadowToast.getTextOfLatestToast());
        // Each side is tapped, then scanned, which sends the scan result back into the register
        // screen.
        tap(run, register.findViewById(R.id.ivAddIdCardFont));
        scan(register);
        tap(run, register.findViewById(R.id.ivAddIdCardBack));
        scan(register);
        tap(run, register.findViewById(R.id.tvNextStep));

        // Bank card: the OCR fills the number, the form holds the ID card's name and number.
        run.waitUntil(() -> register.findViewById(R.id.edtBankNumber) != null, 8000);
        assertEquals("李四", ((android.widget.TextView) register.findViewById(R.id.edtUserName)).getText().toString());
        tap(run, register.findViewById(R.id.ivScanCard));
        scan(register);
        // The bank number comes from the ocr.bankcard.number property, via the third scan.
        assertEquals("6222021234567890123", ((android.widget.TextView) register.findViewById(R.id.edtBankNumber)).getText().toString());
        tap(run, register.findViewById(R.id.tvNextStep));

        // Submitting runs several server calls before LzMainActivity starts, so this wait allows
        // up to 15 s.
        run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 15000);
        Intent next = shadowOf(run.app()).getNextStartedActivity();
        assertEquals(LzMainActivity.class.getName(), next.getComponent().getClassName());
        JSONObject account = run.api.state.accounts.get(PHONE);
        // The server stores the password as the MD5 of the plain text, not the text itself.
        assertEquals(Md5Util.md5("abc12345"), account.getString("password"));
        assertEquals("110101199003071234", account.getString("IDCardNumber"));
        // The account also records the bank name the test expects for the scanned card number.
        assertEquals("中国工商银行", account.getString("bankName"));
        // At least three objects are kept by the account endpoints after the three scans.
        assertTrue(AccountEndpoints.of(run.api).objects.size() >= 3);
        // The AccessToken saved in SpUtils maps to PHONE in the server's token table, so the app
        // is logged in as the new account.
        assertEquals(PHONE, run.api.state.tokens.get((String) SpUtils.get(run.app(), "AccessToken", "")));
    }

    /** The steps survive rotation or process restore: back on the restored ID card step, the scanned card and the phone still register. */
    @Test
    public void stepsKeepTheRegistrationWhenRecreated() throws Exception {
        RegisterActivity register = passwordStep();
        password(register, R.id.edtNewPwd, "abc12345");
        password(register, R.id.edtNewPwdTwo, "abc12345");
        tap(run, register.findViewById(R.id.tvNextStep));
        tap(run, register.findViewById(R.id.ivAddIdCardFont));
        scan(register);
        tap(run, register.findViewById(R.id.ivAddIdCardBack));
        scan(register);
        tap(run, register.findViewById(R.id.tvNextStep));
        run.waitUntil(() -> register.findViewById(R.id.edtBankNumber) != null, 8000);

        // recreate() returns a new activity instance; later steps must use it rather than the old
        // register reference.
        RegisterActivity again = (RegisterActivity) run.controllers.stream().filter(c -> c.get() == register).findFirst().get().recreate().get(); // not the scanner, launched last
        // Runs up to one second of main-looper work so the recreated screen finishes its restore
        // before back is pressed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        again.onBackPressed(); // the screen opens on its first step again; back shows the restored ID card step
        run.idle();
        // The button is looked up inside the fragment currently in R.id.container, so the tap
        // reaches the step that is shown.
        tap(run, again.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.tvNextStep));
        run.waitUntil(() -> again.findViewById(R.id.edtBankNumber) != null, 8000);
        assertEquals("李四", ((android.widget.TextView) again.findViewById(R.id.edtUserName)).getText().toString());
        tap(run, again.findViewById(R.id.ivScanCard));
        scan(again);
        tap(run, again.findViewById(R.id.tvNextStep));
        // An account created with the password typed before recreation shows that the phone and
        // the password outlived the recreate.
        assertTrue(run.waitUntil(() -> run.api.state.accounts.get(PHONE) != null, 15000));
        assertEquals(Md5Util.md5("abc12345"), run.api.state.accounts.get(PHONE).getString("password"));
    }

    @Test
    public void wrongCodeAndTakenPhoneAreRefused() throws Exception {
        // Creates an account on 13800000003 first, so registering that number must be refused.
        AccountSteps.account(run, "13800000003", "abc12345");
        // Launched directly with an empty extras bundle instead of through the login screen.
        RegisterActivity register = run.launch(new Intent(run.app(), RegisterActivity.class).putExtras(new android.os.Bundle()));
        type(register, R.id.edtPhone, "13800000003");
        requestSmsCode(run, register, R.id.tvGetCode, "13800000003");
        // 000000x cannot match the sent code, so the server's 验证码错误 message comes back as a toast.
        type(register, R.id.edtVerifyCode, "000000x");
        ((CheckBox) register.findViewById(R.id.tvService)).setChecked(true);
        tap(run, register.findViewById(R.id.tvNextStep));
        assertTrue(run.waitUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000));
        // lastSmsCode gives the real code, so the code check passes and the taken phone is what
        // gets refused.
        type(register, R.id.edtVerifyCode, AccountEndpoints.of(run.api).lastSmsCode("13800000003"));
        tap(run, register.findViewById(R.id.tvNextStep));
        assertTrue(run.waitUntil(() -> "该手机号已注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000));
    }
}
